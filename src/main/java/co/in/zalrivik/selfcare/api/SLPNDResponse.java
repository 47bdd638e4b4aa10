/*
 * Maps a JSON record of sleep measurements with Gson. SLPAddResponse reads the top-level object,
 * and its "data" key is parsed into the nested Data, which repeats awaken, fall sleep, hours
 * slept, efficiency, note, start, end and measurement date for one user. The outer class is a
 * singleton with a private constructor. Both nested types are static, so they are created
 * directly, as in new SLPNDResponse.Data(), with no outer instance. The same timestamps are long
 * in Data but String at the top level, so comparing the two copies means converting one side. No
 * code here copies values between the levels.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sleep API
 */
public class SLPNDResponse {

    /**
     * Created once at class initialisation and returned by every getInstance call.
     */
    private static SLPNDResponse ourInstance = new SLPNDResponse();

    public static SLPNDResponse getInstance() {
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to reach an instance. The static nested types do not
     * need one.
     */
    private SLPNDResponse() {
    }
    /**
     * Static nested type for the object under "data". Being static, it can be constructed directly
     * without an enclosing SLPNDResponse.
     */
    public static class Data {
        @SerializedName("awaken")
        @Expose
        private Integer awaken;
        /**
         * Primitive long, so a missing "endTime" key leaves 0, and 0 cannot be told apart from an
         * absent value. Gson also accepts a quoted numeric string here, so "1500" reads as 1500,
         * but a non-numeric string makes parsing fail.
         */
        @SerializedName("endTime")
        @Expose
        private long endTime;
        /**
         * Boxed Integer: null when the key is absent, unlike the long time fields, which fall back
         * to 0.
         */
        @Expose
        @SerializedName("fallSleep")
        private Integer fallSleep;
        @SerializedName("hoursSlept")
        @Expose
        private Integer hoursSlept;
        /**
         * Same rule as endTime: a primitive that defaults to 0 when "measurementDate" is missing.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        /**
         * Nullable text. A JSON number or boolean sent here is stored as its string form.
         */
        @SerializedName("note")
        @Expose
        private String note;
        /**
         * Integer, so a JSON 85 or 85.0 is accepted, but a fractional 85.5 makes Gson's integer
         * parsing fail for the whole response.
         */
        @SerializedName("sleepEfficiency")
        @Expose
        private Integer sleepEfficiency;
        /**
         * Same handling as endTime: 0 when absent, and parsed from either a number or a numeric
         * string.
         */
        @SerializedName("startTime")
        @Expose
        private long startTime;
        @SerializedName("userId")
        @Expose
        private String userId;

        /**
         * @return The awaken
         */
        public Integer getAwaken() {
            // May be null; unboxing it to int throws when "awaken" was missing.
            return awaken;
        }

        /**
         * @param awaken The awaken
         */
        public void setAwaken(Integer awaken) {
            this.awaken = awaken;
        }

        /**
         * @return The fallSleep
         */
        public Integer getFallSleep() {
            return fallSleep;
        }

        /**
         * @param fallSleep The fallSleep
         */
        public void setFallSleep(Integer fallSleep) {
            this.fallSleep = fallSleep;
        }

        /**
         * @return The hoursSlept
         */
        public Integer getHoursSlept() {
            return hoursSlept;
        }

        /**
         * @param hoursSlept The hoursSlept
         */
        public void setHoursSlept(Integer hoursSlept) {
            this.hoursSlept = hoursSlept;
        }

        /**
         * @return The note
         */
        public String getNote() {
            return note;
        }

        /**
         * @param note The note
         */
        public void setNote(String note) {
            this.note = note;
        }

        /**
         * @return The startTime
         */
        public long getStartTime() {
            // Returns 0 when "startTime" was absent. Check for 0 before treating it as a real
            // time.
            return startTime;
        }

        /**
         * @param startTime The startTime
         */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * @return The endTime
         */
        public long getEndTime() {
            return endTime;
        }

        /**
         * @param endTime The endTime
         */
        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * @return The userId
         */
        public String getUserId() {
            return userId;
        }

        /**
         * @param userId The userId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * @return The sleepEfficiency
         */
        public Integer getSleepEfficiency() {
            // May be null when the key was missing.
            return sleepEfficiency;
        }

        /**
         * @param sleepEfficiency The sleepEfficiency
         */
        public void setSleepEfficiency(Integer sleepEfficiency) {
            this.sleepEfficiency = sleepEfficiency;
        }

        /**
         * @return The measurementDate
         */
        public long getMeasurementDate() {
            // Returns 0 when the key was absent, never null.
            return measurementDate;
        }

        /**
         * @param measurementDate The measurementDate
         */
        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }
    }

