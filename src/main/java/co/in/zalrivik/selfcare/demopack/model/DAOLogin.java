/*
 * Gson fills the fields by name from the login JSON. data reuses DAORegister.Data, so login and
 * signup share one user shape.
 */
package co.in.zalrivik.selfcare.demopack.model;

/**
 * Reply of POST login: the same user data as signup, or with result false, the server's message.
 */
public class DAOLogin {
    /**
     * This is a primitive, so a reply with no result key reads as false.
     */
    private boolean result;
    private String message;
    private DAORegister.Data data;

    public boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DAORegister.Data getData() {
        return data;
    }
}
