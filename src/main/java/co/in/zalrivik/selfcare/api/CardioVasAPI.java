/*
 * Defines Gson-mapped models for cardiovascular risk records. CardioVasResponse wraps a code, a
 * status and a list of Datum entries, and each Datum holds one record's scores and answers. A
 * Datum can also nest a Data copy of the same inputs and scores under the key "data". Each
 * @SerializedName string alone sets which JSON key fills a field. The models are non-static inner
 * classes, so outside code builds them through the single instance, e.g.
 * CardioVasAPI.getInstance().new Datum(). Except for the null-to-zero default in Data.getCvddr,
 * every accessor stores or returns its field unchanged.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardioVasAPI {

    /**
     * Created eagerly at class load, so getInstance never returns null; it is also the enclosing
     * instance needed to construct Datum, Data or CardioVasResponse from outside.
     */
    private static final CardioVasAPI ourInstance = new CardioVasAPI();

    public static CardioVasAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no second instance can be made outside this class.
     */
    private CardioVasAPI() {
    }

    /**
     * One record in CardioVasResponse.data. The scores dr, cvd, ha and cvddr are primitive double
     * and read as 0.0 when their keys are absent, while chd and stroke are Double and read as
     * null. Callers must therefore null-check chd and stroke, but they cannot tell a missing dr
     * from a real 0.
     */
    public class Datum {

        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * Object here, unlike the String used for the same key in BmiAPI, so any JSON shape is
         * accepted: a string arrives as String and a number as Double.
         */
        @SerializedName("_classs")
        @Expose
        private Object _classs;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("dr")
        @Expose
        private double dr;
        @SerializedName("cvd")
        @Expose
        private double cvd;
        @SerializedName("ha")
        @Expose
        private double ha;
        /**
         * Boxed, unlike dr, cvd and ha above, so a missing score reads as null here but as 0.0 in
         * the nested Data, where chd and stroke are primitive.
         */
        @SerializedName("chd")
        @Expose
        private Double chd;
        @SerializedName("stroke")
        @Expose
        private Double stroke;
        /**
         * Text date at this level; the nested Data holds measurementDate as a long number, so the
         * two are read and converted separately.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        /**
         * The Object-typed fields below take Gson's default types for whatever JSON arrives:
         * Double for numbers, String, Boolean, maps or lists, or null when absent.
         */
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        /**
         * The key string must match the JSON exactly as written, including its spelling, or the
         * field stays null.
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
        /**
         * Coded answers kept as Integer: null when absent, and a fractional JSON number such as
         * 1.5 fails to parse into them.
         */
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
        @SerializedName("familyHistory")
        @Expose
        private Integer familyHistory;
        @SerializedName("lvh")
        @Expose
        private Integer lvh;
        @SerializedName("diabetes")
        @Expose
        private Integer diabetes;
        @SerializedName("cigarettes")
        @Expose
        private Integer cigarettes;
        @SerializedName("systolic")
        @Expose
        private Integer systolic;
        /**
         * Cholesterol values are Double; the key strings use the spelling "Cholastrol" and must
         * match the incoming JSON exactly.
         */
        @SerializedName("totalCholastrol")
        @Expose
        private Double totalCholastrol;
        @SerializedName("hdlCholastrol")
        @Expose
        private Double hdlCholastrol;
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("scottishIndex")
        @Expose
        private Integer scottishIndex;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        /**
         * Nested copy of this record's data; it is CardioVasAPI.Data, a different type from
         * BmiAPI.Data.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("gender")
        @Expose
        private Integer gender;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        /**
         * Primitive here, so it reads as 0.0 when missing, whereas Data keeps cvddr boxed.
         */
        @SerializedName("cvddr")
        @Expose
        private double cvddr;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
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

        public double getDr() {
            return dr;
        }

        public void setDr(double dr) {
            this.dr = dr;
        }

        public double getCvd() {
            return cvd;
        }

        public void setCvd(double cvd) {
            this.cvd = cvd;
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

        public Double getChd() {
            return chd;
        }

        public void setChd(Double chd) {
            this.chd = chd;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Integer getLvh() {
            return lvh;
        }

        public void setLvh(Integer lvh) {
            this.lvh = lvh;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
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

        public Integer getScottishIndex() {
            return scottishIndex;
        }

        public void setScottishIndex(Integer scottishIndex) {
            this.scottishIndex = scottishIndex;
        }

        public Double getTotalCholastrol() {
            return totalCholastrol;
        }

        public void setTotalCholastrol(Double totalCholastrol) {
            this.totalCholastrol = totalCholastrol;
        }

        public Double getHdlCholastrol() {
            return hdlCholastrol;
        }

        public void setHdlCholastrol(Double hdlCholastrol) {
            this.hdlCholastrol = hdlCholastrol;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Double getStroke() {
            return stroke;
        }

        public void setStroke(Double stroke) {
            this.stroke = stroke;
        }

        public Object getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        public Integer getSystolic() {
            return systolic;
        }

        public void setSystolic(Integer systolic) {
            this.systolic = systolic;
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

        public double getCvddr() {
            return cvddr;
        }

        public void setCvddr(double cvddr) {
            this.cvddr = cvddr;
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

        public double getHa() {
            return ha;
        }

        public void setHa(double ha) {
            this.ha = ha;
        }

        public Integer getCigarettes() {
            return cigarettes;
        }

        public void setCigarettes(Integer cigarettes) {
            this.cigarettes = cigarettes;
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

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public Integer getDiabetes() {
            return diabetes;
        }

        public void setDiabetes(Integer diabetes) {
            this.diabetes = diabetes;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

    }


    /**
     * Nested copy of a record's inputs and scores. Every score except cvddr is primitive double,
     * and measurementDate is a primitive long, so absent keys read as 0. Only cvddr is boxed, and
     * its getter turns null into 0.0.
     */
    public class Data {

        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("dr")
        @Expose
        private double dr;
        @SerializedName("cvd")
        @Expose
        private double cvd;
        @SerializedName("ha")
        @Expose
        private double ha;
        @SerializedName("chd")
        @Expose
        private double chd;
        @SerializedName("stroke")
        @Expose
        private double stroke;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        /**
         * JSON number read into a long; it is 0 when missing, and non-numeric text such as a
         * formatted date fails to parse.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        @SerializedName("lvh")
        @Expose
        private Integer lvh;
        @SerializedName("diabetes")
        @Expose
        private Integer diabetes;
        @SerializedName("systolic")
        @Expose
        private Integer systolic;
        @SerializedName("totalCholastrol")
        @Expose
        private Double totalCholastrol;
        @SerializedName("hdlCholastrol")
        @Expose
        private Double hdlCholastrol;
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("gender")
        @Expose
        private Integer gender;
        /**
         * Boxed, so it can hold null from the JSON, although the getter and setter below work only
         * in primitives.
         */
        @SerializedName("cvddr")
        @Expose
        private Double cvddr;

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

        public Integer getTimePeriod() {
            return timePeriod;
        }

        public void setTimePeriod(Integer timePeriod) {
            this.timePeriod = timePeriod;
        }

        public Integer getSmokingStatus() {
            return smokingStatus;
        }

        public void setSmokingStatus(Integer smokingStatus) {
            this.smokingStatus = smokingStatus;
        }

        public Integer getDiabetes() {
            return diabetes;
        }

        public void setDiabetes(Integer diabetes) {
            this.diabetes = diabetes;
        }

        public Integer getLvh() {
            return lvh;
        }

        public void setLvh(Integer lvh) {
            this.lvh = lvh;
        }

        public Integer getSystolic() {
            return systolic;
        }

        public void setSystolic(Integer systolic) {
            this.systolic = systolic;
        }

        public Double getTotalCholastrol() {
            return totalCholastrol;
        }

        public void setTotalCholastrol(Double totalCholastrol) {
            this.totalCholastrol = totalCholastrol;
        }

        public Double getHdlCholastrol() {
            return hdlCholastrol;
        }

        public void setHdlCholastrol(Double hdlCholastrol) {
            this.hdlCholastrol = hdlCholastrol;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        /**
         * Returns 0.0 when the field is null; for example, a record without "cvddr" yields 0.0
         * here instead of a NullPointerException from auto-unboxing.
         */
        public double getCvddr() {
            return cvddr != null ? cvddr : 0.0;
        }

        /**
         * Takes a primitive, so this setter cannot store null; the field is null only when Gson
         * left it unset.
         */
        public void setCvddr(double cvddr) {
            this.cvddr = cvddr;
        }

        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public double getHa() {
            return ha;
        }

        public void setHa(double ha) {
            this.ha = ha;
        }

        public double getStroke() {
            return stroke;
        }

        public void setStroke(double stroke) {
            this.stroke = stroke;
        }

        public double getChd() {
            return chd;
        }

        public void setChd(double chd) {
            this.chd = chd;
        }

        public double getDr() {
            return dr;
        }

        public void setDr(double dr) {
            this.dr = dr;
        }

        public double getCvd() {
            return cvd;
        }

        public void setCvd(double cvd) {
            this.cvd = cvd;
        }

    }

    /**
     * Top-level reply: code and status are kept as raw strings, nothing here checks their values,
     * and data holds the records.
     */
    public class CardioVasResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Starts null and stays null when the JSON has no "data" key, while an empty JSON array
         * gives an empty list, so callers check for null before iterating.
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

        /**
         * Returns the held list itself, not a copy, so changes made through it alter this
         * response.
         */
        public List<Datum> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through getData.
         */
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

}
