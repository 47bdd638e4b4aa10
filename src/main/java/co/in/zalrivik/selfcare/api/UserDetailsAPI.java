/*
 * Maps the user-details reply into a list of user records. No serialization annotations are used,
 * so Gson matches JSON keys to field names exactly, including _id, lastname and dataOfBirth. The
 * same key, dataOfBirth, has a different type at each level.
 */
package co.in.zalrivik.selfcare.api;

import java.util.List;

/**
 * Reply of GET user/{userId}: the user's profile. dataOfBirth is epoch milliseconds at the top
 * level and yyyy-MM-dd text inside "data".
 */
public class UserDetailsAPI {

    public static class UserDetailResponse {
        private String code;
        /**
         * Can be null or empty; Login checks both before reading the first record.
         */
        private List<Datum> data;

        public String getCode() {
            return code;
        }

        public List<Datum> getData() {
            return data;
        }
    }

    public static class Datum {
        private String _id;
        private String firstName;
        private String lastname;
        private String password;
        private String email;
        private String mobile;
        private String gender;
        private String country;
        private String state;
        private String city;
        private String postalCode;
        private String govtId;
        private String appVersion;
        private String referralCode;
        private String refererCode;
        /**
         * Boxed, so a missing weight or height reads as null, not 0.
         */
        private Double weight;
        private Double height;
        /**
         * Primitive long and booleans: absent keys read as 0 and false. getAgree is therefore
         * false for a record without "agree", which Login treats as not yet agreed.
         */
        private long dataOfBirth;
        private boolean agree;
        private boolean general;
        /**
         * The nested "data" object, which carries dataOfBirth as text; it is null when the key is
         * absent.
         */
        private Data data;

        public String get_id() {
            return _id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastname() {
            return lastname;
        }

        public String getPassword() {
            return password;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
        }

        public String getCountry() {
            return country;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getGovtId() {
            return govtId;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getReferralCode() {
            return referralCode;
        }

        public String getRefererCode() {
            return refererCode;
        }

        public Double getWeight() {
            return weight;
        }

        public Double getHeight() {
            return height;
        }

        public long getDataOfBirth() {
            return dataOfBirth;
        }

        public boolean getAgree() {
            return agree;
        }

        public boolean getGeneral() {
            return general;
        }

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String dataOfBirth;

        public String getDataOfBirth() {
            return dataOfBirth;
        }
    }
}
