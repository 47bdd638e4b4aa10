/*
 * Describes the JSON shape of payloads that carry blood pressure target and threshold settings,
 * with no systolic or diastolic reading fields. BPMonoParamsResponse binds the top-level object,
 * and Data binds the object under its "data" key. Pressure limits use the key pairs
 * targetHighPress/targetLowPress and thresholdHighPress/thresholdLowPress, alongside target and
 * threshold heart rate. Both classes are non-static inner classes, so creating one with new needs
 * an enclosing BPMonoParamAPI. The single stateless instance from getInstance can serve as that
 * enclosing object.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BPMonoParamAPI {

    /**
     * Created eagerly at class initialisation, so getInstance always returns this same non-null
     * object. Because it holds no fields, sharing it across threads shares no state.
     */
    private static final BPMonoParamAPI ourInstance = new BPMonoParamAPI();

    public static BPMonoParamAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the field above stays the only instance.
     */
    private BPMonoParamAPI() {
    }


    /**
     * Unlike the reading response, this object has no systolic, diastolic, note or measurement
     * date fields. Gson drops those keys if a payload includes them, because no field matches.
     */
    public class BPMonoParamsResponse {

        @SerializedName("@class")
        @Expose
        private String _class;

        /**
         * Object fields take whatever JSON shape arrives: null, a String, a Boolean, a Double for
         * any number, or a map or list. Cast only after checking the runtime type.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;

        /**
         * Integer, so an absent key stays null rather than 0, and unboxing it to int without a
         * check throws NullPointerException. A fractional value such as 130.5 cannot be read into
         * Integer and fails the parse.
         */
        @SerializedName("targetHighPress")
        @Expose
        private Integer targetHighPress;

        @SerializedName("targetLowPress")
        @Expose
        private Integer targetLowPress;

        /**
         * Thresholds are stored beside targets with no check between them; for example,
         * thresholdHighPress 140 with targetHighPress 150 is accepted unchanged.
         */
        @SerializedName("thresholdHighPress")
        @Expose
        private Integer thresholdHighPress;

        @SerializedName("thresholdLowPress")
        @Expose
        private Integer thresholdLowPress;

        @SerializedName("thresholdHeartRate")
        @Expose
        private Integer thresholdHeartRate;

        @SerializedName("targetHeartRate")
        @Expose
        private Integer targetHeartRate;

        @SerializedName("longitude")
        @Expose
        private Object longitude;

        @SerializedName("timeZone")
        @Expose
        private Object timeZone;

        @SerializedName("_classs")
        @Expose
        private Object _classs;

        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;

        /**
         * The key spelling must match the payload exactly for this field to be filled, and the
         * accessors reuse the same spelling.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;

        @SerializedName("createdDate")
        @Expose
        private Object createdDate;

        @SerializedName("createdBy")
        @Expose
        private Object createdBy;

        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;

        @SerializedName("dataSource")
        @Expose
        private Object dataSource;

        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        @SerializedName("_id")
        @Expose
        private String _id;

        @SerializedName("userId")
        @Expose
        private String userId;


        /**
         * Mapped from the nested "data" object and null when that key is missing, so check
         * getData() before use. Its limits are neither copied to nor reconciled with the top-level
         * fields of the same keys, so the two sets can disagree.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        /**
         * Accessors do no validation: setters take null or any value, and getters return the
         * stored reference directly.
         */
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


    /**
     * Carries the same six limit keys plus userId as the top level, but no location, audit or id
     * keys; Gson ignores such keys inside "data".
     */
    public class Data {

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

        @SerializedName("targetHeartRate")
        @Expose
        private Integer targetHeartRate;

        /**
         * Independent of the top-level userId; nothing here checks that they match.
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
}
