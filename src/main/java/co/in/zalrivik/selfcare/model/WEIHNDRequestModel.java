/*
 * Defines Gson-mapped shapes for a body-measurement record: a top-level WEIGRequest with weight,
 * target, threshold, location and audit keys, plus a nested Data object reached through its "data"
 * key. Gson reads and writes the fields directly by reflection, using each @SerializedName as the
 * JSON key, so the accessors matter only to Java callers. Fields typed Object take whatever Gson's
 * generic adapter makes of the JSON value, while the typed fields make Gson convert or reject it.
 * The outer class is a stateless eager singleton, and both nested classes are static, so neither
 * needs that instance.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds no fields of its own; it only groups the two nested JSON shapes under one name.
 */
public class WEIHNDRequestModel {
    /**
     * Created eagerly when the class initialises, so getInstance needs no locking and returns the
     * same object on every call.
     */
    private static final WEIHNDRequestModel ourInstance = new WEIHNDRequestModel();

    public static WEIHNDRequestModel getInstance() {
        return ourInstance;
    }

    /**
     * Private, so ourInstance is the only instance that can exist.
     */
    private WEIHNDRequestModel() {
    }

    /**
     * Maps the object under the "data" key of WEIGRequest. Several keys also appear at the top
     * level with other Java types, so a value moved between the two levels may need converting.
     */
    public static class Data {

        /**
         * Declared as Object, so Gson picks the type at runtime: a JSON number usually arrives as
         * a Double and a JSON object as a map. Callers must check the type before casting.
         */
        @SerializedName("bmi")
        @Expose
        private Object bmi;
        /**
         * A primitive long, so a missing key, or a null that Gson skips, leaves it at 0 rather
         * than null. Callers cannot tell "absent" from a real 0.
         */
        @SerializedName("measurementDate")
        @Expose
        private long measurementDate;
        /**
         * A String here but an Integer in WEIGRequest; Gson will still read a bare JSON number
         * such as 70 into this field as "70".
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
         * The JSON key starts with a capital W, unlike the Java field. Gson matches keys exactly,
         * so a payload sending "weight" leaves this field null.
         */
        @SerializedName("Weight")
        @Expose
        private Double weight;

        /**
         * Boxed Double, so it returns null when the "Weight" key was absent; unboxing it directly
         * would throw NullPointerException.
         */
        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }


        public Object getBmi() {
            return bmi;
        }

        public void setBmi(Object bmi) {
            this.bmi = bmi;
        }

        /**
         * Returns 0 when the date was never sent or set, because the field is a primitive.
         */
        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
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

    }

    /**
     * Maps the top-level record; every key in it is distinct, which Gson requires, since two
     * fields with the same serialized name make it reject the class.
     */
    public static class WEIGRequest{


        @SerializedName("_class")
        @Expose
        private Object _classs;
        @SerializedName("@class")
        @Expose
        private String _class;
        /**
         * Stays null unless the JSON contains a "data" object or setData is called.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        @SerializedName("measurementType")
        @Expose
        private Object measurementType;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * The key is used exactly as spelled here; editing the string changes which key Gson reads
         * and writes, even if the Java name stays the same.
         */
        @SerializedName("lastChanegeBy")
        @Expose
        private Object lastChanegeBy;
        @SerializedName("lastChangeTime")
        @Expose
        private Object lastChangeTime;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;


        /**
         * Kept as a String, so a numeric JSON id is read as its text form.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("bmi")
        @Expose
        private Object bmi;
        @SerializedName("boneValue")
        @Expose
        private Object boneValue;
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
        /**
         * A String at this level, whereas Data.measurementDate is a long; copying between them
         * needs an explicit parse or format.
         */
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("muscleValue")
        @Expose
        private Object muscleValue;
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
        /**
         * Spelled to match the wire key as written; the getter and setter names follow the same
         * spelling.
         */
        @SerializedName("targetMuscaleValue")
        @Expose
        private Object targetMuscaleValue;
        @SerializedName("targetWaterValue")
        @Expose
        private Object targetWaterValue;
        /**
         * Integer, so Gson accepts 70 or 70.0 but fails on 70.5 with a syntax exception, because
         * the value must be whole.
         */
        @SerializedName("targetWeightValue")
        @Expose
        private Integer targetWeightValue;
        @SerializedName("timeZone")
        @Expose
        private Object timeZone;
        @SerializedName("userId")
        @Expose
        private String userId;


        /**
         * Boxed, so a JSON null or missing key stays null, and Gson's default writer then leaves
         * the key out of the output.
         */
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



        @SerializedName("dataId")
        @Expose
        private Object dataId;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("dataVendor")
        @Expose
        private Object dataVendor;
        @SerializedName("waterValue")
        @Expose
        private Object waterValue;
        /**
         * Top-level weight under the key "wgt", separate from the "Weight" value inside Data; the
         * two are not kept in step by this class.
         */
        @SerializedName("wgt")
        @Expose
        private Double wgt;














        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        /**
         * May return null, so callers should check before reading nested values such as the
         * measurement date.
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

        /**
         * Returns the raw date text from the JSON; no parsing or time-zone handling happens here.
         */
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

        /**
         * Null when the key was missing; unboxing into an int would throw NullPointerException.
         */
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
         * Returns the value read from the "_class" key, as whatever Object Gson built for it.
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
         * Same runtime typing as Data.bmi: a number usually comes back as a Double, so a cast to
         * Integer fails.
         */
        public Object getBmi() {
            return bmi;
        }

        public void setBmi(Object bmi) {
            this.bmi = bmi;
        }

        /**
         * Returns the "_id" key's text; null if the record was built locally and never given one.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }




    }
}
