/*
 * Gson model of one blood glucose reading. Each field binds to the JSON key named in its
 * @SerializedName, and the accessors read and write the fields directly with no checks or
 * conversion. @Expose only matters when the Gson instance is built to exclude unexposed fields;
 * then all fields here take part. Fields typed Object accept whatever Gson builds for untyped
 * JSON, such as a Double for a number, a String, a List, or a map for an object, so readers must
 * check the runtime type before casting.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BGHModel {

    /**
     * This is a String, not a boolean, so whatever text the payload holds is kept as is.
     */
    @SerializedName("beforeMeal")
    @Expose
    private String beforeMeal;
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    /**
     * Boxed Integer, so it is null when the key is absent or null; unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("thresholdBG")
    @Expose
    private Integer thresholdBG;
    /**
     * The date is kept as the raw string from JSON; nothing here parses or validates it.
     */
    @SerializedName("measurementDate")
    @Expose
    private String measurementDate;
    @SerializedName("drugSituation")
    @Expose
    private Object drugSituation;
    @SerializedName("dataId")
    @Expose
    private Object dataId;
    @SerializedName("bgunit")
    @Expose
    private Object bgunit;
    @SerializedName("versionNo")
    @Expose
    private Object versionNo;
    @SerializedName("context")
    @Expose
    private String context;
    /**
     * Boxed Double, so a missing reading is null rather than 0.0. The getter passes that null on,
     * and arithmetic on it without a check throws.
     */
    @SerializedName("bloodGlucoseValue")
    @Expose
    private Double bloodGlucoseValue;
    /**
     * Gson matches the key exactly as written, so this field binds only to a key spelled
     * lastChanegeBy; changing the annotation value changes which key is read and written.
     */
    @SerializedName("lastChanegeBy")
    @Expose
    private Object lastChanegeBy;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    @SerializedName("@class1")
    @Expose
    private String _class1;
    @SerializedName("timeZone")
    @Expose
    private Object timeZone;
    @SerializedName("medicine")
    @Expose
    private String medicine;
    /**
     * medicine and medication are separate keys with separate fields; setting one leaves the other
     * unchanged.
     */
    @SerializedName("medication")
    @Expose
    private String medication;
    /**
     * Primitive double, so an absent key or JSON null leaves it at 0.0. It is always written out
     * as a number, so 0.0 cannot be told apart from no value.
     */
    @SerializedName("bloodGlucoseUnit")
    @Expose
    private double bloodGlucoseUnit;
    @SerializedName("userId")
    @Expose
    private String userId;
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
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("_class")
    @Expose
    private Object _class;
    @SerializedName("dataSource")
    @Expose
    private Object dataSource;
    /**
     * Boxed like thresholdBG, so it is null when not sent.
     */
    @SerializedName("targetBG")
    @Expose
    private Integer targetBG;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("medicationTime")
    @Expose
    private String medicationTime;
    /**
     * Starts null and stays null when the key is absent; a JSON array becomes a list of strings.
     * The getter hands back that same list, so changes made by a caller show up here.
     */
    @SerializedName("whereConditionAttributeList")
    @Expose
    private List<String> whereConditionAttributeList = null;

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

    public String get_class1() {
        return _class1;
    }

    public void set_class1(String _class1) {
        this._class1 = _class1;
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

    /**
     * Returns 0.0 both for a unit that was never sent and for an explicit zero.
     */
    public double getBloodGlucoseUnit() {
        return bloodGlucoseUnit;
    }

    public void setBloodGlucoseUnit(double bloodGlucoseUnit) {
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

    public Object get_class() {
        return _class;
    }

    public void set_class(Object _class) {
        this._class = _class;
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

}
