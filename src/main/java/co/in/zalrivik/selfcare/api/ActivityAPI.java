/*
 * Models an activity record as Gson classes. ActivityResponse holds top-level step and distance
 * counts, metadata of any JSON type and a nested Data block that repeats the step, distance, date
 * and user figures. Gson fills fields by reflection using the keys in @SerializedName, so the JSON
 * keys decide matching and the Java names don't, and any key absent from the JSON leaves its field
 * null. ActivityAPI itself is one eagerly built instance that encloses the two inner classes. The
 * classes keep no shared state and need no order of calls.
 */
package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityAPI {

    /**
     * Built during class initialization, which the JVM runs once, so getInstance never returns
     * null and concurrent first calls all see this same object.
     */
    private static final ActivityAPI ourInstance = new ActivityAPI();

    public static ActivityAPI getInstance() {
        return ourInstance;
    }

    /**
     * Private so no other code can create a second ActivityAPI with new; getInstance is the way to
     * reach one.
     */
    private ActivityAPI() {
    }
        /**
         * Non-static inner class, so building one with new needs an enclosing object, for example
         * ActivityAPI.getInstance().new Data(). Gson fills it from the nested "data" object
         * separately from the top-level fields, so a Data value and the matching ActivityResponse
         * value can differ and setting one never updates the other.
         */
        public class Data {

            /**
             * Boxed Integer so a missing or null key stays null instead of becoming 0, and
             * unboxing it unchecked throws NullPointerException. A fractional JSON number such as
             * 12.5 can't be read into an Integer and makes Gson's parse fail.
             */
            @SerializedName("distanceTraveled")
            @Expose
            private Integer distanceTraveled;
            @SerializedName("steps")
            @Expose
            private Integer steps;
            @SerializedName("thresholdDistanceTraveled")
            @Expose
            private Integer thresholdDistanceTraveled;
            @SerializedName("targetSteps")
            @Expose
            private Integer targetSteps;
            @SerializedName("thresholdSteps")
            @Expose
            private Integer thresholdSteps;
            /**
             * Kept as the raw string sent in the JSON; nothing here parses or checks the date
             * format.
             */
            @SerializedName("measurementDate")
            @Expose
            private String measurementDate;
            @SerializedName("userId")
            @Expose
            private String userId;

            public Integer getDistanceTraveled() {
                return distanceTraveled;
            }

            public void setDistanceTraveled(Integer distanceTraveled) {
                this.distanceTraveled = distanceTraveled;
            }

            public Integer getSteps() {
                return steps;
            }

            public void setSteps(Integer steps) {
                this.steps = steps;
            }

            public Integer getThresholdDistanceTraveled() {
                return thresholdDistanceTraveled;
            }

            public void setThresholdDistanceTraveled(Integer thresholdDistanceTraveled) {
                this.thresholdDistanceTraveled = thresholdDistanceTraveled;
            }

            public Integer getTargetSteps() {
                return targetSteps;
            }

            public void setTargetSteps(Integer targetSteps) {
                this.targetSteps = targetSteps;
            }

            public Integer getThresholdSteps() {
                return thresholdSteps;
            }

            public void setThresholdSteps(Integer thresholdSteps) {
                this.thresholdSteps = thresholdSteps;
            }

            public String getMeasurementDate() {
                return measurementDate;
            }

            public void setMeasurementDate(String measurementDate) {
                this.measurementDate = measurementDate;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

        }


    /**
     * Top-level activity record. It is also a non-static inner class, so direct construction needs
     * an enclosing ActivityAPI just as Data does.
     */
    public class ActivityResponse {

        /**
         * Fields typed Object take whatever JSON value arrives. Gson stores a String, a Double for
         * any number (so 5 reads back as 5.0), a Boolean, a List, a map for an object, or null, so
         * callers must check the type before casting.
         */
        @SerializedName("calories")
        @Expose
        private Object calories;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("createdDate")
        @Expose
        private Object createdDate;
        /**
         * Filled from the nested "data" object and stays null when that key is missing or null, so
         * check getData() before reading from it.
         */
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
        @SerializedName("distanceTraveled")
        @Expose
        private Integer distanceTraveled;
        /**
         * Matching uses the annotation value, not the field name, so the key string must stay
         * spelled exactly as the JSON sends it for this field to be filled.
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
        @SerializedName("measurementDate")
        @Expose
        private String measurementDate;
        @SerializedName("note")
        @Expose
        private Object note;
        @SerializedName("steps")
        @Expose
        private Integer steps;
        @SerializedName("targetCalories")
        @Expose
        private Object targetCalories;
        @SerializedName("targetDistanceTraveled")
        @Expose
        private Object targetDistanceTraveled;
        /**
         * Integer here, while targetDistanceTraveled and targetCalories are Object, so only this
         * target arrives as a whole number; the others come in as Double or another raw JSON type.
         */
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
        /**
         * Maps the JSON key "_id", which Gson would otherwise look for under the field name; the
         * annotation keeps them tied if the field is renamed.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("versionNo")
        @Expose
        private Object versionNo;
        /**
         * The explicit null equals the default, so a missing key gives a null list, not an empty
         * one. When present, the list is whatever List implementation Gson builds, and the getter
         * hands out that same object.
         */
        @SerializedName("whereConditionAttributeList")
        @Expose
        private List<String> whereConditionAttributeList = null;
        @SerializedName("@class")
        @Expose
        private String _class;

        /**
         * Accessors below only read or replace one top-level field; Gson sets fields directly by
         * reflection and never calls them, so changing an accessor doesn't change parsing.
         */
        public Integer getTargetSteps() {
            return targetSteps;
        }

        public void setTargetSteps(Integer targetSteps) {
            this.targetSteps = targetSteps;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        /**
         * Returns the nested object itself, so changes made through it show up in this response.
         */
        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public List<String> getWhereConditionAttributeList() {
            return whereConditionAttributeList;
        }

        public void setWhereConditionAttributeList(List<String> whereConditionAttributeList) {
            this.whereConditionAttributeList = whereConditionAttributeList;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public String getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(String measurementDate) {
            this.measurementDate = measurementDate;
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

        /**
         * Named after the field as it stands, so code that finds accessors by name, such as a bean
         * mapper, must use this spelling.
         */
        public Object getLastChanegeBy() {
            return lastChanegeBy;
        }

        public void setLastChanegeBy(Object lastChanegeBy) {
            this.lastChanegeBy = lastChanegeBy;
        }

        public Integer getDistanceTraveled() {
            return distanceTraveled;
        }

        public void setDistanceTraveled(Integer distanceTraveled) {
            this.distanceTraveled = distanceTraveled;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        /**
         * The underscore keeps the usual bean name getClass from clashing with Object.getClass,
         * which is final and can't be declared again.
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

        public Integer getThresholdDistanceTraveled() {
            return thresholdDistanceTraveled;
        }

        public void setThresholdDistanceTraveled(Integer thresholdDistanceTraveled) {
            this.thresholdDistanceTraveled = thresholdDistanceTraveled;
        }

        public Object getCalories() {
            return calories;
        }

        public void setCalories(Object calories) {
            this.calories = calories;
        }

        public Integer getSteps() {
            return steps;
        }

        /**
         * Changes only the top-level count; getData().getSteps() keeps whatever value the nested
         * block had.
         */
        public void setSteps(Integer steps) {
            this.steps = steps;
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

        public Object getTargetDistanceTraveled() {
            return targetDistanceTraveled;
        }

        public void setTargetDistanceTraveled(Object targetDistanceTraveled) {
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

        /**
         * Returns the record's "_id" string, or null when the JSON had no such key.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public Object getTargetCalories() {
            return targetCalories;
        }

        public void setTargetCalories(Object targetCalories) {
            this.targetCalories = targetCalories;
        }

    }
}
