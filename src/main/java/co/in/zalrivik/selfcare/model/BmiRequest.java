/*
 * Gson-mapped shapes for a body mass index entry. Data holds weight, height, an Integer index, a
 * numeric measurement date, a class marker and an answer string. BMICreateResponse holds the same
 * values with a string date, a nested Data under "data" and record fields such as ids, location
 * and audit values. Nothing here computes the index from weight and height; bodyMassIndex carries
 * whatever value is set or parsed. The two classes share no state beyond the Data reference a
 * BMICreateResponse holds.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Suppresses warnings for this class and its nested classes in tools that recognize the "ALL"
 * token.
 */
@SuppressWarnings("ALL")
public class BmiRequest {


    /**
     * Weight and height are Double but the index is Integer, so a JSON index with a fraction, such
     * as 22.9, makes Gson fail the parse instead of rounding it.
     */
    public static class Data {

        @SerializedName("weight")
        @Expose
        private Double weight;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * A primitive long, so it is 0 when never set and is always written by Gson, unlike the
         * nullable boxed fields beside it.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("bodyMassIndex")
        @Expose
        private Integer bodyMassIndex;
        @SerializedName("height")
        @Expose
        private Double height;
        @SerializedName("_class")
        @Expose
        private String _class;
        /**
         * A free-form string stored as given and not checked against any list.
         */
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
     * The top-level values and those inside data are separate fields, so updating one copy leaves
     * the other unchanged, and measurementDate is a String here but a long inside Data.
     */
    public static class BMICreateResponse {

        @SerializedName("weight")
        @Expose
        private Double weight;

        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Stored as given with no date parsing; a JSON number is read as its text.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("bodyMassIndex")
        @Expose
        private Integer bodyMassIndex;
        @SerializedName("height")
        @Expose
        private Double height;
        /**
         * Typed as Object, so a JSON number arrives as Double and a string as String. The same
         * holds for the other Object fields in this class.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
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
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("_class")
        @Expose
        private String _classs;
        /**
         * Null when the JSON has no "data" key.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        /**
         * A separate top-level copy of the answer; the nested Data has its own answeringQuestion,
         * which this field does not update.
         */
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;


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

        /**
         * Returns null when the JSON had no index, so unboxing it into an int without a check
         * throws a NullPointerException.
         */
        public Integer getBodyMassIndex() {
            return bodyMassIndex;
        }

        public void setBodyMassIndex(Integer bodyMassIndex) {
            this.bodyMassIndex = bodyMassIndex;
        }

        /**
         * Reads and writes the "_class" value.
         */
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
