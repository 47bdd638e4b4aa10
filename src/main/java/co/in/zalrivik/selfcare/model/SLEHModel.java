/*
 * Holds one sleep record as Gson reads it from JSON or writes it to JSON. Each field's
 * @SerializedName gives the exact JSON key, and @Expose keeps the field included when Gson is
 * built to require that annotation. The class has no logic: getters and setters only store and
 * return references, so an instance passed between callers is shared mutable state. Fields typed
 * Object take whatever JSON shape arrives, and Gson fills them with a String, Double, Boolean,
 * list or map; Integer and String fields demand those types. Unset fields stay null, and Gson's
 * default settings leave null fields out of the output.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each JSON key maps to exactly one field. Gson ignores a payload key that has no matching field,
 * and a field whose key is absent keeps its initial value.
 */
public class SLEHModel {

    @SerializedName("note")
    @Expose
    private Object note;
    /**
     * The explicit null is the same as the default, so an absent key and a JSON null both leave
     * the list null. Callers must null-check before iterating, and each element must be a JSON
     * string.
     */
    @SerializedName("whereConditionAttributeList")
    @Expose
    private List<String> whereConditionAttributeList = null;
    /**
     * Latitude and longitude are untyped Objects, so a JSON number here arrives as a Double. For
     * example, 12.5 stays 12.5 and 12 becomes 12.0, and a cast to Integer would fail.
     */
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    /**
     * awaken, targetAwaken and thresholdAwaken are all Integer. A fractional JSON number such as
     * 2.5 in any of them fails the whole parse instead of being rounded, and an absent key gives
     * null, not 0.
     */
    @SerializedName("targetAwaken")
    @Expose
    private Integer targetAwaken;
    @SerializedName("awaken")
    @Expose
    private Integer awaken;
    /**
     * targetFallSleep, fallSleep and thresholdFallsleep are Object, unlike the Integer awaken
     * fields. Any JSON shape is accepted, so readers must check the runtime type before casting.
     */
    @SerializedName("targetFallSleep")
    @Expose
    private Object targetFallSleep;
    @SerializedName("thresholdSleepEfficiency")
    @Expose
    private Object thresholdSleepEfficiency;
    /**
     * measurementDate is a String here, while SLPNDRequestModel.Data holds the same key as a long.
     * A JSON number in this key is kept as its text, so 42 becomes "42".
     */
    @SerializedName("measurementDate")
    @Expose
    private String measurementDate;
    @SerializedName("hoursSlept")
    @Expose
    private Integer hoursSlept;
    @SerializedName("thresholdAwaken")
    @Expose
    private Integer thresholdAwaken;
    @SerializedName("dataId")
    @Expose
    private Object dataId;
    @SerializedName("versionNo")
    @Expose
    private Object versionNo;
    @SerializedName("startTime")
    @Expose
    private Object startTime;
    @SerializedName("fallSleep")
    @Expose
    private Object fallSleep;
    /**
     * Gson matches keys exactly, so the payload must spell this key as lastChanegeBy for the field
     * to be filled.
     */
    @SerializedName("lastChanegeBy")
    @Expose
    private Object lastChanegeBy;
    @SerializedName("thresholdHoursSlept")
    @Expose
    private Integer thresholdHoursSlept;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    @SerializedName("targetHoursSlept")
    @Expose
    private Integer targetHoursSlept;
    @SerializedName("@class")
    @Expose
    private String _class;
    @SerializedName("timeZone")
    @Expose
    private Object timeZone;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("createdDate")
    @Expose
    private Object createdDate;
    @SerializedName("dataVendor")
    @Expose
    private Object dataVendor;
    @SerializedName("sleepEfficiency")
    @Expose
    private Object sleepEfficiency;
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("lastChangeTime")
    @Expose
    private Object lastChangeTime;
    @SerializedName("targetSleepEfficiency")
    @Expose
    private Object targetSleepEfficiency;
    /**
     * _id is a String, so a numeric JSON value in this key is kept as its text rather than
     * rejected.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("endTime")
    @Expose
    private Object endTime;
    @SerializedName("dataSource")
    @Expose
    private Object dataSource;
    /**
     * This key is spelled with a lowercase s in Fallsleep, while SLPMonoParamResponse reads
     * thresholdFallSleep with a capital S. Because Gson key matching is case-sensitive, one
     * payload fills only the class whose spelling matches.
     */
    @SerializedName("thresholdFallsleep")
    @Expose
    private Object thresholdFallsleep;

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show in this model and
     * in any later serialization of it.
     */
    public List<String> getWhereConditionAttributeList() {
        return whereConditionAttributeList;
    }

