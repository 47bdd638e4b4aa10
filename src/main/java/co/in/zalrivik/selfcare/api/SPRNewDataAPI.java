/*
 * Defines Gson-mapped shapes for a sport session record with calorie counts, targets and
 * thresholds, inside an eagerly created singleton. Data is the inner payload. SPOAddRequest is the
 * full record: it nests a Data under "data" and repeats several of the same keys at top level. The
 * two layers use different types for the times: Data keeps sportStartTime and sportEndTime as
 * long, while SPOAddRequest keeps them as String. Copying between them therefore needs a
 * conversion such as String.valueOf or Long.parseLong. Both nested types are non-static inner
 * classes, so code creates them through getInstance(), as in SPRNewDataAPI.getInstance().new
 * SPOAddRequest().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPRNewDataAPI {

    /**
     * Set at class initialisation. It is not final, but nothing shown reassigns it, so
     * getInstance() always returns this one object.
     */
    private static SPRNewDataAPI ourInstance = new SPRNewDataAPI();

    public static SPRNewDataAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private so that instances come only from ourInstance, which acts as the enclosing object for
     * the inner classes.
     */
    private SPRNewDataAPI() {
    }

    /**
     * Payload block that SPOAddRequest reads and writes under its "data" key.
     */
    public class Data {

        /**
         * The Integer fields here are boxed, so an unset calories, target or threshold is null.
         * Gson's default serializer omits a null field from the output JSON rather than writing 0.
         */
        @SerializedName("calories")
        @Expose
        private Integer calories;
        /**
         * Primitive long, so a missing key leaves 0 rather than null, and a zero time looks the
         * same as an absent one. Being primitive, it is also always written on serialization, even
         * when it is 0. A duration such as sportEndTime - sportStartTime (5400 - 1800 = 3600) only
         * makes sense when both times were set.
         */
        @SerializedName("sportEndTime")
        @Expose
        private long sportEndTime;
        @SerializedName("sportName")
        @Expose
        private String sportName;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * Full record that nests a Data and also carries its own top-level calories, sport name, start
     * and end times, targets, threshold and user id. Nothing here copies values between the two
     * levels, so each one must be set separately.
     */
    public class SPOAddRequest {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("_id")
        @Expose
        private Object _id;
        @SerializedName("calories")
        @Expose
        private Integer calories;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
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
         * Filled only from the key spelled exactly "lastChanegeBy".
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
         * A String here, unlike the long in Data. Gson reads a JSON number into a String field as
         * its text, so "sportEndTime": 1500 arrives as "1500".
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

        /**
         * Returns the nested block. It is null when no "data" key was read and setData was never
         * called.
         */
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
         * _id is Object here but String in SPRMonoParamsResponse and SleepResponse, so check its
         * type before casting.
         */
        public Object get_id() {
            return _id;
        }

        public void set_id(Object _id) {
            this._id = _id;
        }

    }

}
