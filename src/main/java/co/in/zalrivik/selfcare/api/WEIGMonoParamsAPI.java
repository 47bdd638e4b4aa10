/*
 * Holds the Gson mapping types for a JSON reply that carries a user's weight and BMI goal
 * settings. WEIGMonoParamsReponse maps the outer object, and its nested "data" object is read into
 * Data. Gson fills each field from the JSON key named in its @SerializedName. The @Expose marks
 * only matter when the Gson instance is built to exclude unexposed fields. The outer class holds
 * no state; its single eagerly built instance can serve as the enclosing object that `new`
 * requires for these inner classes, as in getInstance().new Data().
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WEIGMonoParamsAPI {

    /**
     * Created once when the class is initialised, so every getInstance call returns this same
     * object without any locking.
     */
    private static final WEIGMonoParamsAPI ourInstance = new WEIGMonoParamsAPI();

    public static WEIGMonoParamsAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no second enclosing instance can be made from outside this class.
     */
    private WEIGMonoParamsAPI() {
    }

    /**
     * Inner (non-static) class mapped from the "data" object. Its four keys repeat keys also found
     * at the outer level, and Gson fills the two copies separately, so a value sent only at the
     * top level leaves the matching field here null.
     */
    public class Data {

        /**
         * Boxed Integer, so an absent key stays null rather than 0. A fractional JSON number such
         * as 70.5 cannot be read into it and makes the whole parse fail.
         */
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("thresholdBMI")
        @Expose
        private Integer thresholdBMI;
        @SerializedName("thresholdWeightValue")
        @Expose
        private Integer thresholdWeightValue;
        /**
         * Plain String; Gson also reads a JSON number into it as its text, so 12 becomes "12".
         */
        @SerializedName("userId")
        @Expose
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getTargetWeightValue() {
            return targetWeightValue;
        }

        public void setTargetWeightValue(Integer targetWeightValue) {
            this.targetWeightValue = targetWeightValue;
        }

        public Integer getThresholdBMI() {
            return thresholdBMI;
        }

        public void setThresholdBMI(Integer thresholdBMI) {
            this.thresholdBMI = thresholdBMI;
        }

        public Integer getThresholdWeightValue() {
            return thresholdWeightValue;
        }

        public void setThresholdWeightValue(Integer thresholdWeightValue) {
            this.thresholdWeightValue = thresholdWeightValue;
        }

    }

    /**
     * Inner class for the outer reply object. Fields typed Object accept any JSON shape. With
     * Gson's default handling a number lands as Double (72 reads as 72.0), a string as String, a
     * nested object as a map and an array as a list, so callers must check the runtime type before
     * casting.
     */
    public class WEIGMonoParamsReponse{


        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * Read independently of data.thresholdBMI. When the reply sends both, the two may differ
         * and nothing here reconciles them.
         */
        @SerializedName("thresholdBMI")
        @Expose
        private Integer thresholdBMI;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("thresholdBoneValue")
        @Expose
        private Object thresholdBoneValue;
        @SerializedName("thresholdDCI")
        @Expose
        private Object thresholdDCI;
        @SerializedName("thresholdMuscleValue")
        @Expose
        private Object thresholdMuscleValue;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("targetDCI")
        @Expose
        private Object targetDCI;
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("targetMuscleValue")
        @Expose
        private Object targetMuscleValue;
        /**
         * Bound to the key "_class". The extra s in the field name only keeps it apart from the
         * _class field, and get_classs/set_classs follow the field name, not the JSON key.
         */
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("targetFatValue")
        @Expose
        private Object targetFatValue;
        @SerializedName("thresholdFATValue")
        @Expose
        private Object thresholdFATValue;
        /**
         * Like thresholdBMI, this Integer, targetWeightValue and userId have same-named twins
         * inside Data, each filled only from its own level of the JSON.
         */
        @SerializedName("thresholdWeightValue")
        @Expose
        private Integer thresholdWeightValue;
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("targetWaterValue")
        @Expose
        private Object targetWaterValue;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        /**
         * Identifier kept as a String. A nested JSON object under "_id" would make Gson reject the
         * reply, because a String field only takes scalar values.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("thresholdWaterValue")
        @Expose
        private Object thresholdWaterValue;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("targetBoneValue")
        @Expose
        private Object targetBoneValue;

        /**
         * The accessors below only read and write the fields. Gson sets fields directly by
         * reflection, so none of these setters run during parsing.
         */
        public Object getThresholdFATValue() {
            return thresholdFATValue;
        }

        public void setThresholdFATValue(Object thresholdFATValue) {
            this.thresholdFATValue = thresholdFATValue;
        }

        /**
         * Returns null when the reply has no "data" key or its value is JSON null, so callers must
         * check before using Data's getters.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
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

        public Object getThresholdMuscleValue() {
            return thresholdMuscleValue;
        }

        public void setThresholdMuscleValue(Object thresholdMuscleValue) {
            this.thresholdMuscleValue = thresholdMuscleValue;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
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

        public Object getTargetMuscleValue() {
            return targetMuscleValue;
        }

        public void setTargetMuscleValue(Object targetMuscleValue) {
            this.targetMuscleValue = targetMuscleValue;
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

        public Integer getThresholdWeightValue() {
            return thresholdWeightValue;
        }

        public void setThresholdWeightValue(Integer thresholdWeightValue) {
            this.thresholdWeightValue = thresholdWeightValue;
        }

        public Integer getTargetWeightValue() {
            return targetWeightValue;
        }

        public void setTargetWeightValue(Integer targetWeightValue) {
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

        /**
         * Returns the "_class" value as whatever type Gson produced for it, a String when the JSON
         * holds a string.
         */
        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        public Object getThresholdWaterValue() {
            return thresholdWaterValue;
        }

        public void setThresholdWaterValue(Object thresholdWaterValue) {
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

    }

}
