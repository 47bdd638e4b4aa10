/*
 * Gson fills message by field name; there is no setter.
 */
package co.in.zalrivik.selfcare.demopack.model;

/**
 * Reply of GET acceptrequest/{id} and rejectrequest/{id}.
 */
public class AppointmentRequest {
    private String message;

    public String getMessage() {
        return message;
    }
}
