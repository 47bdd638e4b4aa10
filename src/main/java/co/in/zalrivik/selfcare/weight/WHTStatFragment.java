/*
 * Shows four weight statistics (maximum, minimum, average and the mean deviation value) in a tab,
 * each rounded to a whole number. The stats passed to the constructor are stored as JSON in the
 * fragment arguments and parsed back in onCreateView. The displayed values therefore come from the
 * arguments rather than from the field.
 */
package co.in.zalrivik.selfcare.weight;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.WHTStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

public class WHTStatFragment extends Fragment {

    View mStatView;
    WHTStatAPI.Data mStats;
    TextView mMax, mMin, mAvg, mMean;
    CustomProgressDialog mCustomProgressDialog;

    public WHTStatFragment() {
    }

    /**
     * The arguments bundle survives when the system rebuilds the fragment through the no-argument
     * constructor, which sets no field.
     */
    public WHTStatFragment(WHTStatAPI.Data mStats) {
        this.mStats = mStats;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(mStats));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null)
            mStats = new Gson().fromJson(getArguments().getString("stats"), WHTStatAPI.Data.class);
        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);
        if (mStats != null) {
            // Each value arrives as a string. Float.parseFloat followed by Math.round gives the
            // nearest whole number, so "72.5" shows 73 and "72.4" shows 72.
            mMax.setText("" + Math.round(Float.parseFloat(mStats.getMaxWeight())));
            mMin.setText("" + Math.round(Float.parseFloat(mStats.getMinWeight())));
            mAvg.setText("" + Math.round(Float.parseFloat(mStats.getAvgWeight())));
            mMean.setText("" + Math.round(Float.parseFloat(mStats.getMeanDevWeight())));
        }
        return mStatView;
    }

    private void initWidgets(View mStatView) {
        mMax = mStatView.findViewById(R.id.TSF_TV_max);
        mMin = mStatView.findViewById(R.id.TSF_TV_min);
        mAvg = mStatView.findViewById(R.id.TSF_TV_avg);
        mMean = mStatView.findViewById(R.id.TSF_TV_mean);
    }
}
