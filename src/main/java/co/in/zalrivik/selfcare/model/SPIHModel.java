/*
 * Maps one JSON record onto Java fields through Gson: each @SerializedName gives the exact JSON
 * key, and @Expose marks the field for a Gson instance built to skip unmarked fields. Integer and
 * String fields hold values read as those types, while Object fields accept whatever JSON value
 * arrives. The class holds no logic; each getter and setter only reads or writes the field it
 * names.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SPIHModel {

    /**
     * Integer rather than int, so a missing or null "targetSteps" key leaves it null, and unboxing
     * that into an int throws NullPointerException.
     */
    @SerializedName("targetSteps")
    @Expose
    private Integer targetSteps;
    /**
     * Declared Object, so under Gson's default handling a JSON number lands here as a Double, a
     * JSON object as a map and a string as a String; callers must check the type before casting.
     */
    @SerializedName("dataSource")
    @Expose
    private Object dataSource;
    @SerializedName("dataId")
    @Expose
    private Object dataId;
    @SerializedName("note")
    @Expose
    private Object note;
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    /**
     * Kept as the raw String from JSON; no parsing or format check happens in this class.
     */
    @SerializedName("measurementDate")
    @Expose
    private String measurementDate;
    @SerializedName("lastChangeTime")
    @Expose
    private Object lastChangeTime;
    /**
     * Gson matches keys by exact spelling, so this field is filled only from a key spelled
     * "lastChanegeBy" as written here.
     */
    @SerializedName("lastChanegeBy")
    @Expose
    private Object lastChanegeBy;
    @SerializedName("distanceTraveled")
    @Expose
    private Integer distanceTraveled;
    @SerializedName("timeZone")
    @Expose
    private Object timeZone;
    /**
     * thresholdDistanceTraveled and distanceTraveled are Integers, while targetDistanceTraveled is
     * Object, so the target comes back as whatever type Gson chose rather than an Integer.
     */
    @SerializedName("thresholdDistanceTraveled")
    @Expose
    private Integer thresholdDistanceTraveled;
    @SerializedName("calories")
    @Expose
    private Object calories;
    /**
     * steps, targetSteps and thresholdSteps are separate Integers; nothing in this class relates
     * them or checks one against another.
     */
    @SerializedName("steps")
    @Expose
    private Integer steps;
    /**
     * thresholdCalories, calories and targetCalories are all Object here, unlike the Integer step
     * fields, so any arithmetic on them needs a type check and cast first.
     */
    @SerializedName("thresholdCalories")
    @Expose
    private Object thresholdCalories;
    @SerializedName("dataVendor")
    @Expose
    private Object dataVendor;
    @SerializedName("@class")
    @Expose
    private String _class;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    @SerializedName("versionNo")
    @Expose
    private Object versionNo;
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("createdDate")
    @Expose
    private Object createdDate;
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("targetDistanceTraveled")
    @Expose
    private Object targetDistanceTraveled;
    @SerializedName("thresholdSteps")
    @Expose
    private Integer thresholdSteps;
    @SerializedName("targetCalories")
    @Expose
    private Object targetCalories;
    /**
     * The explicit null matches Java's default; Gson replaces it only when the key is present, so
     * a missing key leaves the getter returning null rather than an empty list.
     */
    @SerializedName("whereConditionAttributeList")
    @Expose
    private List<String> whereConditionAttributeList = null;

    public Integer getTargetSteps() {
        return targetSteps;
    }

    /**
     * Setting null makes Gson's default writer leave the "targetSteps" key out of the JSON it
     * produces.
     */
    public void setTargetSteps(Integer targetSteps) {
        this.targetSteps = targetSteps;
    }

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource) {
        this.dataSource = dataSource;
    }

    public Object getDataId() {
        return dataId;
    }

    public void setDataId(Object dataId) {
        this.dataId = dataId;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public String getMeasurementDate() {
        return measurementDate;
    }

    public void setMeasurementDate(String measurementDate) {
        this.measurementDate = measurementDate;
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

    public Integer getDistanceTraveled() {
        return distanceTraveled;
    }

    public void setDistanceTraveled(Integer distanceTraveled) {
        this.distanceTraveled = distanceTraveled;
    }

    public Object getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Object timeZone) {
        this.timeZone = timeZone;
    }

    public Integer getThresholdDistanceTraveled() {
        return thresholdDistanceTraveled;
    }

    public void setThresholdDistanceTraveled(Integer thresholdDistanceTraveled) {
        this.thresholdDistanceTraveled = thresholdDistanceTraveled;
    }

    public Object getCalories() {
        return calories;
    }

    public void setCalories(Object calories) {
        this.calories = calories;
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Object getThresholdCalories() {
        return thresholdCalories;
    }

    public void setThresholdCalories(Object thresholdCalories) {
        this.thresholdCalories = thresholdCalories;
    }

    public Object getDataVendor() {
        return dataVendor;
    }

    public void setDataVendor(Object dataVendor) {
        this.dataVendor = dataVendor;
    }

    public String get_class() {
        return _class;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Object versionNo) {
        this.versionNo = versionNo;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public Object getTargetDistanceTraveled() {
        return targetDistanceTraveled;
    }

    public void setTargetDistanceTraveled(Object targetDistanceTraveled) {
        this.targetDistanceTraveled = targetDistanceTraveled;
    }

    public Integer getThresholdSteps() {
        return thresholdSteps;
    }

    public void setThresholdSteps(Integer thresholdSteps) {
        this.thresholdSteps = thresholdSteps;
    }

    public Object getTargetCalories() {
        return targetCalories;
    }

    public void setTargetCalories(Object targetCalories) {
        this.targetCalories = targetCalories;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<String> getWhereConditionAttributeList() {
        return whereConditionAttributeList;
    }

    public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
        this.whereConditionAttributeList = whereConditionAttributeList;
    }

}
