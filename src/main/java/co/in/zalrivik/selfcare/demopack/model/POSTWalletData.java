/*
 * Gson reads result and data.balance. balance stays as text, so WalletFragment shows it exactly as
 * the server formats it.
 */
package co.in.zalrivik.selfcare.demopack.model;

/**
 * Reply of GET wallet: the signed-in user's wallet and its balance.
 */
public class POSTWalletData {
    private Boolean result;
    private Data data;

    public Boolean getResult() {
        return result;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
