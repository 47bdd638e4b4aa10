/*
 * Empty target type for the blood glucose target update reply; any JSON object maps to it, and
 * every field is dropped.
 */
package co.in.zalrivik.selfcare.api;

/**
 * Reply of POST monparam/{vital}/update for blood glucose targets, a single object. The callers
 * (the two BGMonitoringParams screens) read only whether the call succeeded, so no field is mapped;
 * the record itself is as in BGMonoParamsAPI.BGMonoParamsResponse.
 */
public class UpdateBGMonoParamAPI {

    public class BGMonoParamsResponse {
    }
}
