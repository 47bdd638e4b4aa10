/*
 * On success, data carries the user's id, name, email, wallet id and access token. Data is also
 * the user shape inside the login reply, DAOLogin.
 */
package co.in.zalrivik.selfcare.demopack.model;

import com.google.gson.JsonObject;

/**
 * Reply of POST signup: the new user and the token to send as "Bearer <token>", or with result
 * false, the "error" object whose "email" array says why.
 */
public class DAORegister {
    private boolean result;
    private Data data;
    /**
     * Held as a raw JsonObject rather than a typed class, so any error layout parses without
     * failing the whole reply.
     */
    private JsonObject error;

    public boolean getResult() {
        return result;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private long id;
        private String name;
        private String email;
        /**
         * wallet_id and access_token keep their underscores because Gson matches field names to
         * JSON keys.
         */
        private String wallet_id;
        private String access_token;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getWallet_id() {
            return wallet_id;
        }

        public String getAccess_token() {
            return access_token;
        }
    }
}
