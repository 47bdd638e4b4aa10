/*
 * Maps the JSON of a cardiovascular risk record onto Gson-filled objects. CardioVascularResponse
 * is the outer record, and the value under its "data" key is read into a Data object, so one
 * payload yields two linked objects. Both are non-static inner classes of an eagerly created
 * singleton, so code outside this class builds them through getInstance(), as in
 * CardioVascularAPI.getInstance().new Data(). Nothing here parses, validates or computes; every
 * getter returns exactly what Gson read or a setter last stored.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardioVascularAPI {

    /**
     * Created when the class is initialized and final, so it exists before the first getInstance
     * call and is never null or replaced.
     */
    private static final CardioVascularAPI ourInstance = new CardioVascularAPI();

    /**
     * Returns the one shared outer instance. Because the constructor is private, this is the only
     * way code outside this class gets the enclosing object Java needs before `new` on the inner
     * classes.
     */
    public static CardioVascularAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private and empty, so ourInstance stays the only instance made by normal construction; it
     * holds no state of its own.
     */
    private CardioVascularAPI() {
    }


    public class CardioVascularResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * These metadata fields are typed Object, so Gson picks the Java type from the JSON value
         * itself. With default settings a string becomes String, a number Double, an object a Map
         * and an array a List, so callers must check the type before casting.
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
        @SerializedName("_class")
        @Expose
        private Object _classs;
        /**
         * Nested object under the "data" key, read into Data; it stays null if the key is absent,
         * so callers of getData() must check before reading from it.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * From here on the record repeats at its top level keys that Data also declares. Gson
         * fills each copy only from its own place in the JSON, so the two are not kept in step and
         * may differ, or either may be null.
         */
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
        @SerializedName("diabetes")
        @Expose
        private Integer diabetes;
        @SerializedName("lvh")
        @Expose
        private Integer lvh;
        /**
         * cigarettes, familyHistory and scottishIndex exist only at this level; Data has no fields
         * for them, so they are lost if a caller reads only getData().
         */
        @SerializedName("cigarettes")
        @Expose
        private Integer cigarettes;
        @SerializedName("familyHistory")
        @Expose
        private Integer familyHistory;
        @SerializedName("scottishIndex")
        @Expose
        private Integer scottishIndex;
        @SerializedName("systolic")
        @Expose
        private Integer systolic;
        /**
         * Primitive double, unlike the boxed numbers around it: an absent key reads as 0.0, so a
         * missing value can't be told apart from a real zero. The same holds for hdlCholastrol.
         */
        @SerializedName("totalCholastrol")
        @Expose
        private double totalCholastrol;
        @SerializedName("hdlCholastrol")
        @Expose
        private double hdlCholastrol;
        @SerializedName("gender")
        @Expose
        private Integer gender;
        @SerializedName("age")
        @Expose
        private Integer age;
        /**
         * cvd, ha, stroke, chd and dr are boxed Double, so any of them is null when its key is
         * missing, and unboxing it into a double then throws NullPointerException.
         */
        @SerializedName("cvd")
        @Expose
        private Double cvd;
        @SerializedName("ha")
        @Expose
        private Double ha;
        @SerializedName("stroke")
        @Expose
        private Double stroke;
        @SerializedName("chd")
        @Expose
        private Double chd;
        @SerializedName("dr")
        @Expose
        private Double dr;
        @SerializedName("cvddr")
        @Expose
        private Integer cvddr;
        /**
         * Held as String here, while Data maps the same key to a long, so code comparing the
         * top-level and nested dates must convert one of them.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("_id")
        @Expose
        private String _id;


        /**
         * Plain accessors follow: each getter returns the field as stored and each setter
         * overwrites it with no checks, so null or out-of-range values pass straight through.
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
         * Returns the Data object held by this record itself, so changes made through it are seen
         * by every holder of this response.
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

        public Integer getCigarettes() {
            return cigarettes;
        }

        public void setCigarettes(Integer cigarettes) {
            this.cigarettes = cigarettes;
        }

        public Integer getFamilyHistory() {
            return familyHistory;
        }

        public void setFamilyHistory(Integer familyHistory) {
            this.familyHistory = familyHistory;
        }

        public Integer getScottishIndex() {
            return scottishIndex;
        }

        public void setScottishIndex(Integer scottishIndex) {
            this.scottishIndex = scottishIndex;
        }

        public Integer getSystolic() {
            return systolic;
        }

        public void setSystolic(Integer systolic) {
            this.systolic = systolic;
        }

        /**
         * Returns a primitive, so a missing value shows up as 0.0 rather than null.
         */
        public double getTotalCholastrol() {
            return totalCholastrol;
        }

        public void setTotalCholastrol(double totalCholastrol) {
            this.totalCholastrol = totalCholastrol;
        }

        public double getHdlCholastrol() {
            return hdlCholastrol;
        }

        public void setHdlCholastrol(double hdlCholastrol) {
            this.hdlCholastrol = hdlCholastrol;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        /**
         * May return null; assigning the result to a double unboxes it and throws on null.
         */
        public Double getCvd() {
            return cvd;
        }

        public void setCvd(Double cvd) {
            this.cvd = cvd;
        }

        public Double getHa() {
            return ha;
        }

        public void setHa(Double ha) {
            this.ha = ha;
        }

        public Double getStroke() {
            return stroke;
        }

        public void setStroke(Double stroke) {
            this.stroke = stroke;
        }

        public Double getChd() {
            return chd;
        }

        public void setChd(Double chd) {
            this.chd = chd;
        }

        public Double getDr() {
            return dr;
        }

        public void setDr(Double dr) {
            this.dr = dr;
        }

        public Integer getCvddr() {
            return cvddr;
        }

        public void setCvddr(Integer cvddr) {
            this.cvddr = cvddr;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

    }

    /**
     * Nested payload under "data": it declares a subset of the outer record's keys and stores
     * measurementDate as a long instead of a String. Like the outer class it is an inner class, so
     * direct construction needs an enclosing instance from getInstance().
     */
    public class Data {

        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
        @SerializedName("diabetes")
        @Expose
        private Integer diabetes;
        @SerializedName("lvh")
        @Expose
        private Integer lvh;
        @SerializedName("systolic")
        @Expose
        private Integer systolic;
        /**
         * totalCholastrol and hdlCholastrol are primitive doubles that default to 0.0 when the key
         * is absent, while the other numbers here are boxed and default to null.
         */
        @SerializedName("totalCholastrol")
        @Expose
        private double totalCholastrol;
        @SerializedName("hdlCholastrol")
        @Expose
        private double hdlCholastrol;
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("cvddr")
        @Expose
        private Integer cvddr;
        /**
         * A long, so the JSON value must be readable as a whole number; a fractional or
         * non-numeric value makes Gson fail the whole parse with an exception, and an absent key
         * leaves 0.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        @SerializedName("gender")
        @Expose
        private Integer gender;
        @SerializedName("ha")
        @Expose
        private Double ha;
        @SerializedName("stroke")
        @Expose
        private Double stroke;
        @SerializedName("chd")
        @Expose
        private Double chd;
        @SerializedName("dr")
        @Expose
        private Double dr;
        @SerializedName("cvd")
        @Expose
        private Double cvd;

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

        public double getTotalCholastrol() {
            return totalCholastrol;
        }

        public void setTotalCholastrol(double totalCholastrol) {
            this.totalCholastrol = totalCholastrol;
        }

        public double getHdlCholastrol() {
            return hdlCholastrol;
        }

        public void setHdlCholastrol(double hdlCholastrol) {
            this.hdlCholastrol = hdlCholastrol;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Integer getCvddr() {
            return cvddr;
        }

        public void setCvddr(Integer cvddr) {
            this.cvddr = cvddr;
        }

        /**
         * Returns 0 when the key was absent, which is indistinguishable from a stored value of 0.
         */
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

        public Double getHa() {
            return ha;
        }

        public void setHa(Double ha) {
            this.ha = ha;
        }

        public Double getStroke() {
            return stroke;
        }

        public void setStroke(Double stroke) {
            this.stroke = stroke;
        }

        public Double getChd() {
            return chd;
        }

        public void setChd(Double chd) {
            this.chd = chd;
        }

        public Double getDr() {
            return dr;
        }

        public void setDr(Double dr) {
            this.dr = dr;
        }

        /**
         * Null when "cvd" was missing from the nested object, even if the outer record carries a
         * value for the same key.
         */
        public Double getCvd() {
            return cvd;
        }

        public void setCvd(Double cvd) {
            this.cvd = cvd;
        }

    }

}
