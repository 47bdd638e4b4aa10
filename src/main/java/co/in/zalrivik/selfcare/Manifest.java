/*
 * Exposes one permission name as a constant string under a nested permission class.
 */
package co.in.zalrivik.selfcare;

public final class Manifest {
    public static final class permission {
        /**
         * Permission used to register GCM messages.
         */
        public static final String C2D_MESSAGE = "uk.ahahealth.io.permission.C2D_MESSAGE";
    }
}
