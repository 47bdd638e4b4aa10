/*
 * Defines Gson-mapped shapes for one user's sleep record on a measurement date, inside an eagerly
 * built singleton. Data carries the core values (awakenings and hours slept) with their targets
 * and thresholds. SleepResponse is the full record: it nests a Data under "data", repeats those
 * same keys at top level, and adds fields for timing, efficiency, notes, location and bookkeeping.
 * Nothing here links the two copies, so a value set on one is not seen through the other. Both
 * nested types are non-static inner classes, so code builds them through getInstance(), as in
 * SleepAPI.getInstance().new SleepResponse().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SleepAPI {


    /**
     * Final and created at class initialisation. The outer class has no fields of its own, so this
     * instance serves only as the enclosing object for Data and SleepResponse.
     */
    private static final SleepAPI ourInstance = new SleepAPI();

    public static SleepAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so ourInstance stays the only enclosing instance.
     */
    private SleepAPI() {
    }

    /**
     * Payload block under the "data" key. All its numeric fields are boxed Integer, so a missing
     * or JSON null key stays null. A JSON number with a fraction, such as 7.5 hours, makes Gson's
     * Integer parsing fail rather than round.
     */
    public class Data {

        @SerializedName("awaken")
        @Expose
        private Integer awaken;
        @SerializedName("hoursSlept")
        @Expose
        private Integer hoursSlept;
        /**
         * Kept as the raw string from the JSON, with no date parsing or format check here, so any
         * text is accepted.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        /**
         * Targets and thresholds sit beside each measured value, for example hoursSlept 6 with
         * targetHoursSlept 8 and thresholdHoursSlept 5. This class only stores them and compares
         * nothing.
         */
        @SerializedName("targetAwaken")
        @Expose
        private Integer targetAwaken;
        @SerializedName("targetHoursSlept")
        @Expose
        private Integer targetHoursSlept;
        @SerializedName("thresholdAwaken")
        @Expose
        private Integer thresholdAwaken;
        @SerializedName("thresholdHoursSlept")
        @Expose
        private Integer thresholdHoursSlept;
        @SerializedName("userId")
        @Expose
        private String userId;

        public Integer getAwaken() {
            return awaken;
        }

        public void setAwaken(Integer awaken) {
            this.awaken = awaken;
        }

        public Integer getHoursSlept() {
            return hoursSlept;
        }

        public void setHoursSlept(Integer hoursSlept) {
            this.hoursSlept = hoursSlept;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Integer getTargetAwaken() {
            return targetAwaken;
        }

        public void setTargetAwaken(Integer targetAwaken) {
            this.targetAwaken = targetAwaken;
        }

        public Integer getTargetHoursSlept() {
            return targetHoursSlept;
        }

        public void setTargetHoursSlept(Integer targetHoursSlept) {
            this.targetHoursSlept = targetHoursSlept;
        }

        public Integer getThresholdAwaken() {
            return thresholdAwaken;
        }

        public void setThresholdAwaken(Integer thresholdAwaken) {
            this.thresholdAwaken = thresholdAwaken;
        }

        public Integer getThresholdHoursSlept() {
            return thresholdHoursSlept;
        }

        public void setThresholdHoursSlept(Integer thresholdHoursSlept) {
            this.thresholdHoursSlept = thresholdHoursSlept;
        }


    }


    /**
     * Full sleep record. Fields typed Object accept any JSON shape; with Gson's defaults a number
     * reads as a Double and an object as a map. For example, sleepEfficiency 0.9 comes back as a
     * Double and must be type-checked before casting.
     */
    public class SleepResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("awaken")
        @Expose
        private Integer awaken;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * Mapped from "dataId" with a lower-case d. Keys are case-sensitive, so a "dataID" key
         * would not fill this field.
         */
        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("endTime")
        @Expose
        private Object endTime;
        @SerializedName("fallSleep")
        @Expose
        private Object fallSleep;
        @SerializedName("hoursSlept")
        @Expose
        private Integer hoursSlept;
        /**
         * Filled only from the key spelled exactly "lastChanegeBy".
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
         * A String like the one in Data; the two are independent copies.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("note")
        @Expose
        private Object note;
        @SerializedName("sleepEfficiency")
        @Expose
        private Object sleepEfficiency;
        @SerializedName("startTime")
        @Expose
        private Object startTime;
        @SerializedName("targetAwaken")
        @Expose
        private Integer targetAwaken;
        @SerializedName("targetFallSleep")
        @Expose
        private Object targetFallSleep;
        @SerializedName("targetHoursSlept")
        @Expose
        private Integer targetHoursSlept;
        @SerializedName("targetSleepEfficiency")
        @Expose
        private Object targetSleepEfficiency;
        @SerializedName("thresholdAwaken")
        @Expose
        private Integer thresholdAwaken;
        /**
         * "thresholdFallsleep" differs in case from "targetFallSleep", and each matches only its
         * own spelling. A payload using "thresholdFallSleep" therefore leaves this field null.
         */
        @SerializedName("thresholdFallsleep")
        @Expose
        private Object thresholdFallsleep;
        @SerializedName("thresholdHoursSlept")
        @Expose
        private Integer thresholdHoursSlept;
        @SerializedName("thresholdSleepEfficiency")
        @Expose
        private Object thresholdSleepEfficiency;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        /**
         * Starts as null, which is also what Gson leaves when the key is absent, so callers that
         * iterate it must handle null. When the key is present, Gson builds an ArrayList for it by
         * default.
         */
        @SerializedName("whereConditionAttributeList")
        @Expose
        private List<String> whereConditionAttributeList = null;

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        /**
         * Returns the nested block, or null when no "data" key was read. The top-level awaken and
         * hoursSlept are separate fields, so getData().getAwaken() and getAwaken() can differ.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show in
         * this record.
         */
        public List<String> getWhereConditionAttributeList() {
            return whereConditionAttributeList;
        }

        /**
         * Stores the caller's list by reference. Later changes to that list show through this
         * record and are written if the record is serialized again.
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

        /**
         * Boxed Integer. Comparing two such values with == tests identity rather than value
         * outside the small cached range, so compare with equals or after unboxing.
         */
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

        /**
         * _id is a String here, as in SPRMonoParamsResponse, but Object in SPOAddRequest.
         */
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
}
