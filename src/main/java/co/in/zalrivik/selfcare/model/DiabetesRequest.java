/*
 * Gson models for a diabetes risk exchange. An eagerly built singleton outer class with no fields
 * wraps static nested types. Data holds the answers and a score; it is serialized as a body and
 * read back under "data". DiabetesResponse repeats the same keys at the top level, adds record
 * metadata typed as Object and nests a Data. JSON keys come only from @SerializedName, so Java
 * names such as _class and _classs need not match the keys they map, and every accessor just reads
 * or writes one field without checks.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiabetesRequest {

    /**
     * Created once at class initialization; each getInstance call returns this one object, which
     * holds no state.
     */
    private static final DiabetesRequest ourInstance = new DiabetesRequest();

    public static DiabetesRequest getInstance() {
        return ourInstance;
    }

    /**
     * Private, so this stays the sole instance. The nested types are static and need no outer
     * object.
     */
    private DiabetesRequest() {
    }

    /**
     * With default Gson settings, boxed fields left null are omitted when serialized.
     * measurementDate, a primitive long, always appears and is 0 unless set.
     */
    public static class Data {
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        @SerializedName("age")
        @Expose
        private Integer age;
        /**
         * String, unlike the numeric codes around it. Gson's string reader also accepts a bare
         * number as its text, so both "1" and 1 read back as "1".
         */
        @SerializedName("sex")
        @Expose
        private String sex;
        /**
         * Integer, so a fractional JSON value such as 2.5 makes parsing throw JsonSyntaxException
         * instead of rounding; the same holds for the other Integer fields.
         */
        @SerializedName("ethnicity")
        @Expose
        private Integer ethnicity;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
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
        /**
         * Double accepts whole or fractional numbers, so 170 reads as 170.0. No unit or range is
         * checked.
         */
        @SerializedName("heightQuestion")
        @Expose
        private Double heightQuestion;
        @SerializedName("weightQuestion")
        @Expose
        private Double weightQuestion;
        /**
         * Primitive, so it is never null: it is sent as 0 when unset and reads as 0 when a reply
         * omits the key.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        /**
         * Boxed, so it is null when unset or absent and is then omitted from a serialized body by
         * default. Check for null before unboxing.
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
     * Gson fills this from a reply. Every boxed field is null when its key is absent, and fields
     * typed Object take whatever JSON type arrives.
     */
    public static class DiabetesResponse {

        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Gson picks the Java type from the JSON: a String for a string, a Double for any number,
         * a map for an object, a list for an array.
         */
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("sex")
        @Expose
        private String sex;
        @SerializedName("ethnicity")
        @Expose
        private Integer ethnicity;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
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
        @SerializedName("heightQuestion")
        @Expose
        private Double heightQuestion;
        @SerializedName("weightQuestion")
        @Expose
        private Double weightQuestion;
        /**
         * Text here but long in Data. Gson's string reader also takes a bare number, so
         * 1500000000000 arrives as "1500000000000" and needs parsing before it can be compared
         * with Data's value.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        @SerializedName("score")
        @Expose
        private Double score;
        /**
         * A separate nested copy. Nothing syncs it with the top-level fields, so getScore() and
         * getData().getScore() can differ, and getData() is null when the key is missing.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public Object getLastChanegeBy() {
            return lastChanegeBy;
        }

        public void setLastChanegeBy(Object lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        public Object getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Object getDataVendor() {
            return dataVendor;
        }

        public void setDataVendor(Object dataVendor) {
            this.dataVendor = dataVendor;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        /**
         * Returns the raw "_class" value in whatever Java type Gson produced.
         */
        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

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

        public Integer getTimePeriod() {
            return timePeriod;
        }

        public void setTimePeriod(Integer timePeriod) {
            this.timePeriod = timePeriod;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        /**
         * Null when the reply carried no "score" key.
         */
        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

    }
}
