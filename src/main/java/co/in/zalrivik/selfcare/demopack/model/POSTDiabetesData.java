/*
 * Has two result fields. The outer Boolean marks the call's success, and the inner Data.result
 * holds the server's text for the saved test.
 */
package co.in.zalrivik.selfcare.demopack.model;

/**
 * Reply of POST testresult: {"result":true,"data":{"result":"success"}}.
 */
public class POSTDiabetesData {
    private Boolean result;
    private Data data;

    public Boolean getResult() {
        return result;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
