/*
 * Gson-mapped request shape with two nested types: SPOMonoParamsRequest is the outer record, and
 * its "data" key holds a Data object with a user id and two calorie values. Each @SerializedName
 * fixes the JSON key, and @Expose marks the field for a Gson set to skip unmarked fields. The
 * outer class holds no state, and both nested classes are static, so each is created on its own
 * without an SPOMonoRequest instance.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPOMonoRequest {

    /**
     * Gson's default writer leaves out null fields, so a request where only some setters were
     * called produces JSON carrying only those keys.
     */
    public static class SPOMonoParamsRequest {

        /**
         * The coordinates are Object-typed, so whatever value is set, a Double, a String or
         * another type, is written in that value's own JSON form.
         */
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * The Java name id differs from the JSON key "_id"; renaming the field leaves the wire
         * format alone, but changing the annotation changes the key.
         */
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        /**
         * Nested object written under "data"; it stays null, and the key is left out of the
         * written JSON, until setData is called.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * These two top-level calorie values share their keys with fields in Data but are stored
         * apart, so a caller that wants both places filled must set each one.
         */
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;
        @SerializedName("targetCaloriesBurn")
        @Expose
        private Integer targetCaloriesBurn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
         * Stores the given reference, so later changes to that Data object show up in what this
         * request serializes.
         */
        public void setData(Data data) {
            this.data = data;
        }

        public Integer getTargetCaloriesBurn() {
            return targetCaloriesBurn;
        }

        public void setTargetCaloriesBurn(Integer targetCaloriesBurn) {
            this.targetCaloriesBurn = targetCaloriesBurn;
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

    /**
     * Holds the values placed under the "data" key; its userId is separate from the outer userId
     * and is not copied from it.
     */
    public static class Data {

        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Integer, so a null value is left out when written and a missing key reads back as null.
         */
        @SerializedName("thresholdCaloriesBurnt")
        @Expose
        private Integer thresholdCaloriesBurnt;
        @SerializedName("targetCaloriesBurn")
        @Expose
        private Integer targetCaloriesBurn;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getTargetCaloriesBurn() {
            return targetCaloriesBurn;
        }

        public void setTargetCaloriesBurn(Integer targetCaloriesBurn) {
            this.targetCaloriesBurn = targetCaloriesBurn;
        }

        public Integer getThresholdCaloriesBurnt() {
            return thresholdCaloriesBurnt;
        }

        public void setThresholdCaloriesBurnt(Integer thresholdCaloriesBurnt) {
            this.thresholdCaloriesBurnt = thresholdCaloriesBurnt;
        }
    }
}
