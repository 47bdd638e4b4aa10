/*
 * Holds a Gson-mapped blood pressure summary record. The outer object carries a reading (systolic,
 * diastolic, heartRate), its target and threshold limits, identity keys, and a nested Data object
 * holding the same kind of values under the data key. The outer and nested copies are independent
 * fields, and in places their names or types differ: systolic versus systolicValue, a String
 * versus a Long measurementDate, and an Object versus a String note. Data is a non-static inner
 * class, so outside code creates it through an existing summary, as summary.new Data(), before
 * handing it to setData.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain holder with no logic: each getter returns the field as last set or parsed, and no method
 * checks ranges or relates a reading to its target or threshold.
 */
public class POSTBpSummary {
    @SerializedName("@class")
    @Expose
    private String _class;
    @SerializedName("_id")
    @Expose
    private String _id;
    /**
     * Nested copy of the reading; null unless the JSON had a data object or setData was called.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("diastolic")
    @Expose
    private Integer diastolic;
    @SerializedName("heartRate")
    @Expose
    private Integer heartRate;
    /**
     * A String here, while the nested Data.measurementDate is a Long, so the two dates need
     * converting before they can be compared.
     */
    @SerializedName("measurementDate")
    @Expose
    private String measurementDate;
    /**
     * Typed Object, so a parsed note may come back as a String, a Double, a map or a list,
     * depending on the JSON; Data.note is a plain String.
     */
    @SerializedName("note")
    @Expose
    private Object note;
    /**
     * Mapped from the systolic key, whereas the nested object uses systolicValue; code that copies
     * values from one level to the other must switch keys.
     */
    @SerializedName("systolic")
    @Expose
    private Integer systolic;
    /**
     * The target and threshold limits are boxed Integers, one per measure, so each is null when
     * its key is absent, and unboxing one into an int without a check throws NullPointerException.
     */
    @SerializedName("targetDiastolic")
    @Expose
    private Integer targetDiastolic;
    @SerializedName("targetHeartRate")
    @Expose
    private Integer targetHeartRate;
    @SerializedName("targetSystolic")
    @Expose
    private Integer targetSystolic;
    @SerializedName("thresholdDiastolic")
    @Expose
    private Integer thresholdDiastolic;
    @SerializedName("thresholdHeartRate")
    @Expose
    private Integer thresholdHeartRate;
    @SerializedName("thresholdSystolic")
    @Expose
    private Integer thresholdSystolic;
    /**
     * userId appears at both levels and is set independently; nothing here keeps the two equal.
     */
    @SerializedName("userId")
    @Expose
    private String userId;

    public Integer getTargetDiastolic() {
        return targetDiastolic;
    }

