/*
 * Gson mapping classes for blood pressure readings. Data holds one reading's systolic value,
 * diastolic value, heart rate, note, date, targets and thresholds. BloodpressureHistoryResponse
 * holds a larger record with the same measurements at top level, record keys such as _id, @class,
 * versionNo and change details, and a nested Data under "data". Each field has @SerializedName for
 * its JSON key and @Expose, so Gson binds by key name and the scattered field order does not
 * matter. The outer class keeps one eager private-constructed instance, which outside code needs
 * as the enclosing object to create either non-static inner class with new.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodPressureAPI {

    /**
     * Created once at class load and never replaced. With the constructor private, it is the only
     * outer object reachable from other classes.
     */
    private static final BloodPressureAPI ourInstance = new BloodPressureAPI();

    /**
     * Returns the same object on every call. Use it as in getInstance().new Data() to build a
     * model object outside this class.
     */
    public static BloodPressureAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no second outer object can be made from outside.
     */
    private BloodPressureAPI() {
    }

    // To view added BP value
    public class Data {

        /**
         * The key here is "systolicValue", while BloodpressureHistoryResponse reads "systolic".
         * The same reading arrives under different names in the two classes, but diastolic and
         * heartRate use the same key in both.
         */
        @SerializedName("systolicValue")
        @Expose
        private Integer systolicValue;
        /**
         * Boxed Integer, null when absent. Unboxing it, for example in arithmetic, throws
         * NullPointerException if no value arrived. A fractional JSON number here makes the Gson
         * parse fail instead of rounding.
         */
        @SerializedName("heartRate")
        @Expose
        private Integer heartRate;
        @SerializedName("diastolic")
        @Expose
        private Integer diastolic;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Kept as the raw JSON text and never parsed here. Callers must parse it before comparing
         * or doing date arithmetic.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;

        /**
         * Getter and setter sit above the field they use. Java allows the forward reference, so
         * moving them changes nothing.
         */
        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        @SerializedName("note")
        @Expose
        private String note;
        /**
         * Three target and threshold pairs: systolic, diastolic and heart rate. Each is an
         * independent nullable Integer, and nothing here checks that a threshold and its target
         * are consistent.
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

    /**
     * Carries top-level systolic, diastolic and heart rate values plus record keys, and a nested
     * Data whose fields are separate copies. Changing systolic here does not touch
     * data.systolicValue.
     */
    public class BloodpressureHistoryResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Reads the "systolic" key, not Data's "systolicValue". Data's value is only filled
         * through the nested object.
         */
        @SerializedName("systolic")
        @Expose
        private Integer systolic;
        @SerializedName("diastolic")
        @Expose
        private Integer diastolic;
        @SerializedName("heartRate")
        @Expose
        private Integer heartRate;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * Typed Object, so Gson stores whatever shape arrives: a Map for an object, a List for an
         * array, a Double for a number, a String for text. The key spelling must match the JSON
         * exactly.
         */
        @SerializedName("bloodPresureLevel")
        @Expose
        private Object bloodPresureLevel;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("note")
        @Expose
        private String note;

        public Object getBloodPresureLevel() {
            return bloodPresureLevel;
        }

        public void setBloodPresureLevel(Object bloodPresureLevel) {
            this.bloodPresureLevel = bloodPresureLevel;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * Null by default and when the key is missing. A JSON [] gives an empty list, so callers
         * must check both.
         */
        @SerializedName("whereConditionAttributeList")
        @Expose
        private List<String> whereConditionAttributeList = null;
        /**
         * Object like the other untyped keys. A JSON true arrives as Boolean and a number as
         * Double, so check with instanceof before casting.
         */
        @SerializedName("isArr")
        @Expose
        private Object isArr;
        @SerializedName("targetSystolic")
        @Expose
        private Integer targetSystolic;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("targetDiastolic")
        @Expose
        private Integer targetDiastolic;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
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
         * Returns null if the JSON had no "data" key, so chained calls on the result need a null
         * check.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * Nested reading parsed with the Data class. Its fields keep their own keys, such as
         * systolicValue.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * Text date kept as sent, separate from the nested data.measurementDate.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;

        /**
         * Untyped, so a numeric version number arrives as a Double, for example 3.0, not as an
         * Integer.
         */
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        public List<String> getWhereConditionAttributeList() {
            return whereConditionAttributeList;
        }

        public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
            this.whereConditionAttributeList = whereConditionAttributeList;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Integer getTargetSystolic() {
            return targetSystolic;
        }

        public void setTargetSystolic(Integer targetSystolic) {
            this.targetSystolic = targetSystolic;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Integer getThresholdHeartRate() {
            return thresholdHeartRate;
        }

        public void setThresholdHeartRate(Integer thresholdHeartRate) {
            this.thresholdHeartRate = thresholdHeartRate;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public Integer getTargetHeartRate() {
            return targetHeartRate;
        }

        public void setTargetHeartRate(Integer targetHeartRate) {
            this.targetHeartRate = targetHeartRate;
        }

        /**
         * Reads a field declared at the very end of the class. The position is legal and does not
         * change behaviour.
         */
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

        public Integer getTargetDiastolic() {
            return targetDiastolic;
        }

        public void setTargetDiastolic(Integer targetDiastolic) {
            this.targetDiastolic = targetDiastolic;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public Integer getThresholdDiastolic() {
            return thresholdDiastolic;
        }

        public void setThresholdDiastolic(Integer thresholdDiastolic) {
            this.thresholdDiastolic = thresholdDiastolic;
        }

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        public Object getIsArr() {
            return isArr;
        }

        public void setIsArr(Object isArr) {
            this.isArr = isArr;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        public Integer getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(Integer diastolic) {
            this.diastolic = diastolic;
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

        public Integer getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(Integer heartRate) {
            this.heartRate = heartRate;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Integer getThresholdSystolic() {
            return thresholdSystolic;
        }

        public void setThresholdSystolic(Integer thresholdSystolic) {
            this.thresholdSystolic = thresholdSystolic;
        }

        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * The key string is matched exactly as written. Renaming it to any other spelling leaves
         * this field null on every parse.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
    }

}
