package co.in.zalrivik.selfcare.helper;

/**
 * Held by FCMMessageReceive as a field only.
 */
public class NotificationUtils {
}
