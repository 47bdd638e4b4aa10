/*
 * Shows four blood-glucose statistics (max, min, average and the mean deviation value) in a tab,
 * each rounded to a whole number. The constructor receives the statistics and also stores them as
 * a Gson JSON string in the arguments bundle. onCreateView reads them back from that bundle, so a
 * fragment that the framework recreates from its arguments shows the same values.
 */
package co.in.zalrivik.selfcare.demopack.bloodglucose;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.BGStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

public class BGStatFragment extends Fragment{
    View mStatView;
    TextView mMax, mMin, mAvg, mMean;
    BGStatAPI.Data mStats;
    CustomProgressDialog mCustomProgressDialog;
    /**
     * With this constructor mStats comes only from the arguments, so without them the four labels
     * keep their layout text.
     */
    public BGStatFragment() {
    }
    @SuppressLint("ValidFragment")
    public BGStatFragment(BGStatAPI.Data mStats) {
        this.mStats = mStats;
        Bundle args = new Bundle();
        // Serialising into the arguments lets onCreateView rebuild mStats from the bundle instead
        // of depending on the field.
        args.putString("stats", new Gson().toJson(mStats));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null)
            mStats = new Gson().fromJson(getArguments().getString("stats"), BGStatAPI.Data.class);
        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);
        // Null when no statistics were supplied; the labels then keep whatever text the layout
        // gives them.
        if (mStats != null) {
            // Math.round on the double gives a long; for example, 123.5 shows as 124 and 98.4
            // shows as 98.
            mMax.setText(Math.round(mStats.getMaxGlucose().doubleValue()) + "");
            mMin.setText(Math.round(mStats.getMinGlucose().doubleValue()) + "");
            mAvg.setText(Math.round(mStats.getAvgGlucose().doubleValue()) + "");
            mMean.setText(Math.round(mStats.getMeanDevGlucose().doubleValue()) + "");
        }
        return mStatView;
    }

    /**
     * Looks up the four labels in the inflated layout; onCreateView must call it before setting
     * any text.
     */
    private void initWidgets(View mStatView) {
        mMax = (TextView) mStatView.findViewById(R.id.TSF_TV_max);
        mMin = (TextView) mStatView.findViewById(R.id.TSF_TV_min);
        mAvg = (TextView) mStatView.findViewById(R.id.TSF_TV_avg);
        mMean = (TextView) mStatView.findViewById(R.id.TSF_TV_mean);
    }
}
