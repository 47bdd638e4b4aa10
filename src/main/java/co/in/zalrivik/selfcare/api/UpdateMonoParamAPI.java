/*
 * Empty target type for the blood pressure target update reply; any JSON object maps to it, and
 * every field is dropped.
 */
package co.in.zalrivik.selfcare.api;

/**
 * Reply of POST monparam/{vital}/update for blood pressure targets, a single object. The caller
 * (bloodpressure/BPMonitoringParams) reads only whether the call succeeded, so no field is mapped;
 * the record itself is as in BPMonoParamAPI.BPMonoParamsResponse.
 */
public class UpdateMonoParamAPI {

    public class BPMonoParamsResponse {
    }
}
