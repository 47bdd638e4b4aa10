/*
 * Describes the sleep entry payloads that pass through Gson. Data holds the measured values and
 * times, and SLPAddRequest holds the same measurements with record metadata and a nested Data
 * under "data". The outer class is a field-less singleton reached through getInstance, while both
 * nested classes are static and built directly. Times in Data are primitive longs, so an unset
 * time serializes as 0 and is never left out, while every Integer and String stays null until set.
 * In SLPAddRequest the same time keys are Strings, so the two shapes disagree on the JSON type of
 * startTime, endTime and measurementDate.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLPNDRequestModel {

    /**
     * The field is not final, but nothing in the class reassigns it. getInstance therefore returns
     * the one instance made at class initialization.
     */
    private static SLPNDRequestModel ourInstance = new SLPNDRequestModel();

    public static SLPNDRequestModel getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the static field is the only place the outer instance is created. The nested
     * static classes keep their own implicit constructors.
     */
    private SLPNDRequestModel() {
    }

    /**
     * Static and independent of the singleton. Gson fills it either on its own or as the value of
     * SLPAddRequest.data.
     */
    public static class Data {

        @SerializedName("awaken")
        @Expose
        private Integer awaken;
        /**
         * endTime, measurementDate and startTime are primitive long. An absent key or a JSON null
         * leaves 0, and serialization always writes the value, so 0 goes out when a caller never
         * set it.
         */
        @SerializedName("endTime")
        @Expose
        private long endTime;
        /**
         * fallSleep is an Integer here but an Object in SLEHModel, so this class rejects
         * non-integer values such as 3.5 that SLEHModel would accept.
         */
        @SerializedName("fallSleep")
        @Expose
        private Integer fallSleep;
        @SerializedName("hoursSlept")
        @Expose
        private Integer hoursSlept;
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        /**
         * With Gson's default settings a null note is omitted, so an entry with no note sends no
         * note key at all.
         */
        @SerializedName("note")
        @Expose
        private String note;
        /**
         * Integer here, so a fractional value such as 85.5 fails parsing. SLEHModel keeps the same
         * key as an Object and would accept it.
         */
        @SerializedName("sleepEfficiency")
        @Expose
        private Integer sleepEfficiency;
        @SerializedName("startTime")
        @Expose
        private long startTime;
        @SerializedName("userId")
        @Expose
        private String userId;

        public Integer getAwaken() {
            return awaken;
        }

        public void setAwaken(Integer awaken) {
            this.awaken = awaken;
        }

        public Integer getFallSleep() {
            return fallSleep;
        }

        public void setFallSleep(Integer fallSleep) {
            this.fallSleep = fallSleep;
        }


        public Integer getHoursSlept() {
            return hoursSlept;
        }

        public void setHoursSlept(Integer hoursSlept) {
            this.hoursSlept = hoursSlept;
        }


        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }



        /**
         * Returns 0 both when the time was never set and when it was set to 0, because the field
         * is a primitive. Callers cannot tell the two cases apart.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getSleepEfficiency() {
            return sleepEfficiency;
        }

        public void setSleepEfficiency(Integer sleepEfficiency) {
            this.sleepEfficiency = sleepEfficiency;
        }

        /**
         * Returns the long that pairs with SLPAddRequest's String measurementDate. Moving a value
         * between the two shapes needs an explicit conversion.
         */
        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }

    }

    /**
     * Carries the entry's measurements at the top level and again inside data. Gson fills both
     * copies on its own, so they can differ, and nothing here derives one from the other.
     */
    public static class SLPAddRequest {

        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("awaken")
        @Expose
        private Integer awaken;
        /**
         * Kept as a String, unlike Data's long. A JSON number here is read as its digits, so 42
         * becomes "42", whereas Data's long field rejects a non-numeric string such as "abc".
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("hoursSlept")
        @Expose
        private Integer hoursSlept;
        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        /**
         * startTime and endTime are Strings at this level. The same keys inside data are longs, so
         * one JSON layout cannot satisfy both if it uses non-numeric text.
         */
        @SerializedName("startTime")
        @Expose
        private String startTime;
        @SerializedName("fallSleep")
        @Expose
        private Integer fallSleep;
        /**
         * Gson fills this field only when the payload spells the key exactly as lastChanegeBy.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        /**
         * thresholdHoursSlept is the only threshold value in this class, and Data has no threshold
         * fields.
         */
        @SerializedName("thresholdHoursSlept")
        @Expose
        private Integer thresholdHoursSlept;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        /**
         * Nested Data under "data". It stays null when the key is absent, so code reaching through
         * getData() must check it first.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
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
         * The top-level sleepEfficiency is an Integer, matching Data, so both copies reject
         * fractional values.
         */
        @SerializedName("sleepEfficiency")
        @Expose
        private Integer sleepEfficiency;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("endTime")
        @Expose
        private String endTime;
        @SerializedName("note")
        @Expose
        private String note;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Returns the nested Data itself, not a copy. Changes made through it alter what this
         * request serializes.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Integer getAwaken() {
            return awaken;
        }

        public void setAwaken(Integer awaken) {
            this.awaken = awaken;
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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Integer getFallSleep() {
            return fallSleep;
        }

        public void setFallSleep(Integer fallSleep) {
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

        /**
         * A getter named getClass would clash with the final Object.getClass, so the accessor
         * keeps the underscore form.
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

        public Integer getSleepEfficiency() {
            return sleepEfficiency;
        }

        public void setSleepEfficiency(Integer sleepEfficiency) {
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

        /**
         * Returns the raw value Gson built for "_class", which may be a String, Double, Boolean,
         * list, map or null.
         */
        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        /**
         * Returns the top-level endTime text. The numeric endTime inside data is separate and is
         * not kept in step with it.
         */
        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

    }
}
