/*
 * Defines Gson-mapped shapes for a single blood pressure reading. Data carries systolic, diastolic
 * and heart-rate values, a note, a numeric measurement date and the user's targets and thresholds.
 * BPADataRequest holds the same reading with a string measurement date, a nested Data under "data"
 * and record fields such as ids, class markers, location and audit values. The outer class also
 * keeps one eagerly created instance reachable through getInstance; the outer class has no
 * instance fields, so that object carries no state and the nested classes do not depend on it. No
 * method derives or checks a value.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BPNDRequestModel {


    /**
     * Created during class initialization, which the JVM runs once per class loader, so all
     * callers share this object without any locking.
     */
    private static final BPNDRequestModel ourInstance = new BPNDRequestModel();

    /**
     * Never returns null, because the field is final and assigned before any caller can reach it.
     */
    public static BPNDRequestModel getInstance() {

        return ourInstance;
    }

    /**
     * Holds a reading and the user's settings in one flat object. The systolic value uses the key
     * "systolicValue" here but "systolic" in BPADataRequest, so copying between the two needs an
     * explicit mapping rather than matching key names.
     */
    public static class Data {


        @SerializedName("systolicValue")
        @Expose
        private Integer systolicValue;
        @SerializedName("heartRate")
        @Expose
        private Integer heartRate;
        @SerializedName("diastolic")
        @Expose
        private Integer diastolic;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("note")
        @Expose
        private String note;
        /**
         * A primitive long, so it is 0 when never set and Gson always writes it, unlike the
         * Integer fields, which a default Gson leaves out when null. A non-numeric JSON value for
         * this key makes Gson fail the whole parse.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        /**
         * These key names use Systolic and Diastolic, unlike the HighPress and LowPress keys in
         * BPMonoRequest, so neither model can be filled from the other's JSON by key alone.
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

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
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
     * measurementDate is a String here while Data stores a long, so the top-level date and
     * data.measurementDate are separate values with different JSON types.
     */
    public static class BPADataRequest {

        @SerializedName("@class")
        @Expose
        private String _classs;
        /**
         * Typed as Object, so its Java type follows the JSON value: numbers arrive as Double, text
         * as String and objects as maps. The same applies to the other Object fields in this
         * class.
         */
        @SerializedName("bloodPresureLevel")
        @Expose
        private Object bloodPresureLevel;
        @SerializedName("heartRate")
        @Expose
        private Integer heartRate;
        @SerializedName("diastolic")
        @Expose
        private Integer diastolic;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("note")
        @Expose
        private String note;
        /**
         * The string is stored as given, with no parsing or format check; a JSON number is read as
         * its text, for example 123 becomes "123".
         */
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
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * This is the top-level systolic key, whereas the nested Data stores its systolic value
         * under "systolicValue".
         */
        @SerializedName("systolic")
        @Expose
        private Integer systolic;
        /**
         * Null when the JSON has no "data" key. Otherwise it holds a separate Data object whose
         * values need not match the top-level fields.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("thresholdHeartRate")
        @Expose
        private Integer thresholdHeartRate;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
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
        /**
         * A JSON true or false arrives here as Boolean and a number as Double, because the field
         * is typed as Object.
         */
        @SerializedName("isArr")
        @Expose
        private Object isArr;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        /**
         * Reached only through get_classs and set_classs.
         */
        @SerializedName("_class")
        @Expose
        private Object _class;

        public String get_class() {
            return _classs;
        }

        public void set_class(String _class) {
            this._classs = _class;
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
         * Returns the Object field mapped to the JSON key "_class".
         */
        public Object get_classs() {
            return _class;
        }

        public void set_classs(Object _class) {
            this._class = _class;
        }

        /**
         * Returns the stored reference itself, so edits made through it change what this record
         * serializes under "data".
         */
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

        /**
         * Returns the raw string exactly as it was set or parsed.
         */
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
}
