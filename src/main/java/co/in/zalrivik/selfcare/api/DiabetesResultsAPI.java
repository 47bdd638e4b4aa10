/*
 * Holds the Gson-mapped types for a JSON reply that carries a list of stored diabetes
 * questionnaire records. The reply maps to DiabetesResponse, whose data list holds one Datum per
 * record. Each Datum carries record metadata, its own copy of the answers, and a nested Data
 * object holding the same answers under the data key. All three types are non-static inner
 * classes, so code outside this class can only create them through an enclosing instance, which
 * the eagerly built singleton supplies. The classes do no parsing or checking of their own; a
 * boxed field stays null whenever its key is missing.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Acts only as the enclosing object for its inner model classes; apart from the singleton it has
 * no state, and the inner classes read nothing from it.
 */
public class DiabetesResultsAPI {
    /**
     * Built when the class loads, so getInstance never returns null and every caller shares one
     * enclosing object, as in DiabetesResultsAPI.getInstance().new Datum().
     */
    private static final DiabetesResultsAPI ourInstance = new DiabetesResultsAPI();
    public static DiabetesResultsAPI getInstance() {
        return ourInstance;
    }
    /**
     * Private, so the static instance is the only one that can exist.
     */
    private DiabetesResultsAPI() {

    }

    /**
     * Top-level reply: code and status are kept as the strings sent, and data keeps the records in
     * JSON array order.
     */
    public class DiabetesResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;
        @SerializedName("status")
        @Expose
        private String status;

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
     * Answer set nested under a record's data key. Its fields mirror Datum's top-level answers,
     * but the two copies are separate fields filled from separate JSON objects, so one can be null
     * while the other holds a value.
     */
    public class Data {

        @SerializedName("sex")
        @Expose
        private String sex;
        /**
         * The history, smoking and steroid answers are boxed Integers, so an absent key gives
         * null, and unboxing such a value into an int throws NullPointerException.
         */
        @SerializedName("ethnicity")
        @Expose
        private Integer ethnicity;
        @SerializedName("familyHistory")
        @Expose
        private Integer familyHistory;
        @SerializedName("diseaseHistory")
        @Expose
        private Integer diseaseHistory;
        @SerializedName("highBpHistory")
        @Expose
        private Integer highBpHistory;
        @SerializedName("steroidQuestion")
        @Expose
        private Integer steroidQuestion;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        /**
         * Height and weight are Doubles, so fractional values in the JSON are kept as sent.
         */
        @SerializedName("heightQuestion")
        @Expose
        private Double heightQuestion;
        @SerializedName("weightQuestion")
        @Expose
        private Double weightQuestion;
        /**
         * Primitive long, unlike the boxed fields around it: a missing or null key leaves 0
         * instead of null. Datum's measurementDate for the same record is a String.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * The score is read from the reply and never computed here; null when the key is absent.
         */
        @SerializedName("score")
        @Expose
        private Double score;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAnsweringQuestion() {
            return answeringQuestion;
        }

