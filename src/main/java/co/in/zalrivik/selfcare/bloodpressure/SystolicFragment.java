/*
 * Shows four systolic blood-pressure figures (max, min, average and mean deviation) from a
 * BPStatAPI.Data object in one tab. The stats come in through the one-argument constructor, which
 * also stores them as JSON in the fragment arguments. onCreateView reads them back from those
 * arguments, inflates the layout, binds the four TextViews through initWidgets and writes each
 * value rounded to a whole number.
 */
package co.in.zalrivik.selfcare.bloodpressure;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

public class SystolicFragment extends Fragment {

    View mSystolicView;

    CustomProgressDialog mCustomProgressDialog;

    TextView mMax, mMin, mAvg, mMean;

    BPStatAPI.Data mBPStats;

    public SystolicFragment() {
    }

    /**
     * Keeps the stats both in the field and as JSON under "stats". A fragment rebuilt by the
     * system goes through the empty constructor, and only its arguments survive.
     */
    public SystolicFragment(BPStatAPI.Data arrBPStats) {
        mBPStats = arrBPStats;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(arrBPStats));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null)
            mBPStats = new Gson().fromJson(getArguments().getString("stats"), BPStatAPI.Data.class);
        mSystolicView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mSystolicView);
        // With no stats the TextViews keep their layout text. Otherwise each value is rounded half
        // up, so 119.5 shows as 120.
        if (mBPStats != null) {
            mMax.setText("" + (Math.round(mBPStats.getMaxSystolic())));
            mMin.setText("" + ((Math.round(mBPStats.getMinSystolic()))));
            mAvg.setText("" + (Math.round(mBPStats.getAvgSystolic())));
            mMean.setText("" + (Math.round(mBPStats.getMeanDevSystolic())));
        }
        return mSystolicView;
    }

    private void initWidgets(View view) {
        mMax = (TextView) view.findViewById(R.id.TSF_TV_max);
        mMin = (TextView) view.findViewById(R.id.TSF_TV_min);
        mAvg = (TextView) view.findViewById(R.id.TSF_TV_avg);
        mMean = (TextView) view.findViewById(R.id.TSF_TV_mean);
    }
}
