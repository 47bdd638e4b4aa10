/*
 * Gson mapping for a response carrying target and threshold blood glucose values.
 * BGMonoParamsResponse holds those two values and userId at top level, along with record metadata
 * and a nested Data that repeats the same three keys. The two copies are filled independently from
 * the JSON. The eager single outer instance is the enclosing object outside code uses to create
 * the non-static inner classes, as in BGMonoParamsAPI.getInstance().new Data().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BGMonoParamsAPI {

    /**
     * Built once at class initialisation, and getInstance always returns it.
     */
    private static final BGMonoParamsAPI ourInstance = new BGMonoParamsAPI();

    public static BGMonoParamsAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private constructor, so getInstance is the only source of an enclosing object for the inner
     * classes.
     */
    private BGMonoParamsAPI() {
    }


    public class BGMonoParamsResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Typed as BGMonoParamsAPI.Data, the three-field class below, not BGADataAPI.Data. A
         * richer object under "data" fills only targetBloodGlucose, thresholdBloodGlucose and
         * userId, because Gson ignores unknown keys by default.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * As an Object field, this receives a String, a Double for any number, a Boolean, a List,
         * a map or null, depending on the JSON. Check the runtime type before casting.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        /**
         * Integer, so an absent key leaves null and a fractional JSON value such as 7.5 fails to
         * parse.
         */
        @SerializedName("targetBloodGlucose")
        @Expose
        private Integer targetBloodGlucose;
        @SerializedName("thresholdBloodGlucose")
        @Expose
        private Integer thresholdBloodGlucose;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * The key string must match the server's key exactly; only this string, not the Java field
         * name, decides which key is read.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * Reads the key "_classs" exactly, so a response that sends "_class" leaves this null.
         */
        @SerializedName("_classs")
        @Expose
        private Object _classs;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        /**
         * Null when the "data" key is absent.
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

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        /**
         * Boxed result: unboxing it into an int throws NullPointerException if the key was
         * missing.
         */
        public Integer getThresholdBloodGlucose() {
            return thresholdBloodGlucose;
        }

        public void setThresholdBloodGlucose(Integer thresholdBloodGlucose) {
            this.thresholdBloodGlucose = thresholdBloodGlucose;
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

        public Integer getTargetBloodGlucose() {
            return targetBloodGlucose;
        }

        public void setTargetBloodGlucose(Integer targetBloodGlucose) {
            this.targetBloodGlucose = targetBloodGlucose;
        }

    }

    /**
     * Nested copy of the three settings. Gson fills it only from the object under "data",
     * separately from the outer fields of the same names.
     */
    public class Data {

        @SerializedName("targetBloodGlucose")
        @Expose
        private Integer targetBloodGlucose;
        @SerializedName("thresholdBloodGlucose")
        @Expose
        private Integer thresholdBloodGlucose;
        @SerializedName("userId")
        @Expose
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Null when the nested object lacked this key, even if the outer response carried it.
         */
        public Integer getTargetBloodGlucose() {
            return targetBloodGlucose;
        }

        public void setTargetBloodGlucose(Integer targetBloodGlucose) {
            this.targetBloodGlucose = targetBloodGlucose;
        }

        public Integer getThresholdBloodGlucose() {
            return thresholdBloodGlucose;
        }

        public void setThresholdBloodGlucose(Integer thresholdBloodGlucose) {
            this.thresholdBloodGlucose = thresholdBloodGlucose;
        }

    }

}
