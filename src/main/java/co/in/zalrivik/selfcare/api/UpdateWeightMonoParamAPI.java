/*
 * Empty target type for the weight-target update reply, plus one instance created eagerly and
 * returned by getInstance. The private constructor allows no other instance.
 */
package co.in.zalrivik.selfcare.api;

/**
 * Reply of POST monparam/Weight/update, a single object. The caller (WEIGMonitoringParams) reads
 * only whether the call succeeded, so no field is mapped; the record itself is as in
 * WEIGMonoParamsAPI.WEIGMonoParamsReponse.
 */
public class UpdateWeightMonoParamAPI {

    private static final UpdateWeightMonoParamAPI ourInstance = new UpdateWeightMonoParamAPI();

    public static UpdateWeightMonoParamAPI getInstance() {
        return ourInstance;
    }

    private UpdateWeightMonoParamAPI() {
    }

    /**
     * Non-static inner class with no fields, so whatever body arrives is dropped.
     */
    public class WEIGMonoParamsReponse {
    }
}