    /**
     * Stores the caller's list reference as is. Passing null clears the list, and default Gson
     * output then drops the key.
     */
    public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
        this.whereConditionAttributeList = whereConditionAttributeList;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Integer getTargetAwaken() {
        return targetAwaken;
    }

    public void setTargetAwaken(Integer targetAwaken) {
        this.targetAwaken = targetAwaken;
    }

    public Integer getAwaken() {
        return awaken;
    }

    public void setAwaken(Integer awaken) {
        this.awaken = awaken;
    }

    public Object getTargetFallSleep() {
        return targetFallSleep;
    }

    public void setTargetFallSleep(Object targetFallSleep) {
        this.targetFallSleep = targetFallSleep;
    }

    public Object getThresholdSleepEfficiency() {
        return thresholdSleepEfficiency;
    }

    public void setThresholdSleepEfficiency(Object thresholdSleepEfficiency) {
        this.thresholdSleepEfficiency = thresholdSleepEfficiency;
    }

    public String getMeasurementDate() {
        return measurementDate;
    }

    public void setMeasurementDate(String measurementDate) {
        this.measurementDate = measurementDate;
    }

    public Integer getHoursSlept() {
        return hoursSlept;
    }

    public void setHoursSlept(Integer hoursSlept) {
        this.hoursSlept = hoursSlept;
    }

    public Integer getThresholdAwaken() {
        return thresholdAwaken;
    }

    public void setThresholdAwaken(Integer thresholdAwaken) {
        this.thresholdAwaken = thresholdAwaken;
    }

    public Object getDataId() {
        return dataId;
    }

    public void setDataId(Object dataId) {
        this.dataId = dataId;
    }

    public Object getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Object versionNo) {
        this.versionNo = versionNo;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getFallSleep() {
        return fallSleep;
    }

    public void setFallSleep(Object fallSleep) {
        this.fallSleep = fallSleep;
    }

    public Object getLastChanegeBy() {
        return lastChanegeBy;
    }

    public void setLastChanegeBy(Object lastChanegeBy) {
        this.lastChanegeBy = lastChanegeBy;
    }

    public Integer getThresholdHoursSlept() {
        return thresholdHoursSlept;
    }

    public void setThresholdHoursSlept(Integer thresholdHoursSlept) {
        this.thresholdHoursSlept = thresholdHoursSlept;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Integer getTargetHoursSlept() {
        return targetHoursSlept;
    }

    public void setTargetHoursSlept(Integer targetHoursSlept) {
        this.targetHoursSlept = targetHoursSlept;
    }

    /**
     * A no-argument getter named getClass would clash with the final Object.getClass, so the
     * accessor uses the underscore form of the field name.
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

    /**
     * Returns whatever Gson built for sleepEfficiency: a Double for a JSON number, or a String,
     * map, list or null for other shapes.
     */
    public Object getSleepEfficiency() {
        return sleepEfficiency;
    }

    public void setSleepEfficiency(Object sleepEfficiency) {
        this.sleepEfficiency = sleepEfficiency;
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

    public Object getTargetSleepEfficiency() {
        return targetSleepEfficiency;
    }

    public void setTargetSleepEfficiency(Object targetSleepEfficiency) {
        this.targetSleepEfficiency = targetSleepEfficiency;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource) {
        this.dataSource = dataSource;
    }

    public Object getThresholdFallsleep() {
        return thresholdFallsleep;
    }

    public void setThresholdFallsleep(Object thresholdFallsleep) {
        this.thresholdFallsleep = thresholdFallsleep;
    }

}
