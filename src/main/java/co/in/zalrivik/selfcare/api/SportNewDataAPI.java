/*
 * Defines the Gson-mapped shape of a sport activity record: SPOAddRequest holds the full record
 * with its bookkeeping keys, and it nests a Data object with the core activity values. Gson fills
 * and writes the fields directly by the keys in @SerializedName, so the JSON key, not the Java
 * field name, is what must match a payload. Every field carries @Expose, so a Gson built to skip
 * fields without that annotation still handles all of them. The enclosing class is an eagerly
 * created singleton with no state of its own, and both nested classes are static, so they are
 * created without it.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SportNewDataAPI {
    /**
     * Created during class initialization, so getInstance needs no locking and returns this same
     * object on every call.
     */
    private static SportNewDataAPI ourInstance = new SportNewDataAPI();

    public static SportNewDataAPI getInstance() {
        return ourInstance;
    }

    private SportNewDataAPI() {
    }

    /**
     * Top-level record whose sport times are Strings, while Data carries the same times as long,
     * so values copied between the two must be converted, e.g. a Data start of 1500000000000
     * becomes the text "1500000000000" here.
     */
    public static class SPOAddRequest {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Typed Object so Gson accepts any JSON value here: a string stays a String, an object
         * becomes a map, and a number becomes a Double.
         */
        @SerializedName("_class")
        @Expose
        private Object _classs;
        /**
         * Object as well, so a string id and a numeric id are both accepted without a parse error.
         */
        @SerializedName("_id")
        @Expose
        private Object _id;
        /**
         * Integer rather than int, so a missing key leaves null. Under Gson's default of not
         * writing nulls, the key is then left out of the output rather than sent as 0.
         */
        @SerializedName("calories")
        @Expose
        private Integer calories;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * Nested payload mapped to the static Data class below. It is null when the key is absent.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("dataID")
        @Expose
        private Object dataID;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * Gson matches the key string exactly, so changing "lastChanegeBy" changes which JSON key
         * this field reads and writes.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        /**
         * Held as a String here, not as the long used in Data. Gson writes it quoted, and a JSON
         * number read into it is kept as its text.
         */
        @SerializedName("sportEndTime")
        @Expose
        private String sportEndTime;
        @SerializedName("sportName")
        @Expose
        private String sportName;
        @SerializedName("sportStartTime")
        @Expose
        private String sportStartTime;
        /**
         * Paired with thresholdCaloriesBurnt. Both are nullable Integers, and nothing in this
         * class relates them to calories or to each other.
         */
        @SerializedName("targetCaloriesBurnt")
        @Expose
        private Integer targetCaloriesBurnt;
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        public Integer getTargetCaloriesBurnt() {
            return targetCaloriesBurnt;
        }

        public void setTargetCaloriesBurnt(Integer targetCaloriesBurnt) {
            this.targetCaloriesBurnt = targetCaloriesBurnt;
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

        public Integer getThresholdCaloriesBurnt() {
            return thresholdCaloriesBurnt;
        }

        public void setThresholdCaloriesBurnt(Integer thresholdCaloriesBurnt) {
            this.thresholdCaloriesBurnt = thresholdCaloriesBurnt;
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

        public Integer getCalories() {
            return calories;
        }

        public void setCalories(Integer calories) {
            this.calories = calories;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public Object getDataID() {
            return dataID;
        }

        public void setDataID(Object dataID) {
            this.dataID = dataID;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public String getSportEndTime() {
            return sportEndTime;
        }

        public void setSportEndTime(String sportEndTime) {
            this.sportEndTime = sportEndTime;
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

        public String getSportName() {
            return sportName;
        }

        public void setSportName(String sportName) {
            this.sportName = sportName;
        }

        public String getSportStartTime() {
            return sportStartTime;
        }

        public void setSportStartTime(String sportStartTime) {
            this.sportStartTime = sportStartTime;
        }

        /**
         * Returns whatever Gson stored for the "_class" key, so callers must check the runtime
         * type before casting it.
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

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        /**
         * Because _id is Object, a numeric id read by Gson comes back as a Double, e.g. 42 as
         * 42.0. Callers expecting a String must check the type first.
         */
        public Object get_id() {
            return _id;
        }

        public void set_id(Object _id) {
            this._id = _id;
        }

    }

    /**
     * Core activity values. The class is static, so Gson or a caller can create it with plain new
     * and no enclosing instance.
     */
    public static class Data {


        @SerializedName("calories")
        @Expose
        private Integer calories;
        /**
         * Primitive long: when the key is missing or null, Gson leaves it at 0. On output it is
         * always written, so an unset end time goes out as 0 rather than being omitted.
         */
        @SerializedName("sportEndTime")
        @Expose
        private long sportEndTime;
        @SerializedName("sportName")
        @Expose
        private String sportName;
        /**
         * Same 0 default as sportEndTime, which makes an unset start indistinguishable from a
         * start of 0.
         */
        @SerializedName("sportStartTime")
        @Expose
        private long sportStartTime;
        @SerializedName("targetCaloriesBurnt")
        @Expose
        private Integer targetCaloriesBurnt;
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;
        @SerializedName("userId")
        @Expose
        private String userId;

        public Integer getCalories() {
            return calories;
        }

        public void setCalories(Integer calories) {
            this.calories = calories;
        }

        public String getSportName() {
            return sportName;
        }

        public void setSportName(String sportName) {
            this.sportName = sportName;
        }

        /**
         * Returns 0, never null, when no start time was set.
         */
        public long getSportStartTime() {
            return sportStartTime;
        }

        public void setSportStartTime(long sportStartTime) {
            this.sportStartTime = sportStartTime;
        }

        public long getSportEndTime() {
            return sportEndTime;
        }

        public void setSportEndTime(long sportEndTime) {
            this.sportEndTime = sportEndTime;
        }

        public Integer getTargetCaloriesBurnt() {
            return targetCaloriesBurnt;
        }

        public void setTargetCaloriesBurnt(Integer targetCaloriesBurnt) {
            this.targetCaloriesBurnt = targetCaloriesBurnt;
        }

        public Integer getThresholdCaloriesBurnt() {
            return thresholdCaloriesBurnt;
        }

        public void setThresholdCaloriesBurnt(Integer thresholdCaloriesBurnt) {
            this.thresholdCaloriesBurnt = thresholdCaloriesBurnt;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Set independently of SPOAddRequest.userId; nothing here keeps the two in step.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
