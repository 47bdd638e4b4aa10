package co.in.zalrivik.selfcare.helper;

/**
 * Date-time picker holder. Its callers only declare a field of this type and never use it.
 */
public class CustomDateTimePicker {
}
