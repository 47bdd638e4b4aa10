/*
 * Shows four whole-number values (max, min, average, mean) in four TextViews of an inflated
 * layout. The four-int constructor stores them in the fields and also in the arguments Bundle as
 * one int array in that order. onCreateView reads them back from the array, so the values survive
 * recreation through the empty constructor.
 */
package co.in.zalrivik.selfcare.sports;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.SPOStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

/**
 * Lint is suppressed because the four values arrive through a non-default constructor, which also
 * keeps them in the arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class HRStatFragment extends Fragment {

    TextView mMax, mMin, mAvg, mMean;

    /**
     * These default to 0, so a fragment built with the empty constructor and given no arguments
     * shows "0" in every view.
     */
    int maxValue, minValue, avgValue, meanValue;

    View mStatView;
    CustomProgressDialog mCustomProgressDialog;
    SPOStatAPI.Data mStats;

    public HRStatFragment() {
    }

    public HRStatFragment(int maxValue, int minValue, int avgValue, int meanValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.avgValue = avgValue;
        this.meanValue = meanValue;
        Bundle args = new Bundle();
        args.putIntArray("stats", new int[]{maxValue, minValue, avgValue, meanValue});
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The array must hold at least four ints ordered max, min, avg, mean, matching the
            // constructor's putIntArray; index 3 is the mean.
            int[] stats = getArguments().getIntArray("stats");
            maxValue = stats[0];
            minValue = stats[1];
            avgValue = stats[2];
            meanValue = stats[3];
        }

        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);

        // Concatenating with "" turns each int into its decimal text, so 72 becomes "72".
        mMax.setText("" + maxValue);
        mMin.setText("" + minValue);
        mAvg.setText("" + avgValue);
        mMean.setText("" + meanValue);

        return mStatView;
    }

    private void initWidgets(View mStatView) {
        mMax = (TextView) mStatView.findViewById(R.id.TSF_TV_max);
        mMin = (TextView) mStatView.findViewById(R.id.TSF_TV_min);
        mAvg = (TextView) mStatView.findViewById(R.id.TSF_TV_avg);
        mMean = (TextView) mStatView.findViewById(R.id.TSF_TV_mean);
    }


}
