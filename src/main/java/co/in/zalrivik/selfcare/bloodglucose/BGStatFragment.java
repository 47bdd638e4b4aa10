/*
 * Fragment that shows rounded maximum, minimum, average and mean-deviation glucose values from a
 * BGStatAPI.Data object, which travels as JSON in the fragment's arguments.
 */
package co.in.zalrivik.selfcare.bloodglucose;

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

public class BGStatFragment extends Fragment {
    View mStatView;
    BGStatAPI.Data mStats;
    TextView mMax;
    TextView mMin;
    TextView mMean;
    TextView mAvg;
    CustomProgressDialog mCustomProgressDialog;

    public BGStatFragment() {

    }

    /**
     * Serialises the stats into the arguments with Gson, so a copy recreated by the framework
     * through the empty constructor can still rebuild them in onCreateView.
     */
    public BGStatFragment(BGStatAPI.Data mStats) {
        this.mStats = mStats;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(mStats));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments take precedence over the field. With no arguments, as after the empty
        // constructor, mStats stays null and the text views keep their layout text.
        if (getArguments() != null)
            mStats = new Gson().fromJson(getArguments().getString("stats"), BGStatAPI.Data.class);
        mStatView = inflater.inflate(R.layout.tab_systolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mStatView);
        if (mStats != null) {
            // Math.round on the double gives a long, so 98.6 shows as "99" and 98.4 as "98".
            mMax.setText(Math.round(mStats.getMaxGlucose().doubleValue()) + "");
            mMin.setText(Math.round(mStats.getMinGlucose().doubleValue()) + "");
            mAvg.setText(Math.round(mStats.getAvgGlucose().doubleValue()) + "");
            mMean.setText(Math.round(mStats.getMeanDevGlucose().doubleValue()) + "");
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
