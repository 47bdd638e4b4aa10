/*
 * Holds Gson mapping types for one JSON record whose typed values are awaken and hours-slept
 * targets and thresholds. SLPMonoParamResponse reads the top-level object, and its "data" key is
 * parsed into the nested Data, which repeats userId and the four Integer values. Each field is
 * bound to its JSON key by @SerializedName, so the key string must match the payload, not the Java
 * name. The outer class is an eager singleton with a private constructor. Both nested types are
 * inner classes, so building one by hand needs an enclosing instance, as in getInstance().new
 * Data(). No code here copies values between the top level and Data.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLPMonoParamsAPI {

    /**
     * Created once when the class is initialised. Every getInstance call returns this same object,
     * and class initialisation finishes before any caller sees it, so no locking is needed.
     */
    private static final SLPMonoParamsAPI ourInstance = new SLPMonoParamsAPI();

    public static SLPMonoParamsAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private so that no second instance can be made. Its only use is to serve as the enclosing
     * object for the inner response types.
     */
    private SLPMonoParamsAPI() {
    }
    /**
     * Maps the top-level JSON object. Fields typed Object take whatever Gson's default Object
     * handling gives: a String, a Double for any number, a Boolean, a map for an object, a list
     * for an array, or null. Readers must check the type before casting; for example, a versionNo
     * of 3 arrives as Double 3.0, not Integer 3.
     */
    public class SLPMonoParamResponse {

        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * Parsed with the inner Data type below. It stays null when the payload has no "data" key
         * or sends JSON null for it.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * The annotation value is spelled as the payload spells it. The Java field can be renamed
         * freely, but changing this string would stop the field from being filled.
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
         * Boxed Integer, so a missing key leaves null rather than 0. A caller that unboxes it, as
         * in int t = getTargetAwaken(), throws NullPointerException when the key was absent.
         */
        @SerializedName("targetAwaken")
        @Expose
        private Integer targetAwaken;
        @SerializedName("targetFallSleep")
        @Expose
        private Object targetFallSleep;
        @SerializedName("targetHoursSlept")
        @Expose
        private Integer targetHoursSlept;
        /**
         * Unlike the awaken and hours-slept values, the efficiency and fall-sleep targets and
         * thresholds are untyped Object fields. A JSON 85 here comes back as Double 85.0, so
         * comparing it with an Integer needs a conversion first.
         */
        @SerializedName("targetSleepEfficiency")
        @Expose
        private Object targetSleepEfficiency;
        @SerializedName("thresholdAwaken")
        @Expose
        private Integer thresholdAwaken;
        @SerializedName("thresholdFallSleep")
        @Expose
        private Object thresholdFallSleep;
        /**
         * Nullable like the other Integer targets. This value is separate from
         * data.thresholdHoursSlept, even when both come from the same payload.
         */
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

        public Integer getTargetHoursSlept() {
            // Returns only the top-level value. getData().getTargetHoursSlept() may hold a
            // different number, because the two are read from separate keys.
            return targetHoursSlept;
        }

        public void setTargetHoursSlept(Integer targetHoursSlept) {
            // Changes only this object. The nested Data keeps its old value, so serializing
            // afterwards writes both copies, possibly with different values.
            this.targetHoursSlept = targetHoursSlept;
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
         * @return The data
         */
        public Data getData() {
            // Null when "data" was missing. Guard against this before calling any getter on the
            // result.
            return data;
        }

        /**
         * @param data The data
         */
        public void setData(Data data) {
            // Replaces the whole nested object. The old Data is no longer reachable from this
            // response, and passing null makes getData return null.
            this.data = data;
        }

        /**
         * @return The latitude
         */
        public Object getLatitude() {
            // An Object, so the value may be a Double for a JSON number or a String for quoted
            // text, depending on the payload.
            return latitude;
        }

        /**
         * @param latitude The latitude
         */
        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        /**
         * @return The targetAwaken
         */
        public Integer getTargetAwaken() {
            return targetAwaken;
        }

        /**
         * @param targetAwaken The targetAwaken
         */
        public void setTargetAwaken(Integer targetAwaken) {
            this.targetAwaken = targetAwaken;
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
         * @return The targetFallSleep
         */
        public Object getTargetFallSleep() {
            return targetFallSleep;
        }

        /**
         * @param targetFallSleep The targetFallSleep
         */
        public void setTargetFallSleep(Object targetFallSleep) {
            this.targetFallSleep = targetFallSleep;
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
         * @return The thresholdSleepEfficiency
         */
        public Object getThresholdSleepEfficiency() {
            // Typed Object; see the note on the field about numbers arriving as Double.
            return thresholdSleepEfficiency;
        }

        /**
         * @param thresholdSleepEfficiency The thresholdSleepEfficiency
         */
        public void setThresholdSleepEfficiency(Object thresholdSleepEfficiency) {
            this.thresholdSleepEfficiency = thresholdSleepEfficiency;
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
         * @return The thresholdAwaken
         */
        public Integer getThresholdAwaken() {
            return thresholdAwaken;
        }

        /**
         * @param thresholdAwaken The thresholdAwaken
         */
        public void setThresholdAwaken(Integer thresholdAwaken) {
            this.thresholdAwaken = thresholdAwaken;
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
         * @return The targetSleepEfficiency
         */
        public Object getTargetSleepEfficiency() {
            return targetSleepEfficiency;
        }

        /**
         * @param targetSleepEfficiency The targetSleepEfficiency
         */
        public void setTargetSleepEfficiency(Object targetSleepEfficiency) {
            this.targetSleepEfficiency = targetSleepEfficiency;
        }

        /**
         * @return The thresholdFallSleep
         */
        public Object getThresholdFallSleep() {
            return thresholdFallSleep;
        }

        /**
         * @param thresholdFallSleep The thresholdFallSleep
         */
        public void setThresholdFallSleep(Object thresholdFallSleep) {
            this.thresholdFallSleep = thresholdFallSleep;
        }

        /**
         * @return The _id
         */
        public String get_id() {
            // The "_id" key read as a String. A numeric JSON value becomes its text, for example
            // 42 gives "42".
            return _id;
        }

        /**
         * @param _id The _id
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * @return The _classs
         */
        public Object get_classs() {
            // Holds the "_class" key, not "@class"; get_class returns the "@class" value.
            return _classs;
        }

        /**
         * @param _classs The _class
         */
        public void set_classs(Object _classs) {
            this._classs = _classs;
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
         * @return The thresholdHoursSlept
         */
        public Integer getThresholdHoursSlept() {
            // Boxed Integer that may be null; this is the top-level copy, distinct from the one in
            // Data.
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

    }

    /**
     * Maps the object under the top-level "data" key. It repeats userId and the four Integer
     * values. Each one is null when its key is missing inside "data", even if the top level has
     * that key.
     */
    public class Data {

        @SerializedName("userId")
        @Expose
        private String userId;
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

        /**
         * @return The userId
         */
        public String getUserId() {
            // Read from inside "data", so it can differ from the top-level userId.
            return userId;
        }

        /**
         * @param userId The userId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * @return The targetAwaken
         */
        public Integer getTargetAwaken() {
            // Null when "targetAwaken" is absent within "data". Unboxing it without a check
            // throws.
            return targetAwaken;
        }

        /**
         * @param targetAwaken The targetAwaken
         */
        public void setTargetAwaken(Integer targetAwaken) {
            this.targetAwaken = targetAwaken;
        }

        /**
         * @return The targetHoursSlept
         */
        public Integer getTargetHoursSlept() {
            // Independent of the top-level targetHoursSlept; no code here reconciles the two.
            return targetHoursSlept;
        }

        /**
         * @param targetHoursSlept The targetHoursSlept
         */
        public void setTargetHoursSlept(Integer targetHoursSlept) {
            this.targetHoursSlept = targetHoursSlept;
        }

        /**
         * @return The thresholdAwaken
         */
        public Integer getThresholdAwaken() {
            return thresholdAwaken;
        }

        /**
         * @param thresholdAwaken The thresholdAwaken
         */
        public void setThresholdAwaken(Integer thresholdAwaken) {
            this.thresholdAwaken = thresholdAwaken;
        }

        /**
         * @return The thresholdHoursSlept
         */
        public Integer getThresholdHoursSlept() {
            // May be null. Its value need not equal the top-level thresholdHoursSlept.
            return thresholdHoursSlept;
        }

        /**
         * @param thresholdHoursSlept The thresholdHoursSlept
         */
        public void setThresholdHoursSlept(Integer thresholdHoursSlept) {
            this.thresholdHoursSlept = thresholdHoursSlept;
        }

    }
}