        public void setAnsweringQuestion(String answeringQuestion) {
            this.answeringQuestion = answeringQuestion;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Integer getEthnicity() {
            return ethnicity;
        }

        public void setEthnicity(Integer ethnicity) {
            this.ethnicity = ethnicity;
        }

        public Integer getSmokingStatus() {
            return smokingStatus;
        }

        public void setSmokingStatus(Integer smokingStatus) {
            this.smokingStatus = smokingStatus;
        }

        public Integer getFamilyHistory() {
            return familyHistory;
        }

        public void setFamilyHistory(Integer familyHistory) {
            this.familyHistory = familyHistory;
        }

        public Integer getDiseaseHistory() {
            return diseaseHistory;
        }

        public void setDiseaseHistory(Integer diseaseHistory) {
            this.diseaseHistory = diseaseHistory;
        }

        public Integer getHighBpHistory() {
            return highBpHistory;
        }

        public void setHighBpHistory(Integer highBpHistory) {
            this.highBpHistory = highBpHistory;
        }

        public Integer getSteroidQuestion() {
            return steroidQuestion;
        }

        public void setSteroidQuestion(Integer steroidQuestion) {
            this.steroidQuestion = steroidQuestion;
        }

        public Double getHeightQuestion() {
            return heightQuestion;
        }

        public void setHeightQuestion(Double heightQuestion) {
            this.heightQuestion = heightQuestion;
        }

        public Double getWeightQuestion() {
            return weightQuestion;
        }

        public void setWeightQuestion(Double weightQuestion) {
            this.weightQuestion = weightQuestion;
        }

        public long getMeasurementDate() {
            // Returns 0 when the reply had no measurementDate, so a caller cannot tell a missing
            // date from an explicit 0.
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Integer getTimePeriod() {
            return timePeriod;
        }

        public void setTimePeriod(Integer timePeriod) {
            this.timePeriod = timePeriod;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

    }

    /**
     * One stored record as listed in DiabetesResponse.data: identity and audit fields, the answers
     * at top level, and the same answers again inside data.
     */
    public class Datum {

        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("_classs")
        @Expose
        private Object _classs;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * The audit, time zone, location, source and version fields are typed Object, so each
         * holds whatever Gson's default object adapter builds from the JSON: a String, Double,
         * Boolean, List or Map, or null when absent.
         */
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * The JSON key is spelled lastChanegeBy, so a reply that uses any other spelling leaves
         * this field null.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("sex")
        @Expose
        private String sex;
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("ethnicity")
        @Expose
        private Integer ethnicity;
        @SerializedName("highBpHistory")
        @Expose
        private Integer highBpHistory;
        @SerializedName("familyHistory")
        @Expose
        private Integer familyHistory;
        @SerializedName("diseaseHistory")
        @Expose
        private Integer diseaseHistory;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
        @SerializedName("steroidQuestion")
        @Expose
        private Integer steroidQuestion;
        @SerializedName("score")
        @Expose
        private Double score;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        @SerializedName("heightQuestion")
        @Expose
        private Double heightQuestion;
        @SerializedName("weightQuestion")
        @Expose
        private Double weightQuestion;
        /**
         * Kept as a String here, while the nested Data.measurementDate is a long, so code
         * comparing the two copies has to convert one of them first.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        /**
         * The _id key's value is kept as a String; nothing in this class checks it for null or
         * uniqueness.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        public Data getData() {
            // Returns the nested answer set, or null when the record had no data object; the
            // top-level getters never fall back to it.
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public Integer getEthnicity() {
            return ethnicity;
        }

        public void setEthnicity(Integer ethnicity) {
            this.ethnicity = ethnicity;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Double getHeightQuestion() {
            return heightQuestion;
        }

        public void setHeightQuestion(Double heightQuestion) {
            this.heightQuestion = heightQuestion;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public Integer getFamilyHistory() {
            return familyHistory;
        }

        public void setFamilyHistory(Integer familyHistory) {
            this.familyHistory = familyHistory;
        }

        public Object getLastChanegeBy() {
            return lastChanegeBy;
        }

        public void setLastChanegeBy(Object lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Double getWeightQuestion() {
            return weightQuestion;
        }

        public void setWeightQuestion(Double weightQuestion) {
            this.weightQuestion = weightQuestion;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getDiseaseHistory() {
            return diseaseHistory;
        }

        public void setDiseaseHistory(Integer diseaseHistory) {
            this.diseaseHistory = diseaseHistory;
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

        public Integer getHighBpHistory() {
            return highBpHistory;
        }

        public void setHighBpHistory(Integer highBpHistory) {
            this.highBpHistory = highBpHistory;
        }

        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public Integer getTimePeriod() {
            return timePeriod;
        }

        public void setTimePeriod(Integer timePeriod) {
            this.timePeriod = timePeriod;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        public Integer getSmokingStatus() {
            return smokingStatus;
        }

        public void setSmokingStatus(Integer smokingStatus) {
            this.smokingStatus = smokingStatus;
        }

        public Integer getSteroidQuestion() {
            return steroidQuestion;
        }

        public void setSteroidQuestion(Integer steroidQuestion) {
            this.steroidQuestion = steroidQuestion;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

    }

}
