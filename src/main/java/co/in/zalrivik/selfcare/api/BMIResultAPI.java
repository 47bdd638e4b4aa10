/*
 * Gson mapping for a list of body mass index records. BmiResultsResponse wraps a code, a status
 * and a JSON array under "data" that becomes a List of Datum. Each Datum carries height, weight,
 * bodyMassIndex, answeringQuestion and measurementDate at top level, plus metadata and a nested
 * Data repeating those keys. The two copies are filled independently, and measurementDate is a
 * String in Datum but a primitive long in Data. The eager single outer instance is the enclosing
 * object needed to create the non-static inner classes with new.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BMIResultAPI {

    /**
     * Created once at class initialisation, and getInstance always hands out this object.
     */
    private static final BMIResultAPI ourInstance = new BMIResultAPI();

    public static BMIResultAPI getInstance() {
        return ourInstance;
    }


    /**
     * Private, so getInstance is the only outside source of an enclosing object for the inner
     * classes.
     */
    private BMIResultAPI() {
    }


    public class BmiResultsResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Gson reads the element type Datum from this declared generic type. An absent "data" key
         * leaves getData returning null, while an empty JSON array gives an empty list, so callers
         * that iterate must check for null first.
         */
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * One record of the array. The class does no BMI computation: bodyMassIndex is text holding
     * whatever the JSON carries, independent of height and weight.
     */
    public class Datum {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Typed as BMIResultAPI.Data below, not the same-named classes in the other API classes.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        @SerializedName("bodyMassIndex")
        @Expose
        private String bodyMassIndex;
        @SerializedName("height")
        @Expose
        private Double height;
        /**
         * As an Object field, this receives a String, a Double, a Boolean, a List, a map or null
         * depending on the JSON, so check its runtime type before casting.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * A String here, whereas Data maps the same key to a long. A value in the nested object
         * that does not parse as a whole number makes Gson throw.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("weight")
        @Expose
        private Double weight;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * Typed String, unlike the Object-typed metadata fields, so a JSON object or array under
         * this key fails to parse.
         */
        @SerializedName("_classs")
        @Expose
        private String _classs;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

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

        /**
         * Null when the key was absent; no unit conversion happens here.
         */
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
         * Returns the text as received. Parse it before numeric use, since Double.parseDouble
         * throws on null or non-numeric text.
         */
        public String getBodyMassIndex() {
            return bodyMassIndex;
        }

        public void setBodyMassIndex(String bodyMassIndex) {
            this.bodyMassIndex = bodyMassIndex;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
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

    }

    /**
     * Nested copy under "data". Boxed fields default to null when absent, but measurementDate is a
     * primitive long and stays 0 instead, so 0 cannot be told apart from a missing value.
     */
    public class Data {

        @SerializedName("_class")
        @Expose
        private String _class;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        @SerializedName("bodyMassIndex")
        @Expose
        private String bodyMassIndex;
        @SerializedName("height")
        @Expose
        private Double height;
        /**
         * Primitive: Gson leaves it 0 on a missing key or JSON null, and throws on text that does
         * not parse as a whole number or on a fractional value such as 1.5.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("weight")
        @Expose
        private Double weight;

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

        /**
         * Null when the nested object lacked "height", even if the enclosing Datum carried one.
         */
        public Double getHeight() {
            return height;
        }

        public void setHeight(Double height) {
            this.height = height;
        }

        public String getBodyMassIndex() {
            return bodyMassIndex;
        }

        public void setBodyMassIndex(String bodyMassIndex) {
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

}
