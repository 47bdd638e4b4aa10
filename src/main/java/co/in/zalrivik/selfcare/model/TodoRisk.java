package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TodoRisk {

    @SerializedName("alerts")
    @Expose
    private String alerts;
    /**
     * The acknowledgement fields are Object, so Gson stores whatever JSON value arrives (string,
     * number, boolean, map or null); check the type before casting.
     */
    @SerializedName("acktime")
    @Expose
    private Object acktime;
    @SerializedName("ackstatus")
    @Expose
    private Object ackstatus;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("ackby")
    @Expose
    private Object ackby;
    @SerializedName("personId")
    @Expose
    private String personId;
    @SerializedName("risk")
    @Expose
    private String risk;
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("recommendations")
    @Expose
    private String recommendations;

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
