/*
 * Gson mapping for adding a step record. SPRAddRequest is the top-level object, with counts
 * (steps, calories, distance, target steps), a note, a string measurement date and metadata. Data
 * is the object nested under its "data" key; it repeats steps, calories, distance, note and user
 * id, but holds the measurement date as a number. Callers build a SPRAddRequest, set a Data on it
 * and let Gson write both. The outer class only holds an eagerly created instance of itself and
 * has no fields.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPRNDRequestModel {

    /**
     * Not final, but nothing in this class reassigns it, so getInstance keeps returning the object
     * made when the class loads.
     */
    private static SPRNDRequestModel ourInstance = new SPRNDRequestModel();

    public static SPRNDRequestModel getInstance() {
        return ourInstance;
    }

    private SPRNDRequestModel() {
    }

    /**
     * Under Gson's default settings, any field left null is left out of the written JSON rather
     * than sent as null.
     */
    public static class SPRAddRequest {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("calories")
        @Expose
        private Integer calories;
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        /**
         * A String here, while Data.measurementDate is a long. Each level carries its own
         * "measurementDate" key, so each one's value is set and read independently.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        /**
         * Key "dataId" with a lowercase d. SportModel uses "dataID", and since JSON keys are
         * case-sensitive the two never map to each other.
         */
        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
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
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("note")
        @Expose
        private String note;
        /**
         * Integer wrappers let each count be absent: null writes no key, whereas 0 is sent as a
         * real zero.
         */
        @SerializedName("steps")
        @Expose
        private Integer steps;
        @SerializedName("distanceTraveled")
        @Expose
        private Integer distanceTraveled;
        /**
         * Only the outer object has a "targetSteps" key; Data has no such field.
         */
        @SerializedName("targetSteps")
        @Expose
        private Integer targetSteps;

        public Integer getTargetSteps() {
            return targetSteps;
        }

        public void setTargetSteps(Integer targetSteps) {
            this.targetSteps = targetSteps;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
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

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Object getDataId() {
            return dataId;
        }

        public void setDataId(Object dataId) {
            this.dataId = dataId;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public Object getLastChanegeBy() {
            return lastChanegeBy;
        }

        public void setLastChanegeBy(Object lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        public Integer getDistanceTraveled() {
            return distanceTraveled;
        }

        public void setDistanceTraveled(Integer distanceTraveled) {
            this.distanceTraveled = distanceTraveled;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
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

        public Integer getSteps() {
            return steps;
        }

        public void setSteps(Integer steps) {
            this.steps = steps;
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

        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

    }

    /**
     * Keys here are separate from the same-named outer ones. For example, setting steps to 1200
     * here leaves SPRAddRequest.getSteps() null until it is set there too.
     */
    public static class Data {

        @SerializedName("steps")
        @Expose
        private Integer steps;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * A primitive long, unlike the nullable fields around it. If never set it is written as 0,
         * and when reading, an absent or null key leaves it at 0 because Gson does not assign null
         * to a primitive field.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;

        @SerializedName("note")
        @Expose
        private String note;

        public Integer getCalories() {
            return calories;
        }

        public void setCalories(Integer calories) {
            this.calories = calories;
        }

        /**
         * Declaring fields between the accessors changes nothing for Gson, which reads every
         * declared field wherever it sits in the class body.
         */
        @SerializedName("calories")

        @Expose
        private Integer calories;

        public Integer getDistanceTraveled() {
            return distanceTraveled;
        }

        public void setDistanceTraveled(Integer distanceTraveled) {
            this.distanceTraveled = distanceTraveled;
        }

        @SerializedName("distanceTraveled")

        @Expose
        private Integer distanceTraveled;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Integer getSteps() {
            return steps;
        }

        public void setSteps(Integer steps) {
            this.steps = steps;
        }

        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


    }
}