    /**
     * Top-level object. Its timestamps are Strings while Data's are longs. A JSON number such as
     * 1500 becomes the String "1500" here and the long 1500 in Data, so compare them with
     * Long.parseLong on this side. A missing key gives null here but 0 in Data.
     */
    public static class SLPAddResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * Top-level copy of awaken. Data has its own, read from inside "data", and no code syncs
         * the two.
         */
        @SerializedName("awaken")
        @Expose
        private Integer awaken;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * Parsed with the static Data type. It stays null when "data" is missing or JSON null.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * An Object, so its runtime type follows the JSON: a Double for a number, a String for
         * text, a map for an object.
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
        /**
         * String, so a missing key gives null. The value is kept as written, for example 1.5E3
         * stays "1.5E3".
         */
        @SerializedName("endTime")
        @Expose
        private String endTime;
        @SerializedName("fallSleep")
        @Expose
        private Integer fallSleep;
        @SerializedName("hoursSlept")
        @Expose
        private Integer hoursSlept;
        /**
         * The key spelling must match the payload as written; only the Java name can change
         * safely.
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
         * Textual copy of the date; Data.measurementDate holds the same key as a long.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("sleepEfficiency")
        @Expose
        private Integer sleepEfficiency;
        @SerializedName("startTime")
        @Expose
        private String startTime;
        /**
         * Exists only at this level. Data has no matching field, so Gson ignores a
         * "thresholdHoursSlept" key inside "data".
         */
        @SerializedName("thresholdHoursSlept")
        @Expose
        private Integer thresholdHoursSlept;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Untyped. A JSON number arrives as a Double, for example 2 gives 2.0.
         */
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        /**
         * @return The note
         */
        public String getNote() {
            return note;
        }

        /**
         * @param note The note
         */
        public void setNote(String note) {
            this.note = note;
        }

        /**
         * @return The data
         */
        public Data getData() {
            // Null when the payload lacked "data". Guard against this before reading measurements
            // from it.
            return data;
        }

        /**
         * @param data The data
         */
        public void setData(Data data) {
            this.data = data;
        }

        /**
         * @return The latitude
         */
        public Object getLatitude() {
            return latitude;
        }

        /**
         * @param latitude The latitude
         */
        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        /**
         * @return The awaken
         */
        public Integer getAwaken() {
            return awaken;
        }

        /**
         * @param awaken The awaken
         */
        public void setAwaken(Integer awaken) {
            this.awaken = awaken;
        }

        /**
         * @return The measurementDate
         */
        public String getMeasurementDate() {
            // Returns text or null, not a number. Parse it before comparing it with
            // Data.getMeasurementDate().
            return measurementDate;
        }

        /**
         * @param measurementDate The measurementDate
         */
        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        /**
         * @return The hoursSlept
         */
        public Integer getHoursSlept() {
            return hoursSlept;
        }

        /**
         * @param hoursSlept The hoursSlept
         */
        public void setHoursSlept(Integer hoursSlept) {
            this.hoursSlept = hoursSlept;
        }

        /**
         * @return The dataId
         */
        public Object getDataId() {
            return dataId;
        }

