/*
 * Gson maps the reply onto result, data.id and data.doctor.name. Every field is an object type, so
 * a key missing from the JSON reads as null rather than 0 or false.
 */
package co.in.zalrivik.selfcare.demopack.model;

/**
 * Reply of GET getlastrequest: the user's newest open appointment request, or result false.
 */
public class GETApntHistory {
    private Boolean result;
    private Data data;

    public Boolean getResult() {
        return result;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer id;
        private Doctor doctor;

        public Integer getId() {
            return id;
        }

        public Doctor getDoctor() {
            return doctor;
        }
    }

    /**
     * Only the doctor's name is mapped; Gson skips any other keys in the doctor object.
     */
    public static class Doctor {
        private String name;

        public String getName() {
            return name;
        }
    }
}
