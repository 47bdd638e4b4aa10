/*
 * Models a sport record in JSON. SportsResponse uses the same keys as the sport add request, with
 * whereConditionAttributeList added and no "_class" mapping, and it nests a Data whose sport times
 * are Strings. Gson fills the fields by their @SerializedName keys, and the getters and setters
 * serve Java callers only. SportsResponse and Data are inner, non-static classes, so creating one
 * with new needs an enclosing SportsAPI, which outside this file can only come from getInstance.
 * The singleton itself holds no state.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportsAPI {
    /**
     * Final and eagerly created, so every call returns the same object. That object can serve as
     * the enclosing instance for the inner classes, e.g. SportsAPI.getInstance().new Data().
     */
    private  static final SportsAPI ourInstance = new SportsAPI();

    public static SportsAPI getInstance() {
        return ourInstance;
    }

    private SportsAPI() {
    }

    public class SportsResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * String, so a JSON number under "_id" is kept as its text rather than failing to parse.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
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
         * Refers to this file's Data, whose times are Strings, not to the add-request Data with
         * long times. The two are unrelated types and cannot be assigned to each other.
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
         * Gson matches "lastChanegeBy" exactly, so the key string must stay as written for this
         * field to be read or written.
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
         * Both this and Data.sportEndTime are Strings, so copying between them needs no
         * conversion.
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
        /**
         * Stays null until Gson or the setter fills it. A missing key leaves null rather than an
         * empty list, so callers must null-check before iterating.
         */
        @SerializedName("whereConditionAttributeList")
        @Expose
        private List<String> whereConditionAttributeList = null;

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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getWhereConditionAttributeList() {
        return whereConditionAttributeList;
    }

    public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
        this.whereConditionAttributeList = whereConditionAttributeList;
    }

    public Integer getThresholdCaloriesBurnt() {
        return thresholdCaloriesBurnt;
    }

    public void setThresholdCaloriesBurnt(Integer thresholdCaloriesBurnt) {
        this.thresholdCaloriesBurnt = thresholdCaloriesBurnt;
    }

    /**
     * latitude and longitude are Object, so a number read by Gson arrives as a Double and must be
     * cast as one.
     */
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

    /**
     * createdDate is Object, so its runtime type depends on the JSON: a string gives a String, and
     * a number gives a Double.
     */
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

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    /**
     * Inner class holding the activity values. All seven fields are wrapper or String types, so
     * any absent key reads back as null.
     */
    public class Data {

        @SerializedName("calories")
        @Expose
        private Integer calories;
        /**
         * String, in contrast to the long in the add-request Data, so a numeric time arrives as
         * text and must be parsed before arithmetic.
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
         * Returns null if the key was absent; any parsing of the text into a number is left to
         * callers.
         */
        public String getSportStartTime() {
            return sportStartTime;
        }

        public void setSportStartTime(String sportStartTime) {
            this.sportStartTime = sportStartTime;
        }

        public String getSportEndTime() {
            return sportEndTime;
        }

        public void setSportEndTime(String sportEndTime) {
            this.sportEndTime = sportEndTime;
        }

        public Integer getTargetCaloriesBurnt() {
            return targetCaloriesBurnt;
        }

        public void setTargetCaloriesBurnt(Integer targetCaloriesBurnt) {
            this.targetCaloriesBurnt = targetCaloriesBurnt;
        }

        /**
         * A nullable Integer, like the target value. No code here compares it with calories.
         */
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
