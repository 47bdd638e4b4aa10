/*
 * Request models for blood glucose readings, mapped to JSON field names by Gson annotations; the
 * outer class holds no fields and only groups the two nested types. Data carries one reading under
 * camel-case keys with its measurement date as a long. BGARequest nests a Data under the "data"
 * key and also carries many of the same reading values at its own top level, with a String
 * measurement date and shorter target and threshold keys. Nothing copies values between the two
 * levels, so a caller must set each copy through its own setter before the object is serialized.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both nested classes are static, so they are created without an enclosing instance, for example
 * new BGNDRequestModel.Data().
 */
public class BGNDRequestModel {

    /**
     * Gson reads and writes these fields directly by reflection, so the getters and setters below
     * have no effect on the JSON shape; only the field types and the SerializedName keys do.
     */
    public static class Data {

        /**
         * The Expose annotations only filter fields when the Gson instance is built with
         * excludeFieldsWithoutExposeAnnotation; otherwise every non-transient field is handled
         * anyway. A boxed field left null is omitted from the output by default unless the Gson
         * builder enables serializeNulls.
         */
        @Expose
        @SerializedName("bloodGlucoseValue")
        private Double bloodGlucoseValue;
        @Expose
        @SerializedName("context")
        private String context;
        @Expose
        @SerializedName("note")
        private String note;
        @Expose
        @SerializedName("measurementDate")
        private long measurementDate;
        /**
         * Held as an Integer rather than an int, so an unset unit (null) stays distinct from a
         * unit of 0.
         */
        @Expose
        @SerializedName("bloodGlucoseUnit")
        private Integer bloodGlucoseUnit;
        /**
         * The same kind of value is written by BGARequest under the shorter key "targetBG", so the
         * two levels of a request use different names for it.
         */
        @Expose
        @SerializedName("targetBloodGlucose")
        private Integer targetBloodGlucose;
        /**
         * BGARequest's top level uses the key "thresholdBG" for the matching value.
         */
        @Expose
        @SerializedName("thresholdBloodGlucose")
        private Integer thresholdBloodGlucose;
        @Expose
        @SerializedName("userId")
        private String userId;
        @Expose
        @SerializedName("beforeMeal")
        private String beforeMeal;
        @Expose
        @SerializedName("medicine")
        private String medicine;
        @Expose
        @SerializedName("medication")
        private String medication;
        @Expose
        @SerializedName("medicationTime")
        private String medicationTime;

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

        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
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
     * Top-level request body: most reading fields are typed here, while bookkeeping fields such as
     * ids, versions, audit data and location are typed as Object.
     */
    public static class BGARequest {

        @Expose
        @SerializedName("_classs")
        private Object _classs;
        /**
         * When Gson reads into an Object-typed field it fills it with its own generic values (JSON
         * numbers become Double, objects become maps, arrays become lists), so callers must cast
         * to match; when writing, the runtime type of the stored value decides the output.
         */
        @Expose
        @SerializedName("lastChanegeBy")
        private Object lastChanegeBy;
        @Expose
        @SerializedName("measurementDate")
        private String measurementDate;
        @Expose
        @SerializedName("dataId")
        private Object dataId;
        @Expose
        @SerializedName("bloodGlucoseUnit")
        private Integer bloodGlucoseUnit;
        @Expose
        @SerializedName("userId")
        private String userId;
        @Expose
        @SerializedName("createdDate")
        private Object createdDate;
        @Expose
        @SerializedName("dataVendor")
        private Object dataVendor;
        @Expose
        @SerializedName("data")
        private Data data;
        @Expose
        @SerializedName("createdBy")
        private Object createdBy;
        @Expose
        @SerializedName("dataSource")
        private Object dataSource;
        @Expose
        @SerializedName("bloodGlucoseValue")
        private Double bloodGlucoseValue;
        @Expose
        @SerializedName("lastChangeTime")
        private Object lastChangeTime;

        @Expose
        @SerializedName("thresholdBG")
        private Integer thresholdBG;
        @Expose
        @SerializedName("beforeMeal")
        private String beforeMeal;
        @Expose
        @SerializedName("bgunit")
        private Object bgunit;
        @Expose
        @SerializedName("versionNo")
        private Object versionNo;
        @Expose
        @SerializedName("context")
        private String context;
        @Expose
        @SerializedName("targetBG")
        private Integer targetBG;
        @Expose
        @SerializedName("note")
        private String note;
        @Expose
        @SerializedName("@class")
        private String _class;
        @Expose
        @SerializedName("timeZone")
        private Object timeZone;
        @Expose
        @SerializedName("medication")
        private String medication;
        @Expose
        @SerializedName("drugSituation")
        private Object drugSituation;
        @Expose
        @SerializedName("latitude")
        private Object latitude;
        @Expose
        @SerializedName("medicine")
        private String medicine;
        @Expose
        @SerializedName("medicationTime")
        private String medicationTime;
        @Expose
        @SerializedName("longitude")
        private Object longitude;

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
         * Returns the same Data instance that is held, so edits made through it appear in the next
         * serialization of this request.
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

        /**
         * The underscore in the accessor name follows the field name; Gson ignores accessors, so
         * renaming this pair changes nothing in the JSON.
         */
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

        /**
         * The value written under "targetBG"; it is separate from the nested Data's
         * targetBloodGlucose.
         */
        public Integer getTargetBG() {
            return targetBG;
        }

        public void setTargetBG(Integer targetBG) {
            this.targetBG = targetBG;
        }
    }


}
