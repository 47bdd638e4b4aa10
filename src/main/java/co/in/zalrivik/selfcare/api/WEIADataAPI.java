/*
 * Models a weight measurement reply that Gson maps from JSON, using an eagerly created singleton
 * outer class with two inner types. WEIGResponse is the top-level record: identifiers, measurement
 * date, body values, targets, thresholds, bookkeeping fields, and a nested Data object that
 * repeats weight, BMI, date, user and the weight targets in a smaller form. Most body values are
 * typed Object, so any JSON value is accepted. BMI, however, is a primitive double, weight a
 * Double, and the weight targets and BMI threshold are Integer, and these typed fields decide
 * which input parses. getInstance supplies an enclosing instance for building the inner types with
 * new from other classes.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WEIADataAPI {
    /**
     * Created during class initialization, before the first getInstance call returns, and never
     * replaced; being final, it can be read by all threads without locking.
     */
    private static final WEIADataAPI ourInstance = new WEIADataAPI();

    public static WEIADataAPI getInstance() {
        return ourInstance;
    }

    /**
     * No other class can instantiate it, so ourInstance is the only outer object.
     */
    private WEIADataAPI() {
    }

    public class WEIGResponse {

        @SerializedName("bmi")
        @Expose
        private double bmi;
        @SerializedName("boneValue")
        @Expose
        private Object boneValue;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("dci")
        @Expose
        private Object dci;
        @SerializedName("fatValue")
        @Expose
        private Object fatValue;
        @SerializedName("latitude")
        @Expose
        private Object latitude;
        @SerializedName("longitude")
        @Expose
        private Object longitude;
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("measurementType")
        @Expose
        private Object measurementType;
        @SerializedName("muscleValue")
        @Expose
        private Object muscleValue;
        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("note")
        @Expose
        private Object note;
        @SerializedName("targetBMI")
        @Expose
        private Object targetBMI;
        @SerializedName("targetBoneValue")
        @Expose
        private Object targetBoneValue;
        @SerializedName("targetDCI")
        @Expose
        private Object targetDCI;
        @SerializedName("targetFatValue")
        @Expose
        private Object targetFatValue;
        @SerializedName("targetMuscaleValue")
        @Expose
        private Object targetMuscaleValue;
        @SerializedName("targetWaterValue")
        @Expose
        private Object targetWaterValue;
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("thresholdBMI")
        @Expose
        private Integer thresholdBMI;
        @SerializedName("thresholdBoneValue")
        @Expose
        private Object thresholdBoneValue;
        @SerializedName("thresholdDCI")
        @Expose
        private Object thresholdDCI;
        @SerializedName("thresholdDailyCaloricIntake")
        @Expose
        private Object thresholdDailyCaloricIntake;
        @SerializedName("thresholdFatValue")
        @Expose
        private Object thresholdFatValue;
        @SerializedName("thresholdMuscaleValue")
        @Expose
        private Object thresholdMuscaleValue;
        @SerializedName("thresholdWaterValue")
        @Expose
        private Object thresholdWaterValue;
        @SerializedName("thresholdWeightValue")
        @Expose
        private Integer thresholdWeightValue;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("waterValue")
        @Expose
        private Object waterValue;
        @SerializedName("wgt")
        @Expose
        private Double wgt;

        @SerializedName("createdBy")
        @Expose
        private Object createdBy;

        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;

        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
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

        public Object getBoneValue() {
            return boneValue;
        }

        public void setBoneValue(Object boneValue) {
            this.boneValue = boneValue;
        }

        public Object getFatValue() {
            return fatValue;
        }

        public void setFatValue(Object fatValue) {
            this.fatValue = fatValue;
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

        public Object getDci() {
            return dci;
        }

        public void setDci(Object dci) {
            this.dci = dci;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public Object getTargetBMI() {
            return targetBMI;
        }

        public void setTargetBMI(Object targetBMI) {
            this.targetBMI = targetBMI;
        }

        public Object getTargetMuscaleValue() {
            return targetMuscaleValue;
        }

        public void setTargetMuscaleValue(Object targetMuscaleValue) {
            this.targetMuscaleValue = targetMuscaleValue;
        }

        public Object getDataId() {
            return dataId;
        }

        public void setDataId(Object dataId) {
            this.dataId = dataId;
        }

        public Object getThresholdDailyCaloricIntake() {
            return thresholdDailyCaloricIntake;
        }

        public void setThresholdDailyCaloricIntake(Object thresholdDailyCaloricIntake) {
            this.thresholdDailyCaloricIntake = thresholdDailyCaloricIntake;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public Object getMeasurementType() {
            return measurementType;
        }

        public void setMeasurementType(Object measurementType) {
            this.measurementType = measurementType;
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

        public Object getThresholdFatValue() {
            return thresholdFatValue;
        }

        public void setThresholdFatValue(Object thresholdFatValue) {
            this.thresholdFatValue = thresholdFatValue;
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

        public Double getWgt() {
            return wgt;
        }

        public void setWgt(Double wgt) {
            this.wgt = wgt;
        }

        public Integer getThresholdWeightValue() {
            return thresholdWeightValue;
        }

        public void setThresholdWeightValue(Integer thresholdWeightValue) {
            this.thresholdWeightValue = thresholdWeightValue;
        }

        public Object getMuscleValue() {
            return muscleValue;
        }

        public void setMuscleValue(Object muscleValue) {
            this.muscleValue = muscleValue;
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

        public Object getThresholdMuscaleValue() {
            return thresholdMuscaleValue;
        }

        public void setThresholdMuscaleValue(Object thresholdMuscaleValue) {
            this.thresholdMuscaleValue = thresholdMuscaleValue;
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
         * Returns the value read from the "_class" key as a raw Object.
         */
        public Object get_classs() {
            return _classs;
        }

        public void set_classs(Object _classs) {
            this._classs = _classs;
        }

        public Object getWaterValue() {
            return waterValue;
        }

        public void setWaterValue(Object waterValue) {
            this.waterValue = waterValue;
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

        /**
         * Returns 0.0 both for a reported BMI of zero and for a reply without "bmi".
         */
        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

    }

    /**
     * Mirrors a subset of WEIGResponse under its own keys. Its weight comes from the capitalized
     * "Weight" key, distinct from the top-level "wgt", so the two weights are read independently
     * and may differ or be null separately.
     */
    public class Data {


        @SerializedName("Weight")
        @Expose
        private Double weight;
        @SerializedName("bmi")
        @Expose
        private double bmi;
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("thresholdBMI")
        @Expose
        private Integer thresholdBMI;
        @SerializedName("thresholdWeightValue")
        @Expose
        private Integer thresholdWeightValue;
        @SerializedName("userId")
        @Expose
        private String userId;

        /**
         * Null when "Weight" was absent; unbox only after checking.
         */
        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

}
