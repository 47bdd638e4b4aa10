/*
 * Gson models for a cardiovascular risk exchange. The outer class is an eagerly built singleton
 * with no fields of its own, and it wraps two static nested types. Data carries the answers and
 * result values that are serialized and sent. CardioVascularResponse is what Gson fills from a
 * reply: it repeats those keys at the top level, adds record metadata and nests a Data under
 * "data". Each JSON key comes from @SerializedName, so a Java field can be renamed without
 * touching the wire format. No value is validated or computed; each accessor reads or writes
 * exactly one field.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardioVascularRequest {

    /**
     * Built once when the class is initialized, so every getInstance call returns this same object
     * without locking. The class declares no instance fields, so the object holds no state.
     */
    private static final CardioVascularRequest ourInstance = new CardioVascularRequest();

    public static CardioVascularRequest getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the instance above is the only one. The nested types are static and are created
     * directly with new, without going through this object.
     */
    private CardioVascularRequest() {
    }

    /**
     * Gson fills this from a reply. Boxed Integer and Double fields stay null when their key is
     * missing, so unboxing one, as in int a = getAge(), throws NullPointerException on an
     * incomplete reply.
     */
    public static class CardioVascularResponse {
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Fields typed Object take whatever JSON value arrives: Gson builds a String for a string
         * and a Double for any number, so 1500000000000 becomes 1.5E12. It builds a map for an
         * object and a list for an array.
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
        @SerializedName("stroke")
        @Expose
        private Double stroke;
        /**
         * Integer, so Gson expects a whole JSON number. A fractional value such as 1.5 makes
         * parsing throw JsonSyntaxException rather than truncate, and the same holds for every
         * other Integer field here.
         */
        @SerializedName("gender")
        @Expose
        private Integer gender;
        @SerializedName("age")
        @Expose
        private Integer age;
        /**
         * Double accepts whole or fractional JSON numbers, so 12 reads as 12.0. No range is
         * checked.
         */
        @SerializedName("cvd")
        @Expose
        private Double cvd;
        @SerializedName("cvddr")
        @Expose
        private Integer cvddr;
        @SerializedName("ha")
        @Expose
        private Double ha;
        @SerializedName("chd")
        @Expose
        private Double chd;
        @SerializedName("dr")
        @Expose
        private Double dr;
        /**
         * A separate nested copy of the inputs and results. Nothing keeps it in step with the
         * top-level fields, so getAge() and getData().getAge() can differ, and getData() is null
         * when the reply has no "data" key.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * scottishIndex, cigarettes, familyHistory and _id exist only at this top level. Data has
         * no field for them, so Gson ignores those keys if they arrive inside "data".
         */
        @SerializedName("scottishIndex")
        @Expose
        private Integer scottishIndex;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("answeringQuestion")
        @Expose
        private String answeringQuestion;
        /**
         * Typed String here but long in Data. Gson's string reader also accepts a bare JSON
         * number, so a reply of 1500000000000 yields the text "1500000000000", which has to be
         * parsed before use as a number.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("timePeriod")
        @Expose
        private Integer timePeriod;
        @SerializedName("smokingStatus")
        @Expose
        private Integer smokingStatus;
        @SerializedName("cigarettes")
        @Expose
        private Integer cigarettes;
        @SerializedName("familyHistory")
        @Expose
        private Integer familyHistory;
        @SerializedName("diabetes")
        @Expose
        private Integer diabetes;
        @SerializedName("lvh")
        @Expose
        private Integer lvh;
        @SerializedName("systolic")
        @Expose
        private Integer systolic;
        @SerializedName("totalCholastrol")
        @Expose
        private Double totalCholastrol;
        @SerializedName("hdlCholastrol")
        @Expose
        private Double hdlCholastrol;
        @SerializedName("_id")
        @Expose
        private String _id;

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
         * Returns the raw "_class" value in whatever Java type Gson built for it.
         */
        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        /**
         * Null when the reply lacked "data" or carried JSON null there.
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
     * Payload that is serialized and sent, and that is read back under "data" in a reply. With
     * default Gson settings, boxed fields left null are omitted from the output, so only inputs
     * that were set appear. The class has no constructor, so both Gson and callers use the
     * implicit no-argument one.
     */
    public static class Data {
        @SerializedName("userId")
        @Expose
        private String userId;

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

        /**
         * These declarations follow the accessors. Member order does not matter to Java, and each
         * key comes from its annotation, so moving them changes no key.
         */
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

        @SerializedName("totalCholastrol")
        @Expose
        private Double totalCholastrol;

        @SerializedName("hdlCholastrol")
        @Expose
        private Double hdlCholastrol;


        /**
         * The keys from age through stroke are also declared at the top level of
         * CardioVascularResponse. Each copy is filled only from its own level of the JSON.
         */
        @SerializedName("age")
        @Expose
        private Integer age;
        @SerializedName("gender")
        @Expose
        private Integer gender;
        @SerializedName("cvd")
        @Expose
        private Double cvd;
        @SerializedName("ha")
        @Expose
        private Double ha;
        @SerializedName("chd")
        @Expose
        private Double chd;
        @SerializedName("dr")
        @Expose
        private Double dr;
        @SerializedName("cvddr")
        @Expose
        private Integer cvddr;
        @SerializedName("stroke")
        @Expose
        private Double stroke;
        /**
         * Primitive long, so it is never null. An unset value is sent as 0, a reply missing the
         * key reads back 0, and a fractional number makes parsing throw.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;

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
         * Returns the long value, whereas CardioVascularResponse returns the same key as text.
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
         * Returns null until the value is set or parsed from a reply carrying "cvd".
         */
        public Double getCvd() {
            return cvd;
        }

        public void setCvd(Double cvd) {
            this.cvd = cvd;
        }
    }

}