        /**
         * @param dataId The dataId
         */
        public void setDataId(Object dataId) {
            this.dataId = dataId;
        }

        /**
         * @return The versionNo
         */
        public Object getVersionNo() {
            return versionNo;
        }

        /**
         * @param versionNo The versionNo
         */
        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        /**
         * @return The startTime
         */
        public String getStartTime() {
            // Null, not 0, when the key was missing at the top level.
            return startTime;
        }

        /**
         * @param startTime The startTime
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * @return The fallSleep
         */
        public Integer getFallSleep() {
            return fallSleep;
        }

        /**
         * @param fallSleep The fallSleep
         */
        public void setFallSleep(Integer fallSleep) {
            this.fallSleep = fallSleep;
        }

        /**
         * @return The lastChanegeBy
         */
        public Object getLastChanegeBy() {
            return lastChanegeBy;
        }

        /**
         * @param lastChanegeBy The lastChanegeBy
         */
        public void setLastChanegeBy(Object lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        /**
         * @return The thresholdHoursSlept
         */
        public Integer getThresholdHoursSlept() {
            // May be null, and it has no counterpart in Data.
            return thresholdHoursSlept;
        }

        /**
         * @param thresholdHoursSlept The thresholdHoursSlept
         */
        public void setThresholdHoursSlept(Integer thresholdHoursSlept) {
            this.thresholdHoursSlept = thresholdHoursSlept;
        }

        /**
         * @return The longitude
         */
        public Object getLongitude() {
            return longitude;
        }

        /**
         * @param longitude The longitude
         */
        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        /**
         * @return The _class
         */
        public String get_class() {
            return _class;
        }

        /**
         * @param _class The @class
         */
        public void set_class(String _class) {
            this._class = _class;
        }

        /**
         * @return The timeZone
         */
        public Object getTimeZone() {
            return timeZone;
        }

        /**
         * @param timeZone The timeZone
         */
        public void setTimeZone(Object timeZone) {
            this.timeZone = timeZone;
        }

        /**
         * @return The userId
         */
        public String getUserId() {
            return userId;
        }

        /**
         * @param userId The userId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * @return The createdDate
         */
        public Object getCreatedDate() {
            return createdDate;
        }

        /**
         * @param createdDate The createdDate
         */
        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * @return The dataVendor
         */
        public Object getDataVendor() {
            return dataVendor;
        }

        /**
         * @param dataVendor The dataVendor
         */
        public void setDataVendor(Object dataVendor) {
            this.dataVendor = dataVendor;
        }

        /**
         * @return The sleepEfficiency
         */
        public Integer getSleepEfficiency() {
            return sleepEfficiency;
        }

        /**
         * @param sleepEfficiency The sleepEfficiency
         */
        public void setSleepEfficiency(Integer sleepEfficiency) {
            this.sleepEfficiency = sleepEfficiency;
        }

        /**
         * @return The createdBy
         */
        public Object getCreatedBy() {
            return createdBy;
        }

        /**
         * @param createdBy The createdBy
         */
        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        /**
         * @return The lastChangeTime
         */
        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        /**
         * @param lastChangeTime The lastChangeTime
         */
        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        /**
         * @return The _classs
         */
        public Object get_classs() {
            // Returns the "_class" key's value; get_class returns the "@class" one.
            return _classs;
        }

        /**
         * @param _classs The _class
         */
        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        /**
         * @return The endTime
         */
        public String getEndTime() {
            // A String, so compare it with Data.getEndTime() only after parsing it to a long.
            return endTime;
        }

        /**
         * @param endTime The endTime
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * @return The dataSource
         */
        public Object getDataSource() {
            return dataSource;
        }

        /**
         * @param dataSource The dataSource
         */
        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * @return The _id
         */
        public String get_id() {
            return _id;
        }

        /**
         * @param _id The _id
         */
        public void set_id(String _id) {
            this._id = _id;
        }

    }
}
