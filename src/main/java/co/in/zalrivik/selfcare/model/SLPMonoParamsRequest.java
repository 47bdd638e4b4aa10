/*
 * Groups two Gson-mapped shapes for sleep target and threshold settings inside a holder class,
 * which is itself an eagerly created singleton with no instance fields. Data carries the four
 * target and threshold values plus userId. SLPMonoParamResponse carries those values again at its
 * top level, along with record metadata and a nested Data under the key "data". The singleton
 * plays no part in building either nested class, since both are static and are created directly
 * with new or by Gson. Every field in the file is a reference type passed through plain getters
 * and setters with no checks, so any of them may be null.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLPMonoParamsRequest {
    /**
     * Created once during class initialization. The JVM's class-initialization guarantee makes
     * this instance visible to every thread without extra synchronization.
     */
    private static final SLPMonoParamsRequest ourInstance = new SLPMonoParamsRequest();

    /**
     * Always returns the same instance. Because the outer class holds no instance state, sharing
     * it carries no data between callers.
     */
    public static SLPMonoParamsRequest getInstance() {
        return ourInstance;
    }

    /**
     * Private, so only the static field above creates the outer instance. The nested classes are
     * static and keep their own implicit public constructors.
     */
    private SLPMonoParamsRequest() {
    }

    /**
     * Static, so it needs no outer instance. Gson can build it on its own as a request body, or as
     * the value of SLPMonoParamResponse.data.
     */
    public static class Data {

        /**
         * All four target and threshold values are Integer. A JSON value such as 7.5 fails
         * parsing, and an absent key leaves null rather than 0, so unboxing without a check can
         * throw.
         */
        @SerializedName("targetAwaken")
        @Expose
        private Integer targetAwaken;
        @SerializedName("targetHoursSlept")
        @Expose
        private Integer targetHoursSlept;
        @SerializedName("thresholdAwaken")
        @Expose
        private Integer thresholdAwaken;
        @SerializedName("thresholdHoursSlept")
        @Expose
        private Integer thresholdHoursSlept;
        /**
         * userId is the only String in Data. A JSON number sent in this key is kept as its text,
         * so 42 becomes "42".
         */
        @SerializedName("userId")
        @Expose
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getTargetAwaken() {
            return targetAwaken;
        }

        public void setTargetAwaken(Integer targetAwaken) {
            this.targetAwaken = targetAwaken;
        }

        public Integer getTargetHoursSlept() {
            return targetHoursSlept;
        }

        public void setTargetHoursSlept(Integer targetHoursSlept) {
            this.targetHoursSlept = targetHoursSlept;
        }

        public Integer getThresholdAwaken() {
            return thresholdAwaken;
        }

        public void setThresholdAwaken(Integer thresholdAwaken) {
            this.thresholdAwaken = thresholdAwaken;
        }

        public Integer getThresholdHoursSlept() {
            return thresholdHoursSlept;
        }

        public void setThresholdHoursSlept(Integer thresholdHoursSlept) {
            this.thresholdHoursSlept = thresholdHoursSlept;
        }

    }

    /**
     * The same target and threshold keys can arrive both at the top level and inside data. Gson
     * fills each copy on its own, so the two may differ or one may be null, and callers must
     * choose which copy to read.
     */
    public static class SLPMonoParamResponse {

        @SerializedName("targetAwaken")
        @Expose
        private Integer targetAwaken;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("targetFallSleep")
        @Expose
        private Object targetFallSleep;
        @SerializedName("targetSleepEfficiency")
        @Expose
        private Object targetSleepEfficiency;
        @SerializedName("thresholdAwaken")
        @Expose
        private Integer thresholdAwaken;
        /**
         * This key has a capital S in FallSleep, while SLEHModel reads thresholdFallsleep. Gson
         * matches keys case-sensitively, so a payload fills only the field whose spelling it uses.
         */
        @SerializedName("thresholdFallSleep")
        @Expose
        private Object thresholdFallSleep;
        @SerializedName("targetHoursSlept")
        @Expose
        private Integer targetHoursSlept;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("thresholdSleepEfficiency")
        @Expose
        private Object thresholdSleepEfficiency;
        @SerializedName("thresholdHoursSlept")
        @Expose
        private Integer thresholdHoursSlept;
        /**
         * The payload must spell this key exactly as lastChanegeBy, or the field stays null.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        /**
         * Nested object under "data". If the key is absent or holds JSON null, the field is null,
         * so check getData() before reading values through it.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * Like latitude, this Object receives a Double when the JSON holds a number, for example
         * 77 becomes 77.0.
         */
        @SerializedName("longitude")
        @Expose
        private Object longitude;

        public Integer getTargetHoursSlept() {
            return targetHoursSlept;
        }

        public void setTargetHoursSlept(Integer targetHoursSlept) {
            this.targetHoursSlept = targetHoursSlept;
        }


        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        /**
         * Returns the nested Data itself, so setters called on the result change this response and
         * what it would serialize.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Integer getTargetAwaken() {
            return targetAwaken;
        }

        public void setTargetAwaken(Integer targetAwaken) {
            this.targetAwaken = targetAwaken;
        }

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        public Object getTargetFallSleep() {
            return targetFallSleep;
        }

        public void setTargetFallSleep(Object targetFallSleep) {
            this.targetFallSleep = targetFallSleep;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getThresholdSleepEfficiency() {
            return thresholdSleepEfficiency;
        }

        public void setThresholdSleepEfficiency(Object thresholdSleepEfficiency) {
            this.thresholdSleepEfficiency = thresholdSleepEfficiency;
        }

        public Object getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns the top-level thresholdAwaken only. The copy inside data is read through
         * getData().getThresholdAwaken() and is not kept in step with this one.
         */
        public Integer getThresholdAwaken() {
            return thresholdAwaken;
        }

        public void setThresholdAwaken(Integer thresholdAwaken) {
            this.thresholdAwaken = thresholdAwaken;
        }

        public Object getDataVendor() {
            return dataVendor;
        }

        public void setDataVendor(Object dataVendor) {
            this.dataVendor = dataVendor;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public Object getTargetSleepEfficiency() {
            return targetSleepEfficiency;
        }

        public void setTargetSleepEfficiency(Object targetSleepEfficiency) {
            this.targetSleepEfficiency = targetSleepEfficiency;
        }

        public Object getThresholdFallSleep() {
            return thresholdFallSleep;
        }

        public void setThresholdFallSleep(Object thresholdFallSleep) {
            this.thresholdFallSleep = thresholdFallSleep;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Returns whatever Gson built for "_class": a String, Double, Boolean, list or map, or
         * null when the key was absent.
         */
        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        public Object getLastChanegeBy() {
            return lastChanegeBy;
        }

        public void setLastChanegeBy(Object lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public Integer getThresholdHoursSlept() {
            return thresholdHoursSlept;
        }

        public void setThresholdHoursSlept(Integer thresholdHoursSlept) {
            this.thresholdHoursSlept = thresholdHoursSlept;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

    }
}
