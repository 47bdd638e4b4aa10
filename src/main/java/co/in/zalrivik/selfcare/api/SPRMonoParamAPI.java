/*
 * Holds Gson-mapped shapes for a record with a user's step and distance targets and thresholds,
 * inside one eagerly built singleton. Both nested types are non-static inner classes, so code that
 * creates one needs an enclosing instance, which getInstance() supplies, as in
 * SPRMonoParamAPI.getInstance().new Data(). SPRMonoParamsResponse nests a Data under the "data"
 * key, so a user id can appear both at top level and inside data, and nothing here keeps the two
 * in step. Every field carries @Expose, so a Gson built to keep only exposed fields still reads
 * and writes all of them.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPRMonoParamAPI {



    /**
     * Created once at class initialisation and final, so every getInstance() call returns this
     * same object. The outer class has no fields of its own, so sharing it gives access to no
     * mutable state.
     */
    private static final SPRMonoParamAPI ourInstance = new SPRMonoParamAPI();

    public static SPRMonoParamAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private so that no other class can make a second enclosing instance; ourInstance is the only
     * one.
     */
    private SPRMonoParamAPI() {
    }



    /**
     * Payload block read from the "data" key. Its only field maps "userId", and an absent key
     * leaves it null.
     */
    public class Data {

        @SerializedName("userId")
        @Expose
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * Mirrors one full response record. Fields typed Object take whatever JSON shape arrives: with
     * Gson's defaults a string stays a String, a number becomes a Double and an object becomes a
     * map. Callers must check the runtime type before casting.
     */
    public class SPRMonoParamsResponse {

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
        @SerializedName("data")
        @Expose
        private SPRMonoParamAPI.Data data;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * Gson matches keys exactly, so this field fills only from the key spelled
         * "lastChanegeBy". Any other spelling in the annotation would leave it null for the same
         * payload.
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
        @SerializedName("targetCalories")
        @Expose
        private Object targetCalories;
        /**
         * The four Integer target and threshold fields stay null when their keys are missing or
         * JSON null. Unboxing such a value, as in int s = getTargetSteps(), then throws a
         * NullPointerException.
         */
        @SerializedName("targetDistanceTraveled")
        @Expose
        private Integer targetDistanceTraveled;
        @SerializedName("targetSteps")
        @Expose
        private Integer targetSteps;
        @SerializedName("thresholdCalories")
        @Expose
        private Object thresholdCalories;
        @SerializedName("thresholdDistanceTraveled")
        @Expose
        private Integer thresholdDistanceTraveled;
        @SerializedName("thresholdSteps")
        @Expose
        private Integer thresholdSteps;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;

        public Integer getTargetSteps() {
            return targetSteps;
        }

        public void setTargetSteps(Integer targetSteps) {
            this.targetSteps = targetSteps;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        /**
         * Returns the nested block as read. It is null when the response had no "data" key, so
         * getData().getUserId() needs a null check first.
         */
        public SPRMonoParamAPI.Data getData() {
            return data;
        }

        public void setData(SPRMonoParamAPI.Data data) {
            this.data = data;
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

        public Integer getThresholdDistanceTraveled() {
            return thresholdDistanceTraveled;
        }

        public void setThresholdDistanceTraveled(Integer thresholdDistanceTraveled) {
            this.thresholdDistanceTraveled = thresholdDistanceTraveled;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getThresholdCalories() {
            return thresholdCalories;
        }

        public void setThresholdCalories(Object thresholdCalories) {
            this.thresholdCalories = thresholdCalories;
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

        public Integer getTargetDistanceTraveled() {
            return targetDistanceTraveled;
        }

        public void setTargetDistanceTraveled(Integer targetDistanceTraveled) {
            this.targetDistanceTraveled = targetDistanceTraveled;
        }

        public Object getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(Object lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public Integer getThresholdSteps() {
            return thresholdSteps;
        }

        public void setThresholdSteps(Integer thresholdSteps) {
            this.thresholdSteps = thresholdSteps;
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

        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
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

        public Object getTargetCalories() {
            return targetCalories;
        }

        public void setTargetCalories(Object targetCalories) {
            this.targetCalories = targetCalories;
        }



    }


}
