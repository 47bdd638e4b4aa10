/*
 * Shows four sleep statistics (maximum, minimum, average and mean deviation) using the systolic
 * tab layout. The constructor that takes stats stores them as JSON in the fragment arguments, and
 * onCreateView parses them back before display.
 */
package co.in.zalrivik.selfcare.sleep;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.SLPStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

public class SLPStatFragment extends Fragment {

    SLPStatAPI.Data mStats;
    View mStatView;
    TextView mMax, mMin, mAvg, mMean;
    CustomProgressDialog mCustomProgressDialog;

    public SLPStatFragment() {
    }

    /**
     * Keeping the stats in the arguments, not just in the field, lets them survive when the system
     * recreates the fragment through the no-argument constructor.
     */
    public SLPStatFragment(SLPStatAPI.Data mStats) {
        this.mStats = mStats;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(mStats));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When arguments exist, the stats are always taken from the stored JSON.
        if (getArguments() != null)
            mStats = new Gson().fromJson(getArguments().getString("stats"), SLPStatAPI.Data.class);
        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);
        if (mStats != null) {
            // Each value is a numeric string that is parsed as a float and rounded to the nearest
            // integer. For example, "7.6" is shown as 8 and "7.4" as 7.
            mMax.setText(""+Math.round(Float.parseFloat(mStats.getMaxSleep())));
            mMin.setText(""+Math.round(Float.parseFloat(mStats.getMinSleep())));
            mAvg.setText(""+Math.round(Float.parseFloat(mStats.getAvgSleep())));
            mMean.setText(""+Math.round(Float.parseFloat(mStats.getMeanDevSleep())));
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
