/*
 * Empty Gson target for the sleep-target update reply; any JSON object maps to it, and every field
 * is dropped.
 */
package co.in.zalrivik.selfcare.api;

/**
 * Reply of monparam/{vital}/update for sleep targets. The caller reads only the HTTP status, so the
 * body (the stored record, as in SLPMonoParamsAPI) is not mapped.
 */
public class UpdateSleepMonoParamAPI {

    public class SLPMonoParamResponse {
    }
}