    public void setTargetDiastolic(Integer targetDiastolic) {
        this.targetDiastolic = targetDiastolic;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    /**
     *
     * @return
     * The _class
     */
    public String get_class() {
        return _class;
    }

    /**
     *
     * @param _class
     * The @class
     */
    public void set_class(String _class) {
        this._class = _class;
    }

    public Integer getThresholdDiastolic() {
        return thresholdDiastolic;
    }

    public void setThresholdDiastolic(Integer thresholdDiastolic) {
        this.thresholdDiastolic = thresholdDiastolic;
    }

    /**
     *
     * @return
     *     The data
     */
    public Data getData() {
        return data;
    }

    /**
     *
     * @param data
     *     The data
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The targetSystolic
     */
    public Integer getTargetSystolic() {
        return targetSystolic;
    }

    /**
     *
     * @param targetSystolic
     * The targetSystolic
     */
    public void setTargetSystolic(Integer targetSystolic) {
        this.targetSystolic = targetSystolic;
    }

    /**
     *
     * @return
     * The measurementDate
     */
    public String getMeasurementDate() {
        return measurementDate;
    }

    /**
     *
     * @param measurementDate
     * The measurementDate
     */
    public void setMeasurementDate(String measurementDate) {
        this.measurementDate = measurementDate;
    }

    /**
     *
     * @return
     * The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     * The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     *
     * @return
     * The thresholdHeartRate
     */
    public Integer getThresholdHeartRate() {
        return thresholdHeartRate;
    }

    /**
     *
     * @param thresholdHeartRate
     * The thresholdHeartRate
     */
    public void setThresholdHeartRate(Integer thresholdHeartRate) {
        this.thresholdHeartRate = thresholdHeartRate;
    }

    /**
     *
     * @return
     * The diastolic
     */
    public Integer getDiastolic() {
        return diastolic;
    }

    /**
     *
     * @param diastolic
     * The diastolic
     */
    public void setDiastolic(Integer diastolic) {
        this.diastolic = diastolic;
    }

    /**
     *
     * @return
     * The systolic
     */
    public Integer getSystolic() {
        return systolic;
    }

    /**
     *
     * @param systolic
     * The systolic
     */
    public void setSystolic(Integer systolic) {
        this.systolic = systolic;
    }

    /**
     *
     * @return
     * The heartRate
     */
    public Integer getHeartRate() {
        return heartRate;
    }

    /**
     *
     * @param heartRate
     * The heartRate
     */
    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    /**
     *
     * @return
     * The thresholdSystolic
     */
    public Integer getThresholdSystolic() {
        return thresholdSystolic;
    }

    /**
     *
     * @param thresholdSystolic
     * The thresholdSystolic
     */
    public void setThresholdSystolic(Integer thresholdSystolic) {
        this.thresholdSystolic = thresholdSystolic;
    }

    /**
     *
     * @return
     * The targetHeartRate
     */
    public Integer getTargetHeartRate() {
        return targetHeartRate;
    }

    /**
     *
     * @param targetHeartRate
     * The targetHeartRate
     */
    public void setTargetHeartRate(Integer targetHeartRate) {
        this.targetHeartRate = targetHeartRate;
    }

    /**
     *
     * @return
     * The _id
     */
    public String get_id() {
        return _id;
    }

    /**
     *
     * @param _id
     * The _id
     */
    public void set_id(String _id) {
        this._id = _id;
    }
    /**
     * Being an inner class rather than a static one, each instance holds a hidden reference to its
     * enclosing summary; Gson skips that synthetic field, so it never appears in the JSON.
     */
    public class Data {

        /**
         * At this level the key read and written is systolicValue, not systolic.
         */
        @SerializedName("systolicValue")
        @Expose
        private Integer systolicValue;
        @SerializedName("heartRate")
        @Expose
        private Integer heartRate;
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("diastolic")
        @Expose
        private Integer diastolic;
        /**
         * A boxed Long, so an absent key yields null rather than 0, unlike the primitive long in
         * DiabetesResultsAPI.Data.
         */
        @SerializedName("measurementDate")
        @Expose
        private Long measurementDate;
        /**
         * Filled only from the nested object's own userId key, never copied from the outer one.
         */
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * The nested thresholds and targets are separate from the outer fields of the same names;
         * setting one level leaves the other untouched.
         */
        @SerializedName("thresholdDiastolic")
        @Expose
        private Integer thresholdDiastolic;
        @SerializedName("thresholdSystolic")
        @Expose
        private Integer thresholdSystolic;
        @SerializedName("targetDiastolic")
        @Expose
        private Integer targetDiastolic;
        @SerializedName("thresholdHeartRate")
        @Expose
        private Integer thresholdHeartRate;
        @SerializedName("targetSystolic")
        @Expose
        private Integer targetSystolic;
        @SerializedName("targetHeartRate")
        @Expose
        private Integer targetHeartRate;

        /**
         * @return The systolicValue
         */
        public Integer getSystolicValue() {
            return systolicValue;
        }

        /**
         * @param systolicValue The systolicValue
         */
        public void setSystolicValue(Integer systolicValue) {
            this.systolicValue = systolicValue;
        }

        /**
         * @return The heartRate
         */
        public Integer getHeartRate() {
            return heartRate;
        }

        /**
         * @param heartRate The heartRate
         */
        public void setHeartRate(Integer heartRate) {
            this.heartRate = heartRate;
        }

        /**
         * @return The note
         */
        public String getNote() {
            return note;
        }

        /**
         * @param note The note
         */
        public void setNote(String note) {
            this.note = note;
        }

        /**
         * @return The diastolic
         */
        public Integer getDiastolic() {
            return diastolic;
        }

        /**
         * @param diastolic The diastolic
         */
        public void setDiastolic(Integer diastolic) {
            this.diastolic = diastolic;
        }

        /**
         * @return The measurementDate
         */
        public Long getMeasurementDate() {
            // May return null; assigning the result to a long unboxes it and throws
            // NullPointerException when the key was missing.
            return measurementDate;
        }

        /**
         * @param measurementDate The measurementDate
         */
        public void setMeasurementDate(Long measurementDate) {
            this.measurementDate = measurementDate;
        }

        /**
         * @return The userId
         */
        public String getUserId() {
            return userId;
        }

        /**
         * @param userId The userId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * @return The thresholdDiastolic
         */
        public Integer getThresholdDiastolic() {
            return thresholdDiastolic;
        }

        /**
         * @param thresholdDiastolic The thresholdDiastolic
         */
        public void setThresholdDiastolic(Integer thresholdDiastolic) {
            this.thresholdDiastolic = thresholdDiastolic;
        }

        /**
         * @return The targetDiastolic
         */
        public Integer getTargetDiastolic() {
            return targetDiastolic;
        }

        /**
         * @param targetDiastolic The targetDiastolic
         */
        public void setTargetDiastolic(Integer targetDiastolic) {
            this.targetDiastolic = targetDiastolic;
        }

        /**
         * @return The thresholdHeartRate
         */
        public Integer getThresholdHeartRate() {
            return thresholdHeartRate;
        }

        /**
         * @param thresholdHeartRate The thresholdHeartRate
         */
        public void setThresholdHeartRate(Integer thresholdHeartRate) {
            this.thresholdHeartRate = thresholdHeartRate;
        }

        /**
         * @return The targetSystolic
         */
        public Integer getTargetSystolic() {
            return targetSystolic;
        }

        /**
         * @param targetSystolic The targetSystolic
         */
        public void setTargetSystolic(Integer targetSystolic) {
            this.targetSystolic = targetSystolic;
        }

        /**
         * @return The targetHeartRate
         */
        public Integer getTargetHeartRate() {
            return targetHeartRate;
        }

        /**
         * @param targetHeartRate The targetHeartRate
         */
        public void setTargetHeartRate(Integer targetHeartRate) {
            this.targetHeartRate = targetHeartRate;
        }

        /**
         * @return The thresholdSystolic
         */
        public Integer getThresholdSystolic() {
            return thresholdSystolic;
        }

        /**
         * @param thresholdSystolic The thresholdSystolic
         */
        public void setThresholdSystolic(Integer thresholdSystolic) {
            this.thresholdSystolic = thresholdSystolic;
        }
    }
}
