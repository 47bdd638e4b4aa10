/*
 * Maps the JSON of a diabetes risk record onto Gson-filled objects. DiabetesResponse is the outer
 * record, and the value under its "data" key is read into Data. Both are non-static inner classes
 * of an eagerly built singleton, so code outside this class constructs them through getInstance(),
 * as in DiabetesAPI.getInstance().new Data(). The classes only hold values; no method parses,
 * checks or computes anything, and each getter returns what Gson read or a setter last stored.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiabetesAPI {

    /**
     * Built during class initialization and final, so getInstance never returns null and always
     * returns this same object.
     */
    private static final DiabetesAPI ourInstance = new DiabetesAPI();

    /**
     * The only route for outside code to an enclosing DiabetesAPI, which Java requires before
     * `new` on Data or DiabetesResponse.
     */
    public static DiabetesAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no second instance is made by normal construction; there is no state to set up.
     */
    private DiabetesAPI() {
    }

    public class Data {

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
         * sex is text here, so Gson keeps whatever string the JSON holds without checking it
         * against any set of values; the other answers are Integer codes.
         */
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
        /**
         * heightQuestion and weightQuestion are boxed Double, so they are null when absent, and
         * unboxing them then throws NullPointerException.
         */
        @SerializedName("heightQuestion")
        @Expose
        private Double heightQuestion;
        @SerializedName("weightQuestion")
        @Expose
        private Double weightQuestion;
        /**
         * The only primitive field in this class. A missing key leaves 0, and the JSON value must
         * be readable as a whole number or Gson fails the parse with an exception.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        /**
         * Boxed, so a record without a "score" key gives null rather than 0.0.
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

        /**
         * Returns 0 for an absent key, which can't be told apart from a stored 0.
         */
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

        /**
         * Returns whatever "score" held, with no rounding or range check, or null if the key was
         * absent.
         */
        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }

    /**
     * Outer record: the metadata fields come first, then the nested "data" object, then top-level
     * copies of every key Data declares. Gson fills each copy only from its own position in the
     * JSON, so the top-level value and the one inside getData() are independent and may differ, or
     * either may be null.
     */
    public class DiabetesResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Object-typed metadata: Gson chooses the runtime type from the JSON value. With default
         * settings that is String for text, Double for numbers, a Map for objects and a List for
         * arrays, so check with instanceof before casting.
         */
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("_classs")
        @Expose
        private Object _classs;
        /**
         * Null when the payload has no "data" key; check before calling getters on it.
         */
        @SerializedName("data")
        @Expose
        private Data data;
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
         * String here but long in Data for the same key, so code comparing the two must convert
         * one of them.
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
         * The accessors below store and return values unchanged; setters accept null and any
         * number without checks.
         */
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

        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        /**
         * Returns the held Data object itself, so setters called on it change this record's nested
         * copy.
         */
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

        /**
         * Text form, unlike Data.getMeasurementDate(), which returns a long.
         */
        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        /**
         * Null when "score" was absent at the top level; the nested Data may still carry its own
         * score.
         */
        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }
}
