/*
 * Holds Gson-mapped models for body-mass-index records: BMICreateResponse is the top-level object,
 * and it nests a Data object under the JSON key "data" that repeats the measured values. Each
 * field's @SerializedName string is the exact JSON key that fills it, so the Java name may differ
 * from the key. Both models are non-static inner classes, so code outside this class builds them
 * through the one shared instance, e.g. BmiAPI.getInstance().new Data(). There is no logic beyond
 * plain getters and setters, so every value is whatever the parser or a caller stored.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BmiAPI {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking; it also serves as the enclosing instance that every Data or BMICreateResponse
     * needs.
     */
    private static final BmiAPI ourInstance = new BmiAPI();

    public static BmiAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the shared instance above is the only one; code outside cannot call new
     * BmiAPI().
     */
    private BmiAPI() {
    }

    public class Data {

        /**
         * The blank line below does not detach these annotations; they still apply to the _class
         * field.
         */
        @SerializedName("_class")
        @Expose

        private String _class;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Boxed Double, so weight and height read as null when their keys are absent or set to
         * JSON null.
         */
        @SerializedName("weight")
        @Expose
        private Double weight;
        @SerializedName("height")
        @Expose
        private Double height;
        /**
         * Integer, so the JSON value must be a whole number: a value such as 24.5 makes Gson's
         * Integer parsing fail, while an absent key leaves null.
         */
        @SerializedName("bodyMassIndex")
        @Expose
        private Integer bodyMassIndex;
        /**
         * Primitive long, so a missing key leaves 0 rather than null, and 0 cannot be told apart
         * from an absent date.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public Double getHeight() {
            return height;
        }

        public void setHeight(Double height) {
            this.height = height;
        }

        public Integer getBodyMassIndex() {
            return bodyMassIndex;
        }

        public void setBodyMassIndex(Integer bodyMassIndex) {
            this.bodyMassIndex = bodyMassIndex;
        }

        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }

        public String getAnsweringQuestion() {
            return answeringQuestion;
        }

        public void setAnsweringQuestion(String answeringQuestion) {
            this.answeringQuestion = answeringQuestion;
        }
    }

    /**
     * Top-level reply for a BMI record; the measured values appear both here and inside data, with
     * measurementDate read as text here but as a long inside Data.
     */
    public class BMICreateResponse {

        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;

        @SerializedName("weight")
        @Expose
        private Double weight;

        @SerializedName("height")
        @Expose
        private Double height;

        @SerializedName("bodyMassIndex")
        @Expose
        private Integer bodyMassIndex;

        /**
         * The Object-typed fields below accept any JSON shape, and Gson fills them with its
         * default types: Double for numbers, String, Boolean, maps for objects, lists for arrays,
         * or null.
         */
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;

        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        @SerializedName("createdBy")
        @Expose
        private Object createdBy;

        @SerializedName("createdDate")
        @Expose
        private Object createdDate;

        /**
         * The key must match the incoming JSON exactly as written, including its spelling, or the
         * value stays null.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;

        @SerializedName("dataSource")
        @Expose
        private Object dataSource;

        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;

        @SerializedName("longitude")
        @Expose
        private Object longitude;

        @SerializedName("latitude")
        @Expose
        private Object latitude;

        @SerializedName("timeZone")
        @Expose
        private Object timeZone;

        @SerializedName("userId")
        @Expose
        private String userId;

        @SerializedName("@class")
        @Expose
        private String _class;

        @SerializedName("_classs")
        @Expose
        private String _classs;

        /**
         * Nested record; null when the JSON has no "data" object.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;

        /**
         * Record id taken from the JSON "_id" string and kept as text, with no parsing.
         */
        @SerializedName("_id")
        @Expose
        private String _id;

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

        public String getAnsweringQuestion() {
            return answeringQuestion;
        }

        public void setAnsweringQuestion(String answeringQuestion) {
            this.answeringQuestion = answeringQuestion;
        }

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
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

        public Integer getBodyMassIndex() {
            return bodyMassIndex;
        }

        public void setBodyMassIndex(Integer bodyMassIndex) {
            this.bodyMassIndex = bodyMassIndex;
        }

        public String get_classs() {
            return _classs;
        }

        public void set_classs(String _classs) {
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

        public Double getHeight() {
            return height;
        }

        public void setHeight(Double height) {
            this.height = height;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
