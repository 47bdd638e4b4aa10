/*
 * Shows heart-rate statistics in one tab: maximum, minimum, average and mean deviation. The data
 * is passed in through the same JSON-in-arguments route as the diastolic tab, so a re-created
 * fragment rebuilds it from the "stats" key. The values are rounded to whole numbers before they
 * are shown in the four text views.
 */
package co.in.zalrivik.selfcare.bloodpressure;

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
import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;

/**
 * Suppressed for the same reason as the diastolic tab: the constructor's data is copied into the
 * arguments.
 */
@SuppressLint("ValidFragment")
public class HeartRateFragment extends Fragment {

    View mHRView;
    TextView mMax;
    TextView mMin;
    TextView mAvg;
    TextView mMean;
    CustomProgressDialog mCustomProgressDialog;
    BPStatAPI.Data data;

    /**
     * Used when the system re-creates the fragment; data then comes back from the arguments.
     */
    public HeartRateFragment() {
    }

    /**
     * Stores the stats directly and as JSON under "stats". The two copies start equal, and
     * `onCreateView` uses the argument copy.
     */
    public HeartRateFragment(BPStatAPI.Data data) {
        this.data = data;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(data));
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments override the field whenever present, so a system-created instance built with
        // the empty constructor still gets its data.
        if (getArguments() != null)
            data = new Gson().fromJson(getArguments().getString("stats"), BPStatAPI.Data.class);
        mHRView = inflater.inflate(R.layout.tab_heart_rate, container, false);
        initWidgets(mHRView);

        if (data != null) {

            // The maximum and minimum are taken as ints and shown unchanged. The average and
            // deviation are doubles rounded to the nearest whole number, for example 71.5 becomes
            // 72.
            mMax.setText(Math.round(data.getMaxHeartRate().intValue()) + "");
            mMin.setText(Math.round(data.getMinHeartRate().intValue()) + "");
            mAvg.setText(Math.round(data.getAvgHeartRate().doubleValue()) + "");
            mMean.setText(Math.round(data.getMeanDevHeartRate().doubleValue()) + "");
        }
        return mHRView;
    }

    private void initWidgets(View mDiastolicView) {
        mMax = (TextView) mDiastolicView.findViewById(R.id.THR_TV_max);
        mMin = (TextView) mDiastolicView.findViewById(R.id.THR_TV_min);
        mAvg = (TextView) mDiastolicView.findViewById(R.id.THR_TV_avg);
        mMean = (TextView) mDiastolicView.findViewById(R.id.THR_TV_mean);
    }

}
