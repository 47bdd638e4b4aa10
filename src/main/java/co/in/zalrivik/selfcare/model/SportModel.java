/*
 * Gson mapping for one sport activity record. It holds a sport name, start and end times as
 * strings, calories with target and threshold values, a nested object of type SportsAPI.Data, a
 * list of strings under "whereConditionAttributeList", and record metadata. Unlike the request
 * models it is a top-level class with an implicit public constructor, so instances are made
 * directly with new. view_type carries no Gson annotations and sits beside the mapped fields.
 */
package co.in.zalrivik.selfcare.model;

import co.in.zalrivik.selfcare.api.SportsAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportModel {

    @SerializedName("@class")
    @Expose
    private String _class;
    @SerializedName("calories")
    @Expose
    private Integer calories;
    /**
     * The type comes from SportsAPI, so the keys of the nested object are defined there; changing
     * that class changes what Gson reads and writes under "data".
     */
    @SerializedName("data")
    @Expose
    private SportsAPI.Data data;
    @SerializedName("latitude")
    @Expose
    private Object latitude;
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
    /**
     * Key "dataID" with a capital ID. JSON keys are case-sensitive, so a payload using "dataId"
     * leaves this field null.
     */
    @SerializedName("dataID")
    @Expose
    private Object dataID;
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    /**
     * Start and end times are plain strings; nothing here parses them or checks that the end comes
     * after the start.
     */
    @SerializedName("sportEndTime")
    @Expose
    private String sportEndTime;
    @SerializedName("lastChangeTime")
    @Expose
    private Object lastChangeTime;
    @SerializedName("versionNo")
    @Expose
    private Object versionNo;
    @SerializedName("sportName")
    @Expose
    private String sportName;
    @SerializedName("sportStartTime")
    @Expose
    private String sportStartTime;
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("lastChanegeBy")
    @Expose
    private Object lastChanegeBy;
    @SerializedName("dataSource")
    @Expose
    private Object dataSource;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    /**
     * Integer, so an absent target or threshold stays null rather than becoming 0.
     */
    @SerializedName("targetCaloriesBurnt")
    @Expose
    private Integer targetCaloriesBurnt;
    @SerializedName("thresholdCaloriesBurnt")
    @Expose
    private Integer thresholdCaloriesBurnt;
    /**
     * Explicitly null, so a missing key yields null, not an empty list, and callers must check for
     * null before iterating. When the key is present Gson fills the field with a new list, and the
     * getter returns that same list rather than a copy.
     */
    @SerializedName("whereConditionAttributeList")
    @Expose
    private List<String> whereConditionAttributeList = null;
    private Integer view_type;

    public Integer getTargetCaloriesBurnt() {
        return targetCaloriesBurnt;
    }

    public void setTargetCaloriesBurnt(Integer targetCaloriesBurnt) {
        this.targetCaloriesBurnt = targetCaloriesBurnt;
    }

    public String get_class() {
        return _class;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    public SportsAPI.Data getData() {
        return data;
    }

    public void setData(SportsAPI.Data data) {
        this.data = data;
    }

    public List<String> getWhereConditionAttributeList() {
        return whereConditionAttributeList;
    }

    public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
        this.whereConditionAttributeList = whereConditionAttributeList;
    }

    public Integer getThresholdCaloriesBurnt() {
        return thresholdCaloriesBurnt;
    }

    public void setThresholdCaloriesBurnt(Integer thresholdCaloriesBurnt) {
        this.thresholdCaloriesBurnt = thresholdCaloriesBurnt;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Object timeZone) {
        this.timeZone = timeZone;
    }

    public Integer getCalories() {
        return calories;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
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

    public Object getDataID() {
        return dataID;
    }

    public void setDataID(Object dataID) {
        this.dataID = dataID;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public String getSportEndTime() {
        return sportEndTime;
    }

    public void setSportEndTime(String sportEndTime) {
        this.sportEndTime = sportEndTime;
    }

    public Object getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(Object lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public Object getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Object versionNo) {
        this.versionNo = versionNo;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getSportStartTime() {
        return sportStartTime;
    }

    public void setSportStartTime(String sportStartTime) {
        this.sportStartTime = sportStartTime;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Object getLastChanegeBy() {
        return lastChanegeBy;
    }

    public void setLastChanegeBy(Object lastChanegeBy) {
        this.lastChanegeBy = lastChanegeBy;
    }

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource) {
        this.dataSource = dataSource;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Integer getView_type() {
        return view_type;
    }

    public void setView_type(Integer view_type) {
        this.view_type = view_type;
    }

}
