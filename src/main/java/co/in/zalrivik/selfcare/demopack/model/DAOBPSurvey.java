/*
 * Declares an empty model class in the app's model package, with no members.
 */
package co.in.zalrivik.selfcare.demopack.model;

public class DAOBPSurvey {

}
