/*
 * Models a request body that carries weight targets and thresholds as Gson-mapped objects.
 * WEIGMonoParamsRequest holds the record's metadata, location, target and threshold fields, and
 * nests a Data object under the "data" key that repeats the user id, weight target, weight
 * threshold and BMI threshold. Gson reads and writes the private fields directly by reflection,
 * using each @SerializedName string as the JSON key, so the accessors serve only Java callers.
 * Null fields are left out of the output unless the Gson instance enables serializeNulls.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The outer class holds no state of its own; it only groups the two nested types, which callers
 * reach as WEIGMonoRequest.WEIGMonoParamsRequest and WEIGMonoRequest.Data.
 */
public class WEIGMonoRequest {

    /**
     * Declared static so it can be created and mapped without an enclosing WEIGMonoRequest
     * instance.
     */
    public static class WEIGMonoParamsRequest {

        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Gson matches keys exactly and case-sensitively, so the Java name can change freely but
         * the "_id" string must stay exactly as the JSON carries it.
         */
        @SerializedName("_id")
        @Expose
        private String id;
        /**
         * Object fields take whatever JSON shape arrives: Gson turns a number into a Double (5
         * reads back as 5.0), text into a String, an object into a map and an array into a list,
         * and it writes back whatever type a setter stored.
         */
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        /**
         * The key is spelled "lastChanegeBy" here and in WEIHModel; keep it exactly as written,
         * since any other spelling would not match the JSON and the field would stay null.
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
        @SerializedName("targetBoneValue")
        @Expose
        private Object targetBoneValue;
        @SerializedName("targetDCI")
        @Expose
        private Object targetDCI;
        @SerializedName("targetFatValue")
        @Expose
        private Object targetFatValue;
        @SerializedName("targetMuscleValue")
        @Expose
        private Object targetMuscleValue;
        @SerializedName("targetWaterValue")
        @Expose
        private Object targetWaterValue;
        @SerializedName("thresholdBoneValue")
        @Expose
        private Object thresholdBoneValue;
        @SerializedName("thresholdDCI")
        @Expose
        private Object thresholdDCI;
        /**
         * This key is "thresholdFATValue" in capitals, whereas WEIHModel reads
         * "thresholdFatValue"; because matching is case-sensitive, a value sent under one spelling
         * is not picked up by the other class.
         */
        @SerializedName("thresholdFATValue")
        @Expose
        private Object thresholdFATValue;
        @SerializedName("thresholdMuscleValue")
        @Expose
        private Object thresholdMuscleValue;
        @SerializedName("thresholdWaterValue")
        @Expose
        private Object thresholdWaterValue;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        /**
         * setData stores the reference it is given, so later changes to that Data object show up
         * in this request; a null data is omitted from the JSON under default Gson settings.
         */
        @SerializedName("data")
        @Expose
        private Data data;
        /**
         * userId, targetWeightValue, thresholdWeightValue and thresholdBMI also exist inside Data
         * as separate fields, and nothing here keeps the two copies equal, so a caller that needs
         * both levels filled must set each one.
         */
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Integer fields take only whole JSON numbers: a value such as 72.5 makes Gson throw
         * JsonSyntaxException during parsing, and an absent key leaves null, which throws
         * NullPointerException if the getter's result is unboxed to int.
         */
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("thresholdWeightValue")
        @Expose
        private Integer thresholdWeightValue;

        /**
         * Follows the same Integer rules, so a fractional BMI threshold such as 24.9 cannot be
         * carried here.
         */
        @SerializedName("thresholdBMI")
        @Expose
        private Integer thresholdBMI;

        /**
         * Each accessor below reads or writes its field directly, with no validation, conversion
         * or copying; an Object getter returns whatever type Gson or a setter put there, so
         * callers check the type before casting.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getThresholdFATValue() {
            return thresholdFATValue;
        }

        public void setThresholdFATValue(Object thresholdFATValue) {
            this.thresholdFATValue = thresholdFATValue;
        }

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

        /**
         * Returns the "_class" value as a plain Object, whose concrete type depends on what the
         * JSON held.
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

    /**
     * Serialized as the nested object under the "data" key; it mirrors four of the outer fields
     * and carries none of the metadata, location or other target values.
     */
    public static class Data {

        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("thresholdWeightValue")
        @Expose
        private Integer thresholdWeightValue;
        /**
         * Same Integer rules as the outer fields: whole numbers only when parsing, and null when
         * the key is missing.
         */
        @SerializedName("thresholdBMI")
        @Expose
        private Integer thresholdBMI;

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
}
