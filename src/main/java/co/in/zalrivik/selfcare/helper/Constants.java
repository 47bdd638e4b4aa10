/*
 * Gathers app-wide string and int values into public static fields of one class, plus one shared
 * mutable list of user details. Apart from the first four fields, none is final, so any code can
 * reassign them at runtime and every reader sees the change. Several names carry the same string,
 * so anything keyed by one also matches the other.
 */
package co.in.zalrivik.selfcare.helper;

import co.in.zalrivik.selfcare.api.UserDetailsAPI;

import java.util.ArrayList;
import java.util.List;

public class Constants
{
    public static final String DEVICETOKEN = "DEVICETOKEN";

    public static final String PUSH_NOTIFICATION = "pushNotification";

    /**
     * The values 100 and 101 are distinct, so the two can be told apart wherever they are compared
     * or used as ids.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    /**
     * Static and not final, so one list lives for the whole process. It starts empty and can be
     * both changed in place and replaced outright. ArrayList gives no synchronization for access
     * from several threads.
     */
    public static List<UserDetailsAPI.Datum> USERDETAILS = new ArrayList<>();

    public static String SELFCARE = "SELFCARE";
    public static String SESSIONUSERNAME = "USERNAME";
    public static String SESSIONPASSWORD = "PASSWORD";
    public static String SESSIONGENDER = "GENDER";
    public static String SESSIONCOUNTRY = "COUNTRY";
    public static String SESSIONSTATE = "STATE";
    public static String SESSIONCITY = "CITY";
    public static String SESSIONPOSTALCODE = "POSTALCODE";
    public static String SESSIONWEIGHT = "WEIGHT";
    public static String SESSIONHEIGHT = "HEIGHT";

    public static String SETUSERPROPERTY_MENUS  = "ANALYTICS_USER_PROPERTY_MENUS";
    /**
     * These values are lowercase, unlike most here. PARAMSUSERNAME and SESSIONUNAME below both
     * equal "username", while SESSIONUSERNAME is "USERNAME", so string comparison treats those as
     * different.
     */
    public static String PARAMSUSERNAME  = "username";
    public static String PARAMSPASSWORD  = "password";

    public static String VITALBP = "BloodPressure";
    public static String VITALBG = "BloodGlucose";
    public static String VITALWEIGHT = "Weight";
    public static String VITALSPORT = "Sports";
    public static String VITALACT = "Activity";
    public static String VITALSLEEP = "Sleep";

    public static String ASSESSMENTBMI = "Bmi";
    public static String ASSESSMENTCARDIO = "CardioVascular";
    public static String ASSESSMENTDIABETESDATA = "DiabetesData";

    public static String SESSIONAGREE = "AGREE";
    public static String SESSIONCOMMONINFO = "COMMON_INFO";
    public static String SESSIONAGE = "age";
    public static String SESSIONPHONE = "phone";
    public static String SESSIONEMAIL = "email";
    public static String SESSIONFNAME = "FNAME";
    public static String SESSIONLNAME = "LNAME";
    public static String SESSIONGOVTID = "govt_id";
    public static String SESSIONUNAME = "username";
    public static String ASSESSMENT_START = "ASSESSMENT_START";
    public static String MONITORING_START = "MONITORING_START";
    public static String OBESITY_INFO = "OBESITY_INFO";
    public static String DIABETES_INFO = "DIABETES_INFO";
    public static String SESSIONAPPVERSION = "APPVERSION";
    public static String SESSIONREFERRAL_CODE = "REFERRAL_CODE";
    public static String SESSIONREFERRER_CODE = "REFERRER_CODE";
    /**
     * Same value as SESSIONCOMMONINFO, so both names address one entry in any key-value store.
     */
    public static String SESSIONGENERAL = "COMMON_INFO";
    public static String SESSIONDOBFORMAT = "SESSIONDOBFORMAT";

    public static String MONITORING = "MONITORING";
    public static String ASSESSMENT = "ASSESSMENT";
    public static String RECORDS = "RECORDS";
    public static String CLINIC = "CLINIC";
    public static String INVITE_AND_FRIENDS = "INVITE_AND_FRIENDS";
    public static String LOGOUT = "LOGOUT";
    public static String BLOOD_PRESSURE = "BLOOD_PRESSURE";
    public static String BLOOD_GLUCOSE = "BLOOD_GLUCOSE";
    public static String WEIGHT = "WEIGHT";
    public static String SLEEP = "SLEEP";
    public static String ACTIVITY = "ACTIVITY/SPRINT";
    public static String SPORTS = "SPORTS";
    public static String OBESITY = "OBESITY";

    public static String CVD = "CARDIO_VASCULAR_DISEASE";
    /**
     * It has no initializer, so it holds the int default 0 until some code assigns it.
     */
    public static int FROMDIABETES;
    public static String DIABETES = "DIABETES";
    public static String RISK = "RISK";
    public static String HOME_SELECTED = "HOME_SELECTED";
    public static String HOME_SELECTED_COUNTRY_NAME = "HOME_SELECTED_COUNTRY_NAME";
    public static String AHAHEALTH = "AHAHEALTH";
}
