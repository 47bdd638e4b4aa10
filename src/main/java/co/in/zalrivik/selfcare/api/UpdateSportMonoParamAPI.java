/*
 * Empty Gson target for the sports-target update reply; any JSON object maps to it, and every
 * field is dropped.
 */
package co.in.zalrivik.selfcare.api;

/**
 * Reply of monparam/{vital}/update for sports targets. The caller reads only the HTTP status, so the
 * body (the stored record, as in SPOMonoParamsAPI) is not mapped.
 */
public class UpdateSportMonoParamAPI {

    public class SPOMonoParamsResponse {
    }
}
