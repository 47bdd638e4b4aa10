/*
 * Each field is written under the JSON key named by its @SerializedName. Only setters exist: the
 * caller fills the object and then it is serialized. Every field is an object type, so a setter
 * that is never called leaves null, and with Gson's default of skipping nulls that key is not sent
 * at all.
 */
package co.in.zalrivik.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body element of a profile change (POST user/{userid}/update), sent by EditProfile and
 * CommonInfo. agree and general are Boolean objects: EditProfile never sets them, so they stay
 * null and are left out of the JSON instead of resetting the user's flags to false.
 */
public class UpdateProfileRequest {

    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("dataOfBirth")
    @Expose
    private String dataOfBirth;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * The key is lowercase lastname while firstName is camel case; each key follows its own
     * annotation, not the field name.
     */
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    /**
     * height and weight are Double, so callers pass a parsed number (Utils.isNumber can check the
     * text first) or null to leave the key out. Gson writes them as JSON numbers, for example
     * 72.5.
     */
    @SerializedName("height")
    @Expose
    private Double height;
    @SerializedName("weight")
    @Expose
    private Double weight;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("govtId")
    @Expose
    private String govtId;
    /**
     * Unlike the text fields, these hold flags. A null here means the key is omitted, not sent as
     * false.
     */
    @SerializedName("agree")
    @Expose
    private Boolean agree;
    @SerializedName("general")
    @Expose
    private Boolean general;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDataOfBirth(String dataOfBirth) {
        this.dataOfBirth = dataOfBirth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGovtId(String govtId) {
        this.govtId = govtId;
    }

    public void setAgree(Boolean agree) {
        this.agree = agree;
    }

    public void setGeneral(Boolean general) {
        this.general = general;
    }
}
