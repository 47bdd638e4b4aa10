/*
 * Holds the Gson mapping types for a JSON reply that carries one body measurement record.
 * WeightResponse maps the outer object, with readings such as wgt, fatValue and waterValue, and
 * its nested "data" object is read into Data. Gson fills each field straight from the key in its
 * @SerializedName and leaves a field null when its key is absent. The outer class keeps no state
 * and exposes one eagerly built instance, which can serve as the enclosing object the inner
 * classes need, as in getInstance().new WeightResponse(). Several keys appear at both levels with
 * different Java types, so the same JSON value can read differently in each.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeightAPI {

    /**
     * Built during class initialisation; getInstance always hands back this one object.
     */
    private static final WeightAPI ourInstance = new WeightAPI();

    public static WeightAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private, so callers can only obtain the shared instance.
     */
    private WeightAPI() {
    }

    /**
     * Inner class for the nested "data" object. It shares keys such as thresholdBMI, userId, bmi
     * and measurementDate with the outer reply, and each copy is filled only from its own level.
     */
    public class Data {

        /**
         * Kept as text, so a JSON number such as 22.4 is stored as the string "22.4". Arithmetic
         * needs an explicit parse, which can throw NumberFormatException.
         */
        @SerializedName("bmi")
        @Expose
        private String bmi;
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        /**
         * String here but Integer in WeightResponse, so a JSON 70 reads as "70" in Data and as 70
         * at the top level. A value like 70.5 is accepted here but makes the parse fail if it
         * appears at the outer level.
         */
        @SerializedName("targetWeightValue")
        @Expose
        private String targetWeightValue;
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
         * Bound to the capitalised key "Weight". JSON keys are matched case-sensitively, so a
         * lower-case "weight" leaves this null. A Double takes whole numbers too, so 68 becomes
         * 68.0.
         */
        @SerializedName("Weight")
        @Expose
        private Double weight;

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public String getTargetWeightValue() {
            return targetWeightValue;
        }

        public void setTargetWeightValue(String targetWeightValue) {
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

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

    }

    /**
     * Inner class for the outer reply. Its numeric readings are mostly Double, which accepts both
     * whole and fractional JSON numbers. The Integer thresholds, targets and muscleValue reject
     * fractions and abort parsing. Most other values are kept as String, which also takes numbers
     * as their text.
     */
    public class WeightResponse{


        @SerializedName("@class")
        @Expose
        private String _class;
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("thresholdBMI")
        @Expose
        private Integer thresholdBMI;
        /**
         * Coordinates are strings, so a JSON number like 19.07 arrives as "19.07" and must be
         * parsed before use.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        /**
         * The Double readings (boneValue, fatValue, dci, wgt, waterValue) store a JSON 3 as 3.0. A
         * missing key leaves null, so unboxing without a check throws NullPointerException.
         */
        @SerializedName("boneValue")
        @Expose
        private Double boneValue;
        @SerializedName("fatValue")
        @Expose
        private Double fatValue;
        @SerializedName("thresholdBoneValue")
        @Expose
        private String thresholdBoneValue;
        @SerializedName("dci")
        @Expose
        private Double dci;
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("targetMuscaleValue")
        @Expose
        private String targetMuscaleValue;
        @SerializedName("dataId")
        @Expose
        private String dataId;
        @SerializedName("thresholdDailyCaloricIntake")
        @Expose
        private String thresholdDailyCaloricIntake;
        @SerializedName("measurementType")
        @Expose
        private String measurementType;
        @SerializedName("versionNo")
        @Expose
        private String versionNo;
        /**
         * Integer, while thresholdDailyCaloricIntake above is a String. The two are read from
         * different keys and nothing here relates them.
         */
        @SerializedName("targetDCI")
        @Expose
        private Integer targetDCI;
        @SerializedName("lastChanegeBy")
        @Expose
        private String lastChanegeBy;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("thresholdFatValue")
        @Expose
        private String thresholdFatValue;
        /**
         * Bound to "_classs", with the extra s in the key itself. In WEIGMonoParamsAPI's response
         * type, the field of this name is bound to "_class" instead.
         */
        @SerializedName("_classs")
        @Expose
        private String _classs;
        @SerializedName("targetFatValue")
        @Expose
        private String targetFatValue;
        /**
         * Double reading under the key "wgt". It is filled independently of data.weight, which
         * comes from the "Weight" key inside "data".
         */
        @SerializedName("wgt")
        @Expose
        private Double wgt;
        @SerializedName("thresholdWeightValue")
        @Expose
        private Integer thresholdWeightValue;
        /**
         * The only reading held as Integer; a fractional muscle value such as 31.5 makes Gson
         * throw instead of rounding.
         */
        @SerializedName("muscleValue")
        @Expose
        private Integer muscleValue;
        /**
         * Integer counterpart of Data's String targetWeightValue; the same JSON number reads as a
         * number here and as text there.
         */
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("timeZone")
        @Expose
        private String timeZone;
        @SerializedName("targetWaterValue")
        @Expose
        private String targetWaterValue;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("createdDate")
        @Expose
        private String createdDate;
        @SerializedName("dataVendor")
        @Expose
        private String dataVendor;
        @SerializedName("thresholdMuscaleValue")
        @Expose
        private String thresholdMuscaleValue;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        @SerializedName("lastChangeTime")
        @Expose
        private String lastChangeTime;
        /**
         * Identifier string. A nested object under "_id" would make Gson fail, since a String
         * field only takes scalar JSON values.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("thresholdWaterValue")
        @Expose
        private String thresholdWaterValue;
        @SerializedName("waterValue")
        @Expose
        private Double waterValue;
        @SerializedName("dataSource")
        @Expose
        private String dataSource;
        @SerializedName("targetBoneValue")
        @Expose
        private String targetBoneValue;
        /**
         * Same key and String type as Data.bmi. The top-level and nested values stay separate and
         * nothing here links them.
         */
        @SerializedName("bmi")
        @Expose
        private String bmi;

        /**
         * The getters and setters below only read and write fields. Gson writes fields by
         * reflection, so these setters are not called while parsing.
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public Double getBoneValue() {
            return boneValue;
        }

        public void setBoneValue(Double boneValue) {
            this.boneValue = boneValue;
        }

        public Double getFatValue() {
            return fatValue;
        }

        public void setFatValue(Double fatValue) {
            this.fatValue = fatValue;
        }

        public String getThresholdBoneValue() {
            return thresholdBoneValue;
        }

        public void setThresholdBoneValue(String thresholdBoneValue) {
            this.thresholdBoneValue = thresholdBoneValue;
        }

        public Double getDci() {
            return dci;
        }

        public void setDci(Double dci) {
            this.dci = dci;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
        }

        public String getTargetMuscaleValue() {
            return targetMuscaleValue;
        }

        public void setTargetMuscaleValue(String targetMuscaleValue) {
            this.targetMuscaleValue = targetMuscaleValue;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getThresholdDailyCaloricIntake() {
            return thresholdDailyCaloricIntake;
        }

        public void setThresholdDailyCaloricIntake(String thresholdDailyCaloricIntake) {
            this.thresholdDailyCaloricIntake = thresholdDailyCaloricIntake;
        }

        public String getMeasurementType() {
            return measurementType;
        }

        public void setMeasurementType(String measurementType) {
            this.measurementType = measurementType;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public Integer getTargetDCI() {
            return targetDCI;
        }

        public void setTargetDCI(Integer targetDCI) {
            this.targetDCI = targetDCI;
        }

        public String getLastChanegeBy() {
            return lastChanegeBy;
        }

        public void setLastChanegeBy(String lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getThresholdFatValue() {
            return thresholdFatValue;
        }

        public void setThresholdFatValue(String thresholdFatValue) {
            this.thresholdFatValue = thresholdFatValue;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public String getTargetFatValue() {
            return targetFatValue;
        }

        public void setTargetFatValue(String targetFatValue) {
            this.targetFatValue = targetFatValue;
        }

        /**
         * Null when "wgt" is absent. Callers choosing between this and getData().getWeight() must
         * allow either to be missing.
         */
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

        public Integer getMuscleValue() {
            return muscleValue;
        }

        public void setMuscleValue(Integer muscleValue) {
            this.muscleValue = muscleValue;
        }

        public Integer getTargetWeightValue() {
            return targetWeightValue;
        }

        public void setTargetWeightValue(Integer targetWeightValue) {
            this.targetWeightValue = targetWeightValue;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public String getTargetWaterValue() {
            return targetWaterValue;
        }

        public void setTargetWaterValue(String targetWaterValue) {
            this.targetWaterValue = targetWaterValue;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getDataVendor() {
            return dataVendor;
        }

        public void setDataVendor(String dataVendor) {
            this.dataVendor = dataVendor;
        }

        public String getThresholdMuscaleValue() {
            return thresholdMuscaleValue;
        }

        public void setThresholdMuscaleValue(String thresholdMuscaleValue) {
            this.thresholdMuscaleValue = thresholdMuscaleValue;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getLastChangeTime() {
            return lastChangeTime;
        }

        public void setLastChangeTime(String lastChangeTime) {
            this.lastChangeTime = lastChangeTime;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_classs() {
            return _classs;
        }

        public void set_classs(String _classs) {
            this._classs = _classs;
        }

        public String getThresholdWaterValue() {
            return thresholdWaterValue;
        }

        public void setThresholdWaterValue(String thresholdWaterValue) {
            this.thresholdWaterValue = thresholdWaterValue;
        }

        public Double getWaterValue() {
            return waterValue;
        }

        public void setWaterValue(Double waterValue) {
            this.waterValue = waterValue;
        }

        public String getDataSource() {
            return dataSource;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public String getTargetBoneValue() {
            return targetBoneValue;
        }

        public void setTargetBoneValue(String targetBoneValue) {
            this.targetBoneValue = targetBoneValue;
        }

        /**
         * Returns the outer "bmi" text unparsed, exactly as received, or null.
         */
        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

    }
}
