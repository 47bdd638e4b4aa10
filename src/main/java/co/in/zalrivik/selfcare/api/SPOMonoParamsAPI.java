/*
 * Maps a JSON record holding a calories-burned target and threshold for one user with Gson.
 * SPOMonoParamsResponse reads the top-level object, and its "data" key is parsed into the nested
 * Data, which repeats userId and the two Integer values. The top-level and nested copies come from
 * different keys, and no code here keeps them equal. Both nested types are inner classes of an
 * eager singleton with a private constructor, so building one by hand takes getInstance().new
 * Data().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPOMonoParamsAPI {

    /**
     * Built once at class initialisation; every getInstance call returns this object.
     */
    private static final SPOMonoParamsAPI ourInstance = new SPOMonoParamsAPI();

    public static SPOMonoParamsAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private; the single instance serves as the enclosing object for the inner response types.
     */
    private SPOMonoParamsAPI() {
    }
    /**
     * Maps the top-level object. Fields typed Object take Gson's default shapes: a String, a
     * Double for any number, a Boolean, a map, a list, or null. Check the type before casting.
     */
    public class SPOMonoParamsResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * Parsed with the inner Data type. It stays null when the key is absent or JSON null.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * The key must keep the payload's spelling; renaming only the Java field is harmless.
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
         * The two calorie keys end differently ("Burn" and "Burnt"). Each string must match the
         * payload as written, and the getter and setter names follow the field names.
         */
        @SerializedName("targetCaloriesBurn")
        @Expose
        private Integer targetCaloriesBurn;
        /**
         * Boxed Integer, so a missing key gives null. Unboxing it with int t =
         * getThresholdCaloriesBurnt() then throws NullPointerException.
         */
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Untyped. A JSON 4 arrives as Double 4.0.
         */
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        /**
         * @return The _class
         */
        public String get_class() {
            return _class;
        }

        /**
         * @param _class The @class
         */
        public void set_class(String _class) {
            this._class = _class;
        }

        /**
         * @return The data
         */
        public Data getData() {
            return data;
        }

        /**
         * @param data The data
         */
        public void setData(Data data) {
            this.data = data;
        }

        /**
         * @return The targetCaloriesBurn
         */
        public Integer getTargetCaloriesBurn() {
            // Top-level value only. getData().getTargetCaloriesBurn() may differ, since it is read
            // from inside "data".
            return targetCaloriesBurn;
        }

        /**
         * @param targetCaloriesBurn The targetCaloriesBurn
         */
        public void setTargetCaloriesBurn(Integer targetCaloriesBurn) {
            // Updates only this level; the nested Data copy keeps its previous value.
            this.targetCaloriesBurn = targetCaloriesBurn;
        }

        /**
         * @return The thresholdCaloriesBurnt
         */
        public Integer getThresholdCaloriesBurnt() {
            // May be null when "thresholdCaloriesBurnt" was missing at the top level.
            return thresholdCaloriesBurnt;
        }

        /**
         * @param thresholdCaloriesBurnt The thresholdCaloriesBurnt
         */
        public void setThresholdCaloriesBurnt(Integer thresholdCaloriesBurnt) {
            this.thresholdCaloriesBurnt = thresholdCaloriesBurnt;
        }

        /**
         * @return The latitude
         */
        public Object getLatitude() {
            return latitude;
        }

        /**
         * @param latitude The latitude
         */
        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        /**
         * @return The timeZone
         */
        public Object getTimeZone() {
            return timeZone;
        }

        /**
         * @param timeZone The timeZone
         */
        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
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
         * @return The createdDate
         */
        public Object getCreatedDate() {
            return createdDate;
        }

        /**
         * @param createdDate The createdDate
         */
        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * @return The dataVendor
         */
        public Object getDataVendor() {
            return dataVendor;
        }

        /**
         * @param dataVendor The dataVendor
         */
        public void setDataVendor(Object dataVendor) {
            this.dataVendor = dataVendor;
        }

        /**
         * @return The createdBy
         */
        public Object getCreatedBy() {
            return createdBy;
        }

        /**
         * @param createdBy The createdBy
         */
        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        /**
         * @return The lastChangeTime
         */
        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        /**
         * @param lastChangeTime The lastChangeTime
         */
        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        /**
         * @return The versionNo
         */
        public Object getVersionNo() {
            return versionNo;
        }

        /**
         * @param versionNo The versionNo
         */
        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        /**
         * @return The _id
         */
        public String get_id() {
            // A numeric JSON "_id" is stored as its text, for example 7 gives "7".
            return _id;
        }

        /**
         * @param _id The _id
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * @return The _classs
         */
        public Object get_classs() {
            // Returns the "_class" key's value; get_class holds the "@class" one.
            return _classs;
        }

        /**
         * @param _classs The _class
         */
        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        /**
         * @return The lastChanegeBy
         */
        public Object getLastChanegeBy() {
            return lastChanegeBy;
        }

        /**
         * @param lastChanegeBy The lastChanegeBy
         */
        public void setLastChanegeBy(Object lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        /**
         * @return The dataSource
         */
        public Object getDataSource() {
            return dataSource;
        }

        /**
         * @param dataSource The dataSource
         */
        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * @return The longitude
         */
        public Object getLongitude() {
            return longitude;
        }

        /**
         * @param longitude The longitude
         */
        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

    }

    /**
     * Maps the object under "data". It repeats userId and the two calorie values, each null when
     * its key is missing inside "data".
     */
    public class Data {

        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("targetCaloriesBurn")
        @Expose
        private Integer targetCaloriesBurn;
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;

        /**
         * @return The userId
         */
        public String getUserId() {
            // Read from inside "data", so it can differ from the top-level userId.
            return userId;
        }

        /**
         * @param userId The userId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * @return The targetCaloriesBurn
         */
        public Integer getTargetCaloriesBurn() {
            // May be null; not linked to the top-level targetCaloriesBurn.
            return targetCaloriesBurn;
        }

        /**
         * @param targetCaloriesBurn The targetCaloriesBurn
         */
        public void setTargetCaloriesBurn(Integer targetCaloriesBurn) {
            this.targetCaloriesBurn = targetCaloriesBurn;
        }

        /**
         * @return The thresholdCaloriesBurnt
         */
        public Integer getThresholdCaloriesBurnt() {
            // May be null when the key is missing within "data". Unboxing it without a check
            // throws.
            return thresholdCaloriesBurnt;
        }

        /**
         * @param thresholdCaloriesBurnt The thresholdCaloriesBurnt
         */
        public void setThresholdCaloriesBurnt(Integer thresholdCaloriesBurnt) {
            this.thresholdCaloriesBurnt = thresholdCaloriesBurnt;
        }

    }
}
