/*
 * Shows the signed-in user's wallet id and server-side balance. onCreateView inflates the layout
 * and fills the id from the saved session value WALLET_ID, then calls getWalletData. When a
 * network is up, getWalletData shows a non-cancelable wait dialog and requests the wallet with the
 * saved ACCESS_TOKEN. ApiClient delivers callbacks on the main thread, so both callbacks can close
 * the dialog and touch the balance view directly.
 */
package co.in.zalrivik.selfcare.demopack;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.demopack.model.ApiClass;
import co.in.zalrivik.selfcare.demopack.model.POSTWalletData;
import co.in.zalrivik.selfcare.demopack.network.ApiClient;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drawer "Wallet": the wallet id saved at sign-up and the balance the server holds for it.
 */
public class WalletFragment extends Fragment {

    private View mWalletView;
    TextView mWalletId, mBalance;
    CustomProgressDialog mCustomProgressDialog;

    public WalletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWalletView = inflater.inflate(R.layout.fragment_wallet, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        mWalletId = mWalletView.findViewById(R.id.FW_TV_wallet_id);
        mBalance = mWalletView.findViewById(R.id.FW_TV_balance);
        // A wallet id that was never saved shows as empty text, because SessionHandler.get falls
        // back to an empty value for a missing key.
        mWalletId.setText(SessionHandler.getInstance().get(getActivity(), "WALLET_ID"));
        getWalletData();
        return mWalletView;
    }

    private void getWalletData() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is shown before the request and closed in both callbacks, so every
            // outcome of the call removes it.
            mCustomProgressDialog.showDialog();
            ApiClass apiClass = ApiClient.getClient().create(ApiClass.class);
            Call<POSTWalletData> walletData = apiClass.postWalletData(SessionHandler.getInstance().get(getActivity(), "ACCESS_TOKEN"));
            walletData.enqueue(new Callback<POSTWalletData>() {
                @Override
                public void onResponse(Call<POSTWalletData> call, Response<POSTWalletData> response) {
                    mCustomProgressDialog.dismiss();
                    // If the body is null (for example on an HTTP error status) or result is
                    // false, the balance keeps its previous text and no message is shown.
                    if (response.body() != null && response.body().getResult()) {
                        mBalance.setText(response.body().getData().getBalance());
                    }
                }

                @Override
                public void onFailure(Call<POSTWalletData> call, Throwable t) {
                    mCustomProgressDialog.dismiss();
                }
            });
        }
    }
}
