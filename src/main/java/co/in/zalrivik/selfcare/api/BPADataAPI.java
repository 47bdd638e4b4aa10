/*
 * Describes the JSON shape of blood pressure reading payloads so Gson can read and write them.
 * BPADataResponse maps one top-level JSON object, and Data maps the object found under its "data"
 * key. Each field is bound to a JSON key by @SerializedName, and @Expose marks it for inclusion
 * when the Gson instance is built to skip unannotated fields. Both types are non-static inner
 * classes, so creating one with new needs an enclosing BPADataAPI. The single eagerly created
 * instance from getInstance can supply that, and since the outer class has no fields, it carries
 * no state between callers.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BPADataAPI {

    /**
     * Created once during class initialisation, so getInstance never returns null and needs no
     * locking; the JVM's class initialisation rules make every thread see this same object.
     */
    private static final BPADataAPI ourInstance = new BPADataAPI();

    public static BPADataAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the field above stays the only instance and code outside cannot call new
     * BPADataAPI().
     */
    private BPADataAPI() {
    }


    /**
     * Gson fills this from one response object, and any key absent from the JSON leaves its field
     * null. Every Integer here must therefore be null-checked before unboxing to int. Outside
     * Gson, build one with BPADataAPI.getInstance().new BPADataResponse().
     */
    public class BPADataResponse {

        @SerializedName("@class")
        @Expose
        private String _class;

        /**
         * Typed Object, so Gson stores whatever JSON shape arrives: null, a String, a Boolean, a
         * Double for any number, or a map or list for nested values. Callers must check the
         * runtime type before casting, and the same holds for every Object field below.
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

        @SerializedName("_classs")
        @Expose
        private Object _classs;

        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;

        /**
         * The key is matched exactly as spelled here, and the accessors reuse that spelling;
         * changing the annotation value would stop this field being filled by payloads that use
         * this key.
         */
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

        /**
         * Integer rather than int, so a missing or null key stays null instead of becoming 0. A
         * JSON number with a fraction, such as 72.5, cannot be read into Integer and makes Gson
         * fail the whole parse.
         */
        @SerializedName("heartRate")
        @Expose
        private Integer heartRate;

        @SerializedName("diastolic")
        @Expose
        private Integer diastolic;

        /**
         * Kept as a String, so the identifier passes through exactly as the payload sends it, with
         * no parsing.
         */
        @SerializedName("_id")
        @Expose
        private String _id;

        @SerializedName("note")
        @Expose
        private String note;

        @SerializedName("isArr")
        @Expose
        private Object isArr;

        @SerializedName("bloodPresureLevel")
        @Expose
        private Object bloodPresureLevel;

        @SerializedName("userId")
        @Expose
        private String userId;

        /**
         * Stored as the raw JSON string; nothing in this class turns it into a date, so the caller
         * handles format and time zone.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;

        /**
         * The top level uses the key "systolic", while the nested Data uses "systolicValue". A
         * payload that sends the reading only inside "data" leaves this field null.
         */
        @SerializedName("systolic")
        @Expose
        private Integer systolic;

        /**
         * Targets and thresholds are stored as received. Nothing here checks them against each
         * other or against the reading, so for example a targetSystolic of 150 with a
         * thresholdSystolic of 140 is accepted unchanged.
         */
        @SerializedName("targetSystolic")
        @Expose
        private Integer targetSystolic;

        @SerializedName("targetDiastolic")
        @Expose
        private Integer targetDiastolic;

        @SerializedName("thresholdSystolic")
        @Expose
        private Integer thresholdSystolic;

        @SerializedName("thresholdDiastolic")
        @Expose
        private Integer thresholdDiastolic;

        @SerializedName("targetHeartRate")
        @Expose
        private Integer targetHeartRate;

        @SerializedName("thresholdHeartRate")
        @Expose
        private Integer thresholdHeartRate;

        /**
         * Mapped from the nested "data" object and left null when that key is absent or null, so
         * check getData() before reading from it. Its values are never copied into or compared
         * with the top-level fields of the same names, so the two sets can differ.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        /**
         * These accessors do no checks: setters accept null or any value, and getters return the
         * stored reference itself. A map or list held in an Object field can therefore be changed
         * through what the getter returns.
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

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public Object getBloodPresureLevel() {
            return bloodPresureLevel;
        }

        public void setBloodPresureLevel(Object bloodPresureLevel) {
            this.bloodPresureLevel = bloodPresureLevel;
        }

        public Integer getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(Integer heartRate) {
            this.heartRate = heartRate;
        }

        public Integer getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(Integer diastolic) {
            this.diastolic = diastolic;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Integer getTargetSystolic() {
            return targetSystolic;
        }

        public void setTargetSystolic(Integer targetSystolic) {
            this.targetSystolic = targetSystolic;
        }

        public Integer getTargetHeartRate() {
            return targetHeartRate;
        }

        public void setTargetHeartRate(Integer targetHeartRate) {
            this.targetHeartRate = targetHeartRate;
        }

        public Integer getTargetDiastolic() {
            return targetDiastolic;
        }

        public void setTargetDiastolic(Integer targetDiastolic) {
            this.targetDiastolic = targetDiastolic;
        }

        public Integer getThresholdSystolic() {
            return thresholdSystolic;
        }

        public void setThresholdSystolic(Integer thresholdSystolic) {
            this.thresholdSystolic = thresholdSystolic;
        }

        public Integer getThresholdHeartRate() {
            return thresholdHeartRate;
        }

        public void setThresholdHeartRate(Integer thresholdHeartRate) {
            this.thresholdHeartRate = thresholdHeartRate;
        }

        public Integer getThresholdDiastolic() {
            return thresholdDiastolic;
        }

        public void setThresholdDiastolic(Integer thresholdDiastolic) {
            this.thresholdDiastolic = thresholdDiastolic;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getIsArr() {
            return isArr;
        }

        public void setIsArr(Object isArr) {
            this.isArr = isArr;
        }

        public Integer getSystolic() {
            return systolic;
        }

        public void setSystolic(Integer systolic) {
            this.systolic = systolic;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

    }


    public class Data {

        /**
         * Only this class reads "systolicValue"; a "systolic" key placed inside "data" matches no
         * field here and is dropped.
         */
        @SerializedName("systolicValue")
        @Expose
        private Integer systolicValue;

        @SerializedName("heartRate")
        @Expose
        private Integer heartRate;

        @SerializedName("diastolic")
        @Expose
        private Integer diastolic;

        /**
         * This userId is independent of the top-level one, and nothing here checks that the two
         * agree.
         */
        @SerializedName("userId")
        @Expose
        private String userId;

        @SerializedName("note")
        @Expose
        private String note;

        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;

        @SerializedName("targetSystolic")
        @Expose
        private Integer targetSystolic;

        @SerializedName("targetDiastolic")
        @Expose
        private Integer targetDiastolic;

        @SerializedName("thresholdSystolic")
        @Expose
        private Integer thresholdSystolic;

        @SerializedName("thresholdDiastolic")
        @Expose
        private Integer thresholdDiastolic;

        @SerializedName("targetHeartRate")
        @Expose
        private Integer targetHeartRate;

        @SerializedName("thresholdHeartRate")
        @Expose
        private Integer thresholdHeartRate;

        public Integer getSystolicValue() {
            return systolicValue;
        }

        public void setSystolicValue(Integer systolicValue) {
            this.systolicValue = systolicValue;
        }

        public Integer getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(Integer heartRate) {
            this.heartRate = heartRate;
        }

        public Integer getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(Integer diastolic) {
            this.diastolic = diastolic;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Integer getTargetSystolic() {
            return targetSystolic;
        }

        public void setTargetSystolic(Integer targetSystolic) {
            this.targetSystolic = targetSystolic;
        }

        public Integer getTargetDiastolic() {
            return targetDiastolic;
        }

        public void setTargetDiastolic(Integer targetDiastolic) {
            this.targetDiastolic = targetDiastolic;
        }

        public Integer getThresholdSystolic() {
            return thresholdSystolic;
        }

        public void setThresholdSystolic(Integer thresholdSystolic) {
            this.thresholdSystolic = thresholdSystolic;
        }

        public Integer getThresholdDiastolic() {
            return thresholdDiastolic;
        }

        public void setThresholdDiastolic(Integer thresholdDiastolic) {
            this.thresholdDiastolic = thresholdDiastolic;
        }

        public Integer getTargetHeartRate() {
            return targetHeartRate;
        }

        public void setTargetHeartRate(Integer targetHeartRate) {
            this.targetHeartRate = targetHeartRate;
        }

        public Integer getThresholdHeartRate() {
            return thresholdHeartRate;
        }

        public void setThresholdHeartRate(Integer thresholdHeartRate) {
            this.thresholdHeartRate = thresholdHeartRate;
        }


    }
}
