/*
 * Shows four calorie statistics (max, min, average and mean deviation) from a SPOStatAPI.Data
 * object in four TextViews of an inflated layout. The one-argument constructor serializes the
 * stats to JSON with Gson and stores them in the arguments Bundle. onCreateView parses them back,
 * so they come through when the framework recreates the fragment with the empty constructor. Each
 * value is parsed as a float and rounded to a whole number before display.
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

import com.google.gson.Gson;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.SPOStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

/**
 * Lint is suppressed because the stats arrive through a non-default constructor, which also keeps
 * them in the arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class CALOStatFragment extends Fragment {

    TextView mMax, mMin, mAvg, mMean;

    View mStatView;
    CustomProgressDialog mCustomProgressDialog;
    SPOStatAPI.Data mStats;

    public CALOStatFragment() {
    }

    public CALOStatFragment(SPOStatAPI.Data mStats) {
        this.mStats = mStats;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(mStats));
        setArguments(args);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments take precedence over the field. With no arguments, mStats keeps whatever the
        // constructor set, which is null for the empty constructor, and the views keep their
        // layout text.
        if (getArguments() != null)
            mStats = new Gson().fromJson(getArguments().getString("stats"), SPOStatAPI.Data.class);

        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);

        if (mStats != null) {


            // Math.round on a float gives an int, so " 152.6 " trims to "152.6" and shows "153".
            // Text that is not a number makes Float.parseFloat throw NumberFormatException.
            mMax.setText("" + Math.round(Float.parseFloat(mStats.getMaxCalories().trim().toString())));
            mMin.setText("" + Math.round(Float.parseFloat(mStats.getMinCalories().trim().toString())));
            mAvg.setText("" + Math.round(Float.parseFloat(mStats.getAvgCalories().trim().toString())));
            mMean.setText("" + Math.round(Float.parseFloat(mStats.getMeanDevCalories().trim().toString())));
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
