package co.in.zalrivik.selfcare.demopack.bloodglucose;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.BGStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

/**
 * Shows the maximum, minimum, average and mean-deviation glucose from the stats passed in, each
 * rounded to a whole number.
 */
public class BGStatFragment extends Fragment{
    View mStatView;
    TextView mMax, mMin, mAvg, mMean;
    BGStatAPI.Data mBPStats;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * With this constructor mBPStats stays null, so the four labels keep their layout text.
     */
    public BGStatFragment() {
    }
    @SuppressLint("ValidFragment")
    public BGStatFragment(BGStatAPI.Data mBPStats) {
        this.mBPStats = mBPStats;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);
        if (mBPStats != null) {
            // Math.round gives a long, for example 123.6 becomes 124, and appending "" turns it
            // into text.
            mMax.setText(Math.round(mBPStats.getMaxGlucose().doubleValue()) + "");
            mMin.setText(Math.round(mBPStats.getMinGlucose().doubleValue()) + "");
            mAvg.setText(Math.round(mBPStats.getAvgGlucose().doubleValue()) + "");
            mMean.setText(Math.round(mBPStats.getMeanDevGlucose().doubleValue()) + "");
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
