/*
 * Gson mapping classes for blood glucose readings. Data holds one reading with its value, unit,
 * context, meal and medication text, targets and a note. BloodGlucoseResponse holds a larger
 * record that repeats many of those fields at top level, adds keys such as _id, @class, creation
 * and change details, and nests a Data under the "data" key. Each JSON-bound field carries
 * @SerializedName for its key plus @Expose, so Gson matches fields by key, not by declaration
 * order. Both model classes are non-static inner classes, so outside code creates one with new
 * only through the shared outer instance, as in getInstance().new Data().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodGlucoseAPI {

    /**
     * Built eagerly when the class is first loaded. Because it is static final and the constructor
     * is private, it is the only outer object that code outside this class can obtain.
     */
    private static final BloodGlucoseAPI ourInstance = new BloodGlucoseAPI();

    /**
     * Returns the same object on every call. Outside code needs it as the enclosing instance when
     * constructing Data or BloodGlucoseResponse directly.
     */
    public static BloodGlucoseAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the eager instance above cannot be duplicated with new from outside the class.
     */
    private BloodGlucoseAPI() {
    }

    // To view added blood glucose value
    public class Data {

        /**
         * Boxed Double, so it stays null when the key is missing or is JSON null. A caller that
         * unboxes it to double without a null check throws NullPointerException.
         */
        @SerializedName("bloodGlucoseValue")
        @Expose
        private Double bloodGlucoseValue;
        /**
         * Context, unit and note are kept as free text with no check against any fixed set of
         * values. An empty string and null stay distinct.
         */
        @SerializedName("context")
        @Expose
        private String context;
        @SerializedName("bloodGlucoseUnit")
        @Expose
        private String bloodGlucoseUnit;
        /**
         * Stored as the raw JSON string and never parsed here, so any date format passes through
         * unchanged. Any date arithmetic or ordering must parse it first.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("note")
        @Expose
        private String note;

        /**
         * Held as text rather than a boolean. Whatever the JSON carries is passed on unchanged,
         * and the caller decides what counts as before or after a meal.
         */
        @SerializedName("beforeMeal")
        @Expose
        private String beforeMeal;
        /**
         * Medicine and medication are separate keys with separate fields. Setting one never
         * changes the other, and medicationTime is a third independent field further down.
         */
        @SerializedName("medicine")
        @Expose
        private String medicine;
        @SerializedName("medication")
        @Expose
        private String medication;

        /**
         * The keys here are targetBloodGlucose and thresholdBloodGlucose, while
         * BloodGlucoseResponse uses targetBG and thresholdBG. Copying values between the two
         * classes therefore has to map the names by hand. As an Integer, a fractional JSON number
         * such as 120.5 makes Gson's parse fail rather than round.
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
         * Placed above the field it reads. Java lets methods use fields declared later in the
         * class, so this order has no effect on behaviour.
         */
        public String getMedicationTime() {
            return medicationTime;
        }

        public void setMedicationTime(String medicationTime) {
            this.medicationTime = medicationTime;
        }

        /**
         * Plain text like the other medication fields, and null if the key is absent.
         */
        @SerializedName("medicationTime")
        @Expose
        private String medicationTime;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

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

        public String getBloodGlucoseUnit() {
            return bloodGlucoseUnit;
        }

        public void setBloodGlucoseUnit(String bloodGlucoseUnit) {
            this.bloodGlucoseUnit = bloodGlucoseUnit;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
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



    }

    /**
     * Includes top-level reading fields, record keys such as _id and versionNo, and a nested Data.
     * The top-level fields and data.* are separate copies, so a value set on one is not visible
     * through the other. viewType is the one field with no JSON key.
     */
    public class BloodGlucoseResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Fields typed Object receive Gson's default shapes. A JSON object becomes a Map, an array
         * a List, a number a Double, a string a String, and null stays null. Callers must check
         * the type before casting.
         */
        @SerializedName("bgunit")
        @Expose
        private Object bgunit;
        @SerializedName("bloodGlucoseValue")
        @Expose
        private Double bloodGlucoseValue;
        @SerializedName("context")
        @Expose
        private String context;
        @SerializedName("drugSituation")
        @Expose
        private Object drugSituation;
        @SerializedName("medicine")
        @Expose
        private String medicine;
        @SerializedName("medication")
        @Expose
        private String medication;
        @SerializedName("bloodGlucoseUnit")
        @Expose
        private String bloodGlucoseUnit;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("beforeMeal")
        @Expose
        private String beforeMeal;
        /**
         * Same meaning as Data's thresholdBloodGlucose but under a different key, so each class
         * fills only from its own key name.
         */
        @SerializedName("thresholdBG")
        @Expose
        private Integer thresholdBG;
        /**
         * Gson matches this key letter for letter. Changing the string to any other spelling
         * leaves the field null on every read.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        /**
         * Holds the nested "data" object as a Data instance, or null when the key is missing.
         * Reading data.getNote() without a null check can throw.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        public void setNote(String note) {
            this.note = note;
        }



        public String getMedicationTime() {
            return medicationTime;
        }

        public void setMedicationTime(String medicationTime) {
            this.medicationTime = medicationTime;
        }

        @SerializedName("medicationTime")
        @Expose
        private String medicationTime;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * The explicit null matches Java's default. The list stays null when the key is absent,
         * and a JSON [] gives an empty list, so callers must handle both cases.
         */
        @SerializedName("whereConditionAttributeList")
        @Expose
        private List<String> whereConditionAttributeList = null;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        /**
         * Maps the "_id" key, returned unchanged as a String.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("targetBG")
        @Expose
        private Integer targetBG;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        private Integer viewType;
        public String getNote() {
            return note;
        }

        public List<String> getWhereConditionAttributeList() {
            return whereConditionAttributeList;
        }

        public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
            this.whereConditionAttributeList = whereConditionAttributeList;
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

        public Object getBgunit() {
            return bgunit;
        }

        public void setBgunit(Object bgunit) {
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

        public String getBloodGlucoseUnit() {
            return bloodGlucoseUnit;
        }

        public void setBloodGlucoseUnit(String bloodGlucoseUnit) {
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

        public Integer getTargetBG() {
            return targetBG;
        }

        public void setTargetBG(Integer targetBG) {
            this.targetBG = targetBG;
        }

        /**
         * Returns null until setViewType is called, since JSON parsing never sets it under the
         * expose-only setting.
         */
        public Integer getViewType() {
            return viewType;
        }

        public void setViewType(Integer viewType) {
            this.viewType = viewType;
        }
    }

}
