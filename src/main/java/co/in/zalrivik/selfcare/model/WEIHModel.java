/*
 * Maps one weight measurement record from JSON through Gson: measured values, targets, thresholds,
 * location, metadata and a list of attribute names, each bound to the key in its @SerializedName.
 * Only the ids, bmi, measurementDate, userId, wgt, the attribute list and the two Integer
 * thresholds have concrete types; the rest are Object and hold whatever Gson builds from the
 * incoming JSON. The accessors read and write the fields directly, with no checks, copying or
 * conversion.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WEIHModel {

    @SerializedName("@class")
    @Expose
    private String _class;
    @SerializedName("_id")
    @Expose
    private String _id;
    /**
     * Kept as a String: Gson's String adapter also accepts a JSON number and keeps its text, so
     * 22.5 arrives as "22.5" and must be parsed before any arithmetic, and non-numeric text fails
     * only at that later parse.
     */
    @SerializedName("bmi")
    @Expose
    private String bmi;
    /**
     * Object values take Gson's default shapes: a JSON number becomes a Double, so a bone value of
     * 3 reads back as 3.0, text becomes a String and nested objects become maps.
     */
    @SerializedName("boneValue")
    @Expose
    private Object boneValue;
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
     * "dci" holds the measured value, while targetDCI, thresholdDCI and
     * thresholdDailyCaloricIntake are three more separate keys; nothing here links thresholdDCI to
     * thresholdDailyCaloricIntake, so each is filled only from its own key.
     */
    @SerializedName("dci")
    @Expose
    private Object dci;
    @SerializedName("fatValue")
    @Expose
    private Object fatValue;
    /**
     * Spelled "lastChanegeBy" here just as in WEIGMonoRequest; the string must match the JSON
     * exactly or the field stays null.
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
    /**
     * Stored as the raw text from the JSON, with no parsing or format check here, so any sorting
     * or comparison on it depends on the string format the data uses.
     */
    @SerializedName("measurementDate")
    @Expose
    private String measurementDate;
    @SerializedName("measurementType")
    @Expose
    private Object measurementType;
    @SerializedName("muscleValue")
    @Expose
    private Object muscleValue;
    @SerializedName("targetBMI")
    @Expose
    private Object targetBMI;
    @SerializedName("targetBoneValue")
    @Expose
    private Object targetBoneValue;
    @SerializedName("targetDCI")
    @Expose
    private Object targetDCI;
    @SerializedName("targetFatValue")
    @Expose
    private Object targetFatValue;
    /**
     * The keys here are "targetMuscaleValue" and "thresholdMuscaleValue", while WEIGMonoRequest
     * uses "targetMuscleValue" and "thresholdMuscleValue"; a value sent under the other spelling
     * is not read into these fields.
     */
    @SerializedName("targetMuscaleValue")
    @Expose
    private Object targetMuscaleValue;
    @SerializedName("targetWaterValue")
    @Expose
    private Object targetWaterValue;
    /**
     * Object here but Integer in WEIGMonoRequest, so a whole number read here comes back as a
     * Double, with 70 becoming 70.0; code that copies it into the request must convert it, for
     * example through Number.intValue.
     */
    @SerializedName("targetWeightValue")
    @Expose
    private Object targetWeightValue;
    @SerializedName("thresholdBoneValue")
    @Expose
    private Object thresholdBoneValue;
    @SerializedName("thresholdDCI")
    @Expose
    private Object thresholdDCI;
    @SerializedName("thresholdDailyCaloricIntake")
    @Expose
    private Object thresholdDailyCaloricIntake;
    /**
     * The key is "thresholdFatValue", unlike "thresholdFATValue" in WEIGMonoParamsRequest;
     * case-sensitive matching keeps the two apart.
     */
    @SerializedName("thresholdFatValue")
    @Expose
    private Object thresholdFatValue;
    @SerializedName("thresholdMuscaleValue")
    @Expose
    private Object thresholdMuscaleValue;
    /**
     * The only threshold typed Integer apart from thresholdBMI: a whole number such as 55 parses,
     * 55.5 makes Gson throw JsonSyntaxException, and a missing key leaves null, which throws if
     * unboxed.
     */
    @SerializedName("thresholdWaterValue")
    @Expose
    private Integer thresholdWaterValue;
    @SerializedName("thresholdWeightValue")
    @Expose
    private Object thresholdWeightValue;
    @SerializedName("timeZone")
    @Expose
    private Object timeZone;
    @SerializedName("versionNo")
    @Expose
    private Object versionNo;
    @SerializedName("waterValue")
    @Expose
    private Object waterValue;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Double accepts both whole and fractional JSON numbers, so 70 reads as 70.0; an absent key
     * leaves null, and unboxing that to double throws NullPointerException.
     */
    @SerializedName("wgt")
    @Expose
    private Double wgt;
    /**
     * The explicit null is the same as Java's default: Gson leaves it null when the key is absent
     * and builds a list when it is present, so callers check for null before iterating.
     */
    @SerializedName("whereConditionAttributeList")
    @Expose
    private List<String> whereConditionAttributeList = null;
    @SerializedName("_class2")
    @Expose
    private Object _class2;

    /**
     * Typed Object, so a note may arrive as a String, a number read as a Double, or a map,
     * depending on the JSON.
     */
    @SerializedName("note")
    @Expose
    private Object note;

    /**
     * Integer like thresholdWaterValue: fractional input fails to parse and a missing key yields
     * null.
     */
    @SerializedName("thresholdBMI")
    @Expose
    private Integer thresholdBMI;

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this model; the
     * setter likewise keeps the caller's list.
     */
    public List<String> getWhereConditionAttributeList() {
        return whereConditionAttributeList;
    }

    public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
        this.whereConditionAttributeList = whereConditionAttributeList;
    }

    public Integer getThresholdBMI() {
        return thresholdBMI;
    }

    public void setThresholdBMI(Integer thresholdBMI) {
        this.thresholdBMI = thresholdBMI;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getBoneValue() {
        return boneValue;
    }

    public void setBoneValue(Object boneValue) {
        this.boneValue = boneValue;
    }

    public Object getFatValue() {
        return fatValue;
    }

    public void setFatValue(Object fatValue) {
        this.fatValue = fatValue;
    }

    public Object getThresholdBoneValue() {
        return thresholdBoneValue;
    }

    public void setThresholdBoneValue(Object thresholdBoneValue) {
        this.thresholdBoneValue = thresholdBoneValue;
    }

    public Object getThresholdDCI() {
        return thresholdDCI;
    }

    public void setThresholdDCI(Object thresholdDCI) {
        this.thresholdDCI = thresholdDCI;
    }

    public Object getDci() {
        return dci;
    }

    public void setDci(Object dci) {
        this.dci = dci;
    }

    public String getMeasurementDate() {
        return measurementDate;
    }

    public void setMeasurementDate(String measurementDate) {
        this.measurementDate = measurementDate;
    }

    public Object getTargetBMI() {
        return targetBMI;
    }

    public void setTargetBMI(Object targetBMI) {
        this.targetBMI = targetBMI;
    }

    public Object getTargetMuscaleValue() {
        return targetMuscaleValue;
    }

    public void setTargetMuscaleValue(Object targetMuscaleValue) {
        this.targetMuscaleValue = targetMuscaleValue;
    }

    public Object getDataId() {
        return dataId;
    }

    public void setDataId(Object dataId) {
        this.dataId = dataId;
    }

    public Object getThresholdDailyCaloricIntake() {
        return thresholdDailyCaloricIntake;
    }

    public void setThresholdDailyCaloricIntake(Object thresholdDailyCaloricIntake) {
        this.thresholdDailyCaloricIntake = thresholdDailyCaloricIntake;
    }

    public Object getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Object versionNo) {
        this.versionNo = versionNo;
    }

    public Object getMeasurementType() {
        return measurementType;
    }

    public void setMeasurementType(Object measurementType) {
        this.measurementType = measurementType;
    }

    public Object getTargetDCI() {
        return targetDCI;
    }

    public void setTargetDCI(Object targetDCI) {
        this.targetDCI = targetDCI;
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

    public Object getThresholdFatValue() {
        return thresholdFatValue;
    }

    public void setThresholdFatValue(Object thresholdFatValue) {
        this.thresholdFatValue = thresholdFatValue;
    }

    public String get_class() {
        return _class;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    public Object getTargetFatValue() {
        return targetFatValue;
    }

    public void setTargetFatValue(Object targetFatValue) {
        this.targetFatValue = targetFatValue;
    }

    /**
     * May return null when the JSON had no "wgt" key, so check it before unboxing.
     */
    public Double getWgt() {
        return wgt;
    }

    public void setWgt(Double wgt) {
        this.wgt = wgt;
    }

    public Object getThresholdWeightValue() {
        return thresholdWeightValue;
    }

    public void setThresholdWeightValue(Object thresholdWeightValue) {
        this.thresholdWeightValue = thresholdWeightValue;
    }

    public Object getMuscleValue() {
        return muscleValue;
    }

    public void setMuscleValue(Object muscleValue) {
        this.muscleValue = muscleValue;
    }

    public Object getTargetWeightValue() {
        return targetWeightValue;
    }

    public void setTargetWeightValue(Object targetWeightValue) {
        this.targetWeightValue = targetWeightValue;
    }

    public Object getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Object timeZone) {
        this.timeZone = timeZone;
    }

    public Object getTargetWaterValue() {
        return targetWaterValue;
    }

    public void setTargetWaterValue(Object targetWaterValue) {
        this.targetWaterValue = targetWaterValue;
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

    public Object getThresholdMuscaleValue() {
        return thresholdMuscaleValue;
    }

    public void setThresholdMuscaleValue(Object thresholdMuscaleValue) {
        this.thresholdMuscaleValue = thresholdMuscaleValue;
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

    public Object get_class2() {
        return _class2;
    }

    public void set_class2(Object _class2) {
        this._class2 = _class2;
    }

    public Object getWaterValue() {
        return waterValue;
    }

    public void setWaterValue(Object waterValue) {
        this.waterValue = waterValue;
    }

    public Integer getThresholdWaterValue() {
        return thresholdWaterValue;
    }

    public void setThresholdWaterValue(Integer thresholdWaterValue) {
        this.thresholdWaterValue = thresholdWaterValue;
    }

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource) {
        this.dataSource = dataSource;
    }

    public Object getTargetBoneValue() {
        return targetBoneValue;
    }

    public void setTargetBoneValue(Object targetBoneValue) {
        this.targetBoneValue = targetBoneValue;
    }

    /**
     * Returns the text as received, for example "22.5"; callers parse it before doing arithmetic
     * and handle null when the key was absent.
     */
    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }
}
