/*
 * Gson-mapped types for blood glucose settings. BGMonoParamsRequest carries record metadata plus a
 * nested Data holding userId, target and threshold values. Target, threshold and userId exist both
 * on the outer object and inside data as separate fields, so a caller must set each copy it wants
 * sent; nothing here copies one into the other. The outer class has no members of its own and only
 * groups the two static nested classes.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BGMonoRequest {

    /**
     * Static nested, so it can be created without an outer BGMonoRequest instance. Fields left
     * null are dropped from the JSON unless the Gson instance enables serializeNulls.
     */
    public static class BGMonoParamsRequest
    {
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Object-typed fields take any value Gson can write, so a Double, String or map set here
         * is serialized as that JSON type.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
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
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        /**
         * Field id carries the "_id" key, so getId and setId read and write that key.
         */
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * This stays null until setData is called; with default Gson settings a null data is left
         * out of the JSON entirely.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * Boxed Integer, so an unset threshold stays null and is omitted rather than sent as 0.
         */
        @SerializedName("thresholdBloodGlucose")
        @Expose
        private Integer thresholdBloodGlucose;
        @SerializedName("targetBloodGlucose")
        @Expose
        private Integer targetBloodGlucose;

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
     * Inner payload with its own userId, target and threshold, independent of the same-named
     * fields on BGMonoParamsRequest. For example, setting data's targetBloodGlucose to 120 leaves
     * the outer one null.
     */
    public static class Data
    {
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("targetBloodGlucose")
        @Expose
        private Integer targetBloodGlucose;
        @SerializedName("thresholdBloodGlucose")
        @Expose
        private Integer thresholdBloodGlucose;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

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
