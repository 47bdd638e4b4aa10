/*
 * Gson-mapped request shape for an add request, inside a class that also holds one eagerly built
 * instance reachable through getInstance. SPOAddRequest carries the top-level keys, including
 * sport name, start and end times and calorie figures, and its "data" key holds a Data object with
 * the same sport values plus the user id. The two store start and end times in different types:
 * Strings at the top level, longs inside Data. Nothing copies values between them, so a caller
 * fills each side through its own setters before handing the object to Gson.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPONDRequestModel {

    /**
     * Always returns the same object, created when the class is first initialised; the class has
     * no instance fields, so that instance carries no state.
     */
    public static SPONDRequestModel getInstance() {
        return ourInstance;
    }

    /**
     * Static initialisers run during class initialisation, before getInstance can execute, so
     * getInstance never sees null even though this field is declared below it.
     */
    private static SPONDRequestModel ourInstance = new SPONDRequestModel();

    /**
     * Private, so no other class can create a second instance.
     */
    private SPONDRequestModel() {
    }


    /**
     * Static nested, so it is created with new and needs no SPONDRequestModel instance.
     */
    public static class SPOAddRequest {

        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * The key here is "dataID"; Gson matches keys case-sensitively, so a payload using
         * "dataId" would not fill this field.
         */
        @SerializedName("dataID")
        @Expose
        private Object dataID;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("sportName")
        @Expose
        private String sportName;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Text form of the end time; Data holds the same value as a long, and nothing here
         * converts between the two.
         */
        @SerializedName("sportEndTime")
        @Expose
        private String sportEndTime;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("sportStartTime")
        @Expose
        private String sportStartTime;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        /**
         * Left null until setData is called; while null, Gson's default writer leaves the "data"
         * key out.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("calories")
        @Expose
        private Integer calories;
        /**
         * Integer, so a null value drops the key from written JSON; the same key appears again
         * inside Data as its own separate field.
         */
        @SerializedName("targetCaloriesBurnt")
        @Expose
        private Integer targetCaloriesBurnt;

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

        /**
         * Stores the reference as given, so later edits to that Data object show up when this
         * request is written.
         */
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

    }

    public static class Data {

        @SerializedName("sportName")
        @Expose
        private String sportName;
        /**
         * A primitive long defaults to 0 and is always written, so an end time that was never set
         * goes out as 0 rather than being left out.
         */
        @SerializedName("sportEndTime")
        @Expose
        private long sportEndTime;
        /**
         * Also a primitive, so a duration computed as end minus start gives 0 when neither was
         * set, and with start set to 5000 and end unset it gives 0 − 5000 = −5000.
         */
        @SerializedName("sportStartTime")
        @Expose
        private long sportStartTime;
        /**
         * This userId inside "data" is separate from SPOAddRequest's userId and is not filled from
         * it.
         */
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * These Integer values are left out when null, unlike the two long times above, which are
         * always written.
         */
        @SerializedName("calories")
        @Expose
        private Integer calories;
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;
        @SerializedName("targetCaloriesBurnt")
        @Expose
        private Integer targetCaloriesBurnt;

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
         * Returns 0 when no start time was set or when the key was missing on read.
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

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
