/*
 * Holds Gson mapping classes for blood glucose readings. Data carries the reading fields found
 * under a nested "data" object. BGAResponse carries a full stored record: the same reading keys at
 * top level, plus record metadata and a nested Data. Gson fills each field by matching the JSON
 * key to the string in @SerializedName, not to the Java field name. The outer class holds no state
 * of its own. Its single instance, created at class load, is the only enclosing object that
 * outside code can get, and the non-static inner classes need one to be built with new, as in
 * BGADataAPI.getInstance().new Data().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BGADataAPI {

    /**
     * Created during class initialisation, which the JVM runs once, so every getInstance call
     * returns this same object without any locking.
     */
    private static final BGADataAPI ourInstance = new BGADataAPI();

    /**
     * Returns the shared instance. With the constructor private, this is the only way code outside
     * the class gets an enclosing object for new Data() or new BGAResponse().
     */
    public static BGADataAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no second instance can be made from outside. Every inner-class object built
     * through getInstance().new shares this one outer object.
     */
    private BGADataAPI() {
    }


    /**
     * Reading fields as they appear under a "data" key; BGAResponse.data is typed as this class.
     * Every field is a boxed type, so a key missing from the JSON leaves the field null rather
     * than zero, and unboxing such a getter result into a primitive throws NullPointerException.
     */
    public class Data {

        @SerializedName("beforeMeal")
        @Expose
        private String beforeMeal;
        /**
         * Integer, so a JSON value with a fractional part such as 5.5 fails to parse instead of
         * being rounded.
         */
        @SerializedName("bloodGlucoseUnit")
        @Expose
        private Integer bloodGlucoseUnit;
        /**
         * Double accepts both whole and fractional JSON numbers, so 110 and 110.5 both parse.
         */
        @SerializedName("bloodGlucoseValue")
        @Expose
        private Double bloodGlucoseValue;
        @SerializedName("context")
        @Expose
        private String context;
        @SerializedName("medication")
        @Expose
        private String medication;
        @SerializedName("medicationTime")
        @Expose
        private String medicationTime;
        @SerializedName("medicine")
        @Expose
        private String medicine;
        @SerializedName("note")
        @Expose
        private String note;
        /**
         * Only carried as received. Nothing in this class compares these limits with
         * bloodGlucoseValue.
         */
        @SerializedName("targetBloodGlucose")
        @Expose
        private Integer targetBloodGlucose;
        @SerializedName("thresholdBloodGlucose")
        @Expose
        private Integer thresholdBloodGlucose;
        @SerializedName("userId")
        @Expose
        private String userId;

        /**
         * Accessors in this class only read or write their field, with no validation or
         * conversion.
         */
        public Double getBloodGlucoseValue() {
            return bloodGlucoseValue;
        }

        public void setBloodGlucoseValue(Double bloodGlucoseValue) {
            this.bloodGlucoseValue = bloodGlucoseValue;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Integer getBloodGlucoseUnit() {
            return bloodGlucoseUnit;
        }

        public void setBloodGlucoseUnit(Integer bloodGlucoseUnit) {
            this.bloodGlucoseUnit = bloodGlucoseUnit;
        }

        public Integer getTargetBloodGlucose() {
            return targetBloodGlucose;
        }

        public void setTargetBloodGlucose(Integer targetBloodGlucose) {
            this.targetBloodGlucose = targetBloodGlucose;
        }

        public Integer getThresholdBloodGlucose() {
            return thresholdBloodGlucose;
        }

        public void setThresholdBloodGlucose(Integer thresholdBloodGlucose) {
            this.thresholdBloodGlucose = thresholdBloodGlucose;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBeforeMeal() {
            return beforeMeal;
        }

        public void setBeforeMeal(String beforeMeal) {
            this.beforeMeal = beforeMeal;
        }

        public String getMedicine() {
            return medicine;
        }

        public void setMedicine(String medicine) {
            this.medicine = medicine;
        }

        public String getMedication() {
            return medication;
        }

        public void setMedication(String medication) {
            this.medication = medication;
        }

        public String getMedicationTime() {
            return medicationTime;
        }

        public void setMedicationTime(String medicationTime) {
            this.medicationTime = medicationTime;
        }

    }


    /**
     * A full stored reading record. The reading keys appear here at top level and again inside
     * data. Gson fills the two copies separately, so the nested values may differ from or be
     * missing beside the top-level ones, and no method here reconciles them.
     */
    public class BGAResponse {

        @SerializedName("beforeMeal")
        @Expose
        private String beforeMeal;
        @SerializedName("bloodGlucoseUnit")
        @Expose
        private Integer bloodGlucoseUnit;
        @SerializedName("bloodGlucoseValue")
        @Expose
        private Double bloodGlucoseValue;
        @SerializedName("context")
        @Expose
        private String context;
        @SerializedName("medication")
        @Expose
        private String medication;
        @SerializedName("medicationTime")
        @Expose
        private String medicationTime;
        @SerializedName("medicine")
        @Expose
        private String medicine;
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * A separate key from "bloodGlucoseUnit" above. Both are read independently, and either
         * may be null.
         */
        @SerializedName("bgunit")
        @Expose
        private Integer bgunit;
        /**
         * Resolves to BGADataAPI.Data, the enclosing class's own nested type, not the same-named
         * classes in the other API classes.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * Fields typed Object receive whatever JSON type arrives: Gson gives a String for text, a
         * Double for any number, a Boolean, a List for an array, a map for an object, or null.
         * Callers must check the runtime type before casting.
         */
        @SerializedName("drugSituation")
        @Expose
        private Object drugSituation;
        /**
         * Stored as text, so a JSON number here arrives as its string form. No date parsing
         * happens in this class.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        /**
         * Top-level counterpart of Data.targetBloodGlucose under a different key; thresholdBG
         * likewise pairs with Data.thresholdBloodGlucose.
         */
        @SerializedName("targetBG")
        @Expose
        private Integer targetBG;
        @SerializedName("thresholdBG")
        @Expose
        private Integer thresholdBG;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * The key string must match the server's key exactly, character for character. Renaming
         * the Java field is harmless, but editing this string changes which key is read.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        /**
         * Distinct from _class above: this one is typed Object and reads the "_class" key, so it
         * may hold a non-string value.
         */
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getMedicationTime() {
            return medicationTime;
        }

        public void setMedicationTime(String medicationTime) {
            this.medicationTime = medicationTime;
        }

        /**
         * Null when the response has no "data" key, so check it before reading nested fields.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public String getBeforeMeal() {
            return beforeMeal;
        }

        public void setBeforeMeal(String beforeMeal) {
            this.beforeMeal = beforeMeal;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Integer getThresholdBG() {
            return thresholdBG;
        }

        public void setThresholdBG(Integer thresholdBG) {
            this.thresholdBG = thresholdBG;
        }


        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Object getDrugSituation() {
            return drugSituation;
        }

        public void setDrugSituation(Object drugSituation) {
            this.drugSituation = drugSituation;
        }

        public Object getDataId() {
            return dataId;
        }

        public void setDataId(Object dataId) {
            this.dataId = dataId;
        }

        /**
         * Returns the "bgunit" value, not "bloodGlucoseUnit"; getBloodGlucoseUnit reads that other
         * key.
         */
        public Integer getBgunit() {
            return bgunit;
        }

        public void setBgunit(Integer bgunit) {
            this.bgunit = bgunit;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }


        public Double getBloodGlucoseValue() {
            return bloodGlucoseValue;
        }

        public void setBloodGlucoseValue(Double bloodGlucoseValue) {
            this.bloodGlucoseValue = bloodGlucoseValue;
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

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public Object getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        public String getMedicine() {
            return medicine;
        }

        public void setMedicine(String medicine) {
            this.medicine = medicine;
        }

        public String getMedication() {
            return medication;
        }

        public void setMedication(String medication) {
            this.medication = medication;
        }

        public Integer getBloodGlucoseUnit() {
            return bloodGlucoseUnit;
        }

        public void setBloodGlucoseUnit(Integer bloodGlucoseUnit) {
            this.bloodGlucoseUnit = bloodGlucoseUnit;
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

        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public Integer getTargetBG() {
            return targetBG;
        }

        public void setTargetBG(Integer targetBG) {
            this.targetBG = targetBG;
        }

        /**
         * Returns the "_id" key as text, or null when the response omitted it.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }


}
