/*
 * Models a step, distance and calorie measurement in JSON. SPRResponse is the full record with
 * bookkeeping keys, and Data holds the measured values with a numeric measurementDate. Gson maps
 * each field by its @SerializedName key, and every field carries @Expose, so a Gson built to
 * require that annotation still reads and writes them all. Both classes are inner classes, so
 * creating one with new needs an enclosing SprintNewDataAPI from getInstance, the only instance
 * the class hands out. Target and threshold values sit beside the actual steps, calories and
 * distance, and nothing here relates them to each other.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SprintNewDataAPI {
    /**
     * Created during class initialization, so getInstance needs no locking and always returns this
     * one object.
     */
    private static SprintNewDataAPI ourInstance = new SprintNewDataAPI();

    public static SprintNewDataAPI getInstance() {
        return ourInstance;
    }

    private SprintNewDataAPI() {
    }

    public class SPRResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        /**
         * String, so a numeric "_id" in JSON is kept as its text.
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
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * The key is "dataId", not the "dataID" used in the sport models. Gson matches case
         * exactly, so a payload carrying "dataID" leaves this null.
         */
        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * Integer, so a fractional JSON distance such as 12.5 makes Gson throw a parse error
         * rather than round the value.
         */
        @SerializedName("distanceTraveled")
        @Expose
        private Integer distanceTraveled;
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
         * String here, while Data.measurementDate is a long. A JSON number read into this field is
         * kept as its text, so copying between the two needs a conversion.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("steps")
        @Expose
        private Integer steps;
        /**
         * Targets and thresholds are all nullable Integers, and an absent key leaves null, not 0.
         */
        @SerializedName("targetCalories")
        @Expose
        private Integer targetCalories;
        /**
         * Object, unlike thresholdDistanceTraveled, which is Integer. A number read here therefore
         * becomes a Double, e.g. 5000 reads back as 5000.0.
         */
        @SerializedName("targetDistanceTraveled")
        @Expose
        private Object targetDistanceTraveled;
        @SerializedName("targetSteps")
        @Expose
        private Integer targetSteps;
        @SerializedName("thresholdCalories")
        @Expose
        private Integer thresholdCalories;
        @SerializedName("thresholdDistanceTraveled")
        @Expose
        private Integer thresholdDistanceTraveled;
        @SerializedName("thresholdSteps")
        @Expose
        private Integer thresholdSteps;
        /**
         * Object, so its runtime type follows whatever JSON value arrives.
         */
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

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

        /**
         * Returns null, not 0, when the key was absent, so callers unboxing into an int must check
         * first.
         */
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

        public Integer getThresholdDistanceTraveled() {
            return thresholdDistanceTraveled;
        }

        public void setThresholdDistanceTraveled(Integer thresholdDistanceTraveled) {
            this.thresholdDistanceTraveled = thresholdDistanceTraveled;
        }

        public Integer getCalories() {
            return calories;
        }

        public void setCalories(Integer calories) {
            this.calories = calories;
        }

        public Integer getSteps() {
            return steps;
        }

        public void setSteps(Integer steps) {
            this.steps = steps;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getThresholdCalories() {
            return thresholdCalories;
        }

        public void setThresholdCalories(Integer thresholdCalories) {
            this.thresholdCalories = thresholdCalories;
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

        /**
         * Callers must check the runtime type. A number comes back as a Double, so a direct cast
         * to Integer throws ClassCastException.
         */
        public Object getTargetDistanceTraveled() {
            return targetDistanceTraveled;
        }

        public void setTargetDistanceTraveled(Object targetDistanceTraveled) {
            this.targetDistanceTraveled = targetDistanceTraveled;
        }

        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public Integer getThresholdSteps() {
            return thresholdSteps;
        }

        public void setThresholdSteps(Integer thresholdSteps) {
            this.thresholdSteps = thresholdSteps;
        }

        /**
         * Returns whatever Gson stored for "_class", which may be a String, a map or another
         * JSON-derived type.
         */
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

        public Integer getTargetCalories() {
            return targetCalories;
        }

        public void setTargetCalories(Integer targetCalories) {
            this.targetCalories = targetCalories;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

    }

    /**
     * Measured values without bookkeeping keys and without targetDistanceTraveled. measurementDate
     * is a primitive long, while every other field is nullable.
     */
    public class Data {

        @SerializedName("calories")
        @Expose
        private Integer calories;
        /**
         * Same Integer typing as in SPRResponse, so the value copies across without conversion,
         * and a fractional value such as 12.5 likewise fails to parse.
         */
        @SerializedName("distanceTraveled")
        @Expose
        private Integer distanceTraveled;
        /**
         * Primitive: a missing or null key leaves 0. Output always includes it, e.g. an unset date
         * is written as 0 rather than left out.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        /**
         * Nullable String, so an absent note reads back as null rather than an empty string.
         */
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("steps")
        @Expose
        private Integer steps;
        @SerializedName("targetCalories")
        @Expose
        private Integer targetCalories;
        @SerializedName("targetSteps")
        @Expose
        private Integer targetSteps;
        @SerializedName("thresholdCalories")
        @Expose
        private Integer thresholdCalories;
        @SerializedName("thresholdDistanceTraveled")
        @Expose
        private Integer thresholdDistanceTraveled;
        @SerializedName("thresholdSteps")
        @Expose
        private Integer thresholdSteps;
        @SerializedName("userId")
        @Expose
        private String userId;

        public Integer getCalories() {
            return calories;
        }

        public void setCalories(Integer calories) {
            this.calories = calories;
        }

        public Integer getDistanceTraveled() {
            return distanceTraveled;
        }

        public void setDistanceTraveled(Integer distanceTraveled) {
            this.distanceTraveled = distanceTraveled;
        }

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

        public Integer getTargetCalories() {
            return targetCalories;
        }

        public void setTargetCalories(Integer targetCalories) {
            this.targetCalories = targetCalories;
        }

        public Integer getThresholdDistanceTraveled() {
            return thresholdDistanceTraveled;
        }

        public void setThresholdDistanceTraveled(Integer thresholdDistanceTraveled) {
            this.thresholdDistanceTraveled = thresholdDistanceTraveled;
        }

        public Integer getTargetSteps() {
            return targetSteps;
        }

        public void setTargetSteps(Integer targetSteps) {
            this.targetSteps = targetSteps;
        }

        public Integer getThresholdCalories() {
            return thresholdCalories;
        }

        public void setThresholdCalories(Integer thresholdCalories) {
            this.thresholdCalories = thresholdCalories;
        }

        /**
         * Returns null when no threshold was read; nothing here checks it against steps or
         * targetSteps.
         */
        public Integer getThresholdSteps() {
            return thresholdSteps;
        }

        public void setThresholdSteps(Integer thresholdSteps) {
            this.thresholdSteps = thresholdSteps;
        }

        /**
         * Returns 0 when no date was set. Converting to the String form held in
         * SPRResponse.measurementDate is left to the caller.
         */
        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Set independently of SPRResponse.userId; nothing here keeps the two in step.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
