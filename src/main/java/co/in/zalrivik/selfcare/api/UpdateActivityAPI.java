/*
 * Empty Gson target for the activity-target update reply; any JSON object maps to it, and all its
 * fields are dropped.
 */
package co.in.zalrivik.selfcare.api;

/**
 * Reply of monparam/{vital}/update for activity targets. The caller reads only the HTTP status, so the
 * body (the stored record, as in SPRMonoParamAPI) is not mapped.
 */
public class UpdateActivityAPI {

    public class SPRMonoParamsResponse {
    }
}
