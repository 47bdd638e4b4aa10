/*
 * Maps a JSON object to and from Java through Gson. SPRMonoParamsResponse carries per-user step
 * and distance targets and thresholds plus record metadata, and Data nests inside it under the
 * "data" key with only a user id. The outer class holds no state and is only an eagerly created
 * holder. The nested classes are static, so they can be created with new and filled by Gson
 * without any outer instance. Each @SerializedName string is the wire key: a Java field can be
 * renamed freely, but the string must keep matching the JSON.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPRMonoRequest {

    /**
     * Created once when the class loads, so getInstance needs no locking and always returns the
     * same object; since that object has no fields, sharing it shares nothing.
     */
    private static final SPRMonoRequest ourInstance = new SPRMonoRequest();

    public static SPRMonoRequest getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no second outer instance can be made; the static nested classes are unaffected
     * and stay publicly constructible.
     */
    private SPRMonoRequest() {
    }

    public static class SPRMonoParamsResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * Object-typed fields accept any JSON value, and Gson fills them with a String, Double,
         * Boolean, list or map as the input dictates. Readers must check the runtime type before
         * casting.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        /**
         * Integer rather than int, so a missing key stays null instead of becoming 0; a fractional
         * JSON number such as 12.5 makes Gson fail when parsing into this type.
         */
        @SerializedName("thresholdDistanceTraveled")
        @Expose
        private Integer thresholdDistanceTraveled;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("thresholdCalories")
        @Expose
        private Object thresholdCalories;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("targetDistanceTraveled")
        @Expose
        private Integer targetDistanceTraveled;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("thresholdSteps")
        @Expose
        private Integer thresholdSteps;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        /**
         * Gson matches keys by exact string, so "lastChanegeBy" must stay spelled exactly as the
         * JSON sends it, even if the Java field is renamed.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("targetCalories")
        @Expose
        private Object targetCalories;
        @SerializedName("targetSteps")
        @Expose
        private Integer targetSteps;

        public Integer getTargetSteps() {
            return targetSteps;
        }

        public void setTargetSteps(Integer targetSteps) {
            this.targetSteps = targetSteps;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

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

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        public Integer getThresholdDistanceTraveled() {
            return thresholdDistanceTraveled;
        }

        public void setThresholdDistanceTraveled(Integer thresholdDistanceTraveled) {
            this.thresholdDistanceTraveled = thresholdDistanceTraveled;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getThresholdCalories() {
            return thresholdCalories;
        }

        public void setThresholdCalories(Object thresholdCalories) {
            this.thresholdCalories = thresholdCalories;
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

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Integer getTargetDistanceTraveled() {
            return targetDistanceTraveled;
        }

        public void setTargetDistanceTraveled(Integer targetDistanceTraveled) {
            this.targetDistanceTraveled = targetDistanceTraveled;
        }

        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public Integer getThresholdSteps() {
            return thresholdSteps;
        }

        public void setThresholdSteps(Integer thresholdSteps) {
            this.thresholdSteps = thresholdSteps;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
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

        public Object getTargetCalories() {
            return targetCalories;
        }

        public void setTargetCalories(Object targetCalories) {
            this.targetCalories = targetCalories;
        }
    }

    /**
     * Nested under "data". Only userId is mapped, and Gson skips any other keys inside that object
     * when reading.
     */
    public static class Data {

        @SerializedName("userId")
        @Expose
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
