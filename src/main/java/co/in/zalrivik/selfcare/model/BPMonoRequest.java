/*
 * Holds two Gson-mapped shapes of one set of per-user blood pressure and heart-rate targets and
 * thresholds. Data is a flat object with seven values. BPMonoParamsRequest repeats those values at
 * top level, nests a Data under the "data" key and adds record fields such as ids, class markers,
 * location and audit values. Values enter and leave only through getters and setters, and no
 * method checks ranges or derives a value. The two classes share no state; a BPMonoParamsRequest
 * only refers to whatever Data instance was set on it.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The outer class only groups the two nested static classes and has no fields of its own, so an
 * instance of it would serialize to an empty JSON object.
 */
public class BPMonoRequest {
    /**
     * Every numeric field is a boxed Integer, so a value that was never set or was absent from the
     * JSON stays null rather than 0, and a default Gson leaves such null fields out of its output.
     */
    public static class Data {

        @SerializedName("targetHeartRate")
        @Expose
        private Integer targetHeartRate;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("targetHighPress")
        @Expose
        private Integer targetHighPress;
        @SerializedName("targetLowPress")
        @Expose
        private Integer targetLowPress;
        @SerializedName("thresholdHighPress")
        @Expose
        private Integer thresholdHighPress;
        @SerializedName("thresholdLowPress")
        @Expose
        private Integer thresholdLowPress;
        @SerializedName("thresholdHeartRate")
        @Expose
        private Integer thresholdHeartRate;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getTargetHighPress() {
            return targetHighPress;
        }

        public void setTargetHighPress(Integer targetHighPress) {
            this.targetHighPress = targetHighPress;
        }

        public Integer getTargetLowPress() {
            return targetLowPress;
        }

        public void setTargetLowPress(Integer targetLowPress) {
            this.targetLowPress = targetLowPress;
        }

        public Integer getThresholdHighPress() {
            return thresholdHighPress;
        }

        public void setThresholdHighPress(Integer thresholdHighPress) {
            this.thresholdHighPress = thresholdHighPress;
        }

        public Integer getThresholdLowPress() {
            return thresholdLowPress;
        }

        public void setThresholdLowPress(Integer thresholdLowPress) {
            this.thresholdLowPress = thresholdLowPress;
        }

        public Integer getTargetHeartRate() {
            return targetHeartRate;
        }

        public void setTargetHeartRate(Integer targetHeartRate) {
            this.targetHeartRate = targetHeartRate;
        }

        public Integer getThresholdHeartRate() {
            return thresholdHeartRate;
        }

        public void setThresholdHeartRate(Integer thresholdHeartRate) {
            this.thresholdHeartRate = thresholdHeartRate;
        }
    }


    /**
     * The top-level target and threshold fields are separate from the copies inside data, so
     * setting targetHighPress here does not change data.targetHighPress, and the reverse.
     */
    public static class BPMonoParamsRequest {

        @SerializedName("targetHeartRate")
        @Expose
        private Integer targetHeartRate;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * Null when the JSON has no "data" key; serialized as a nested object when set.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * Because this field is typed as Object, Gson picks the Java type from the JSON value: a
         * number arrives as Double, text as String, an object as a map and an array as a list. The
         * same holds for every Object-typed field below, so callers must check the type before
         * casting.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("targetHighPress")
        @Expose
        private Integer targetHighPress;
        @SerializedName("thresholdLowPress")
        @Expose
        private Integer thresholdLowPress;
        @SerializedName("targetLowPress")
        @Expose
        private Integer targetLowPress;
        @SerializedName("thresholdHeartRate")
        @Expose
        private Integer thresholdHeartRate;
        @SerializedName("thresholdHighPress")
        @Expose
        private Integer thresholdHighPress;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * The SerializedName value, not the field name, fixes the JSON key, so renaming the field
         * alone leaves the wire format unchanged.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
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
        /**
         * A whole-number version read into this Object field comes back as a Double, for example 3
         * becomes 3.0.
         */
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("_class")
        @Expose
        private Object _classs;

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        /**
         * Returns the stored reference itself, so changes made through it appear in this record's
         * serialized "data" object.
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

        public Integer getThresholdLowPress() {
            return thresholdLowPress;
        }

        public void setThresholdLowPress(Integer thresholdLowPress) {
            this.thresholdLowPress = thresholdLowPress;
        }

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        public Integer getTargetHighPress() {
            return targetHighPress;
        }

        public void setTargetHighPress(Integer targetHighPress) {
            this.targetHighPress = targetHighPress;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getThresholdHeartRate() {
            return thresholdHeartRate;
        }

        public void setThresholdHeartRate(Integer thresholdHeartRate) {
            this.thresholdHeartRate = thresholdHeartRate;
        }

        public Object getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        public Object getDataVendor() {
            return dataVendor;
        }

        public void setDataVendor(Object dataVendor) {
            this.dataVendor = dataVendor;
        }

        public Integer getThresholdHighPress() {
            return thresholdHighPress;
        }

        public void setThresholdHighPress(Integer thresholdHighPress) {
            this.thresholdHighPress = thresholdHighPress;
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

        public Integer getTargetHeartRate() {
            return targetHeartRate;
        }

        public void setTargetHeartRate(Integer targetHeartRate) {
            this.targetHeartRate = targetHeartRate;
        }

        public Integer getTargetLowPress() {
            return targetLowPress;
        }

        public void setTargetLowPress(Integer targetLowPress) {
            this.targetLowPress = targetLowPress;
        }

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

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
