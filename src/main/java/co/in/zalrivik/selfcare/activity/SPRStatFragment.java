/*
 * Shows four activity statistics, each rounded to a whole number, in a tab layout. The statistics
 * travel as Gson JSON in the fragment arguments, so a copy re-created through the empty
 * constructor rebuilds them in onCreateView. Without arguments the field set by the constructor is
 * used, and with neither the labels keep their layout text.
 */
package co.in.zalrivik.selfcare.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.SPRStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

public class SPRStatFragment extends Fragment {

    View mStatView;
    CustomProgressDialog mCustomProgressDialog;
    TextView mMax, mMin, mAvg, mMean;
    SPRStatAPI.Data mStats;

    /**
     * Serializes the data under the key "stats" so it survives the system re-creating the
     * fragment.
     */
    public SPRStatFragment(SPRStatAPI.Data mStats) {
        this.mStats = mStats;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(mStats));
        setArguments(args);
    }

    public SPRStatFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data parsed from the arguments replaces whatever the constructor stored in the field.
        if (getArguments() != null)
            mStats = new Gson().fromJson(getArguments().getString("stats"), SPRStatAPI.Data.class);
        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);

        if (mStats != null) {
            // Math.round on the double gives a long; for example 72.5 shows as 73 and 72.4 as 72.
            // The fourth label shows the mean-deviation value.
            mMax.setText("" + Math.round(mStats.getMaxActivity().doubleValue()));
            mMin.setText("" + Math.round(mStats.getMinActivity().doubleValue()));
            mAvg.setText("" + Math.round(mStats.getAvgActivity().doubleValue()));
            mMean.setText("" + Math.round(mStats.getMeanDevActivity().doubleValue()));
        }
        return mStatView;
    }

    private void initWidgets(View mStatView) {
        mMax = (TextView) mStatView.findViewById(R.id.TSF_TV_max);
        mMin = (TextView) mStatView.findViewById(R.id.TSF_TV_min);
        mAvg = (TextView) mStatView.findViewById(R.id.TSF_TV_avg);
        mMean = (TextView) mStatView.findViewById(R.id.TSF_TV_mean);
    }
}
