package co.in.zalrivik.selfcare.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodoRiskModel {

    public class TodoRiskResponse {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;
        @SerializedName("status")
        @Expose
        private String status;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<Datum> getData() {
            return data;
        }

        /**
         * The list is stored as passed, not copied, so later changes by the caller show through
         * getData.
         */
        public void setData(List<Datum> data) {
            this.data = data;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    public class Datum {

        @SerializedName("ackby")
        @Expose
        private Object ackby;
        @SerializedName("ackstatus")
        @Expose
        private Object ackstatus;
        @SerializedName("acktime")
        @Expose
        private Object acktime;
        @SerializedName("alerts")
        @Expose
        private String alerts;
        @SerializedName("datetime")
        @Expose
        private String datetime;
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("personId")
        @Expose
        private String personId;
        @SerializedName("recommendations")
        @Expose
        private String recommendations;
        @SerializedName("risk")
        @Expose
        private String risk;

        public String getAlerts() {
            return alerts;
        }

        public void setAlerts(String alerts) {
            this.alerts = alerts;
        }

        public Object getAcktime() {
            return acktime;
        }

        public void setAcktime(Object acktime) {
            this.acktime = acktime;
        }

        public Object getAckstatus() {
            return ackstatus;
        }

        public void setAckstatus(Object ackstatus) {
            this.ackstatus = ackstatus;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public Object getAckby() {
            return ackby;
        }

        public void setAckby(Object ackby) {
            this.ackby = ackby;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getRecommendations() {
            return recommendations;
        }

        public void setRecommendations(String recommendations) {
            this.recommendations = recommendations;
        }

    }


}
