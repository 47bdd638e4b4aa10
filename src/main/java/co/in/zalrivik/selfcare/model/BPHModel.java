/*
 * One blood pressure and heart rate record, read from or written to JSON by Gson, plus fields that
 * are not mapped to JSON and let the record act as a row in a grouped list. Each row carries a
 * type, either HEADER_TYPE or CONTENT_TYPE, and a separate section-header flag that starts false
 * and can only be switched on. BPHMeasureDate is a display or grouping key kept apart from the
 * JSON measurementDate, and compareTo sorts records by that key alone. A record can also point to
 * another BPHModel through BPHData.
 */
package co.in.zalrivik.selfcare.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lets Collections.sort and sorted collections order records by BPHMeasureDate, as defined in
 * compareTo at the end of the class.
 */
public class BPHModel implements Comparable<BPHModel> {
    /**
     * The two values expected in type; nothing in this class checks that type holds one of them.
     */
    public static final int HEADER_TYPE = 0;
    public static final int CONTENT_TYPE = 1;
    /**
     * Not annotated, so with an Expose-only Gson it never reaches JSON. It is also the sort key
     * and must be non-null on every record that is compared.
     */
    private String BPHMeasureDate;
    /**
     * A reference to another record of the same type; no constructor sets it, so it stays null
     * until setBPHData is called.
     */
    private BPHModel BPHData;
    @Expose
    @SerializedName("bloodPresureLevel")
    private Object bloodPresureLevel;
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("lastChanegeBy")
    private Object lastChanegeBy;
    @Expose
    @SerializedName("latitude")
    private Object latitude;
    @Expose
    @SerializedName("targetDiastolic")
    private Integer targetDiastolic;
    @Expose
    @SerializedName("targetHeartRate")
    private Integer targetHeartRate;
    @Expose
    @SerializedName("targetSystolic")
    private Integer targetSystolic;
    @Expose
    @SerializedName("measurementDate")
    private String measurementDate;
    @Expose
    @SerializedName("thresholdHeartRate")
    private Integer thresholdHeartRate;
    @Expose
    @SerializedName("versionNo")
    private Object versionNo;
    @Expose
    @SerializedName("longitude")
    private Object longitude;
    @Expose
    @SerializedName("@class")
    private String _class;
    @Expose
    @SerializedName("thresholdDiastolic")
    private Integer thresholdDiastolic;
    @Expose
    @SerializedName("thresholdSystolic")
    private Integer thresholdSystolic;
    @Expose
    @SerializedName("timeZone")
    private Object timeZone;
    @Expose
    @SerializedName("isArr")
    private Object isArr;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("createdBy")
    private Object createdBy;
    @Expose
    @SerializedName("diastolic")
    private Integer diastolic;
    @Expose
    @SerializedName("systolic")
    private Integer systolic;
    @Expose
    @SerializedName("dataSource")
    private Object dataSource;
    @Expose
    @SerializedName("dataVendor")
    private Object dataVendor;
    @Expose
    @SerializedName("heartRate")
    private Integer heartRate;
    @Expose
    @SerializedName("lastChangeTime")
    private Object lastChangeTime;
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("createdDate")
    private Object createdDate;
    /**
     * Independent of type: a record built with HEADER_TYPE still has this flag false until
     * setSectionHeader is called.
     */
    private boolean isSectionHeader;
    /**
     * BPHModel has no no-argument constructor, so Gson builds instances without running one unless
     * an instance creator is registered; a record read from JSON then has type 0, which equals
     * HEADER_TYPE.
     */
    private int type;

    /**
     * The parameters are not in field order, and many are typed as Object, so two Object arguments
     * swapped at a call site still compile and end up in the wrong fields. BPHData is not a
     * parameter.
     */
    public BPHModel(String BPHMeasureDate, Object bloodPresureLevel, String note, Object latitude, Integer targetSystolic, String measurementDate, Integer thresholdHeartRate, Object versionNo, Integer targetHeartRate, Object lastChanegeBy, Object longitude, Integer targetDiastolic, String _class, Integer thresholdDiastolic, Object timeZone, Object isArr, String userId, Object createdDate, Integer diastolic, Integer systolic, Object dataVendor, Integer heartRate, Object createdBy, Integer thresholdSystolic, Object lastChangeTime, String _id, Object dataSource, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        this.bloodPresureLevel = bloodPresureLevel;
        this.note = note;
        this.lastChanegeBy = lastChanegeBy;
        this.latitude = latitude;
        this.targetDiastolic = targetDiastolic;
        this.targetHeartRate = targetHeartRate;
        this.targetSystolic = targetSystolic;
        this.measurementDate = measurementDate;
        this.thresholdHeartRate = thresholdHeartRate;
        this.versionNo = versionNo;
        this.longitude = longitude;
        this._class = _class;
        this.thresholdDiastolic = thresholdDiastolic;
        this.thresholdSystolic = thresholdSystolic;
        this.timeZone = timeZone;
        this.isArr = isArr;
        this.userId = userId;
        this.createdBy = createdBy;
        this.diastolic = diastolic;
        this.systolic = systolic;
        this.dataSource = dataSource;
        this.dataVendor = dataVendor;
        this.heartRate = heartRate;
        this.lastChangeTime = lastChangeTime;
        this._id = _id;
        this.createdDate = createdDate;
        this.type = type;
        // Every constructor starts records as non-headers; setSectionHeader is the only way to
        // change this.
        isSectionHeader = false;
    }

    /**
     * Fills only the reading and its identity; the targets, thresholds, note, location and audit
     * fields stay null, and a default Gson instance omits them when writing.
     */
    public BPHModel(String BPHMeasureDate, String measurementDate, String userId, Integer diastolic, Integer systolic, Integer heartRate, String _id, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        this.measurementDate = measurementDate;
        this.userId = userId;
        this.diastolic = diastolic;
        this.systolic = systolic;
        this.heartRate = heartRate;
        this._id = _id;
        this.type = type;
        isSectionHeader = false;
    }

    public boolean isSectionHeader() {
        return isSectionHeader;
    }

    /**
     * One-way: no method clears the flag, so a row that should stop being a header must be
     * rebuilt.
     */
    public void setSectionHeader() {
        isSectionHeader = true;
    }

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

    /**
     * Static accessors that return the same values as the public constants.
     */
    public static int getHeaderType() {
        return HEADER_TYPE;
    }

    public static int getContentType() {
        return CONTENT_TYPE;
    }

    public String getBPHMeasureDate() {
        return BPHMeasureDate;
    }

    public void setBPHMeasureDate(String BPHMeasureDate) {
        this.BPHMeasureDate = BPHMeasureDate;
    }

    public BPHModel getBPHData() {
        return BPHData;
    }

    public void setBPHData(BPHModel BPHData) {
        this.BPHData = BPHData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Orders by plain String comparison of BPHMeasureDate, character by character. For example,
     * "10" sorts before "9" because '1' comes before '9', so the order is chronological only if
     * the stored strings are fixed-width with the most significant part first. A null key on
     * either record throws NullPointerException. Two records with equal keys compare as 0, so a
     * TreeSet or TreeMap keeps only one of them.
     */
    @Override
    public int compareTo(@NonNull BPHModel o) {

        return (getBPHMeasureDate().compareTo(o.getBPHMeasureDate()));
    }
}
