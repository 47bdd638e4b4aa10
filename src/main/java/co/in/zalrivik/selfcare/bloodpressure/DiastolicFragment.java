/*
 * Shows diastolic statistics in one tab: maximum, minimum, average and mean deviation. The stats
 * object passed to the constructor is stored as JSON in the arguments and read back in
 * `onCreateView`. This lets the values survive when the system re-creates the fragment through the
 * empty constructor. Each value is rounded to a whole number for display.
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
 * The lint warning about a non-default constructor is suppressed; the data also travels in the
 * arguments, which a re-created instance reads back.
 */
@SuppressLint("ValidFragment")
public class DiastolicFragment extends Fragment {

    View mDiastolicView;
    TextView mMax;
    TextView mMin;
    TextView mAvg;
    TextView mMean;
    CustomProgressDialog mCustomProgressDialog;
    BPStatAPI.Data data;

    /**
     * Used when the system re-creates the fragment; data then comes back from the arguments.
     */
    public DiastolicFragment() {
    }

    /**
     * Keeps the object in the field and also as JSON under the "stats" argument key.
     */
    public DiastolicFragment(BPStatAPI.Data data) {

        this.data = data;
        Bundle args = new Bundle();
        args.putString("stats", new Gson().toJson(data));
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The argument copy takes precedence whenever arguments exist. With no arguments, data
        // stays as it was given, or null.
        if (getArguments() != null)
            data = new Gson().fromJson(getArguments().getString("stats"), BPStatAPI.Data.class);
        mDiastolicView = inflater.inflate(R.layout.tab_diastolic_fragment, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets(mDiastolicView);

        // With no data, the four views keep whatever text the layout gives them.
        if (data != null) {

            // `Math.round` on an int returns the same whole number. Averages are rounded, so 78.6
            // shows as 79 and 78.4 as 78.
            mMax.setText(Math.round(data.getMaxDiastolic().intValue()) + "");
            mMin.setText(Math.round(data.getMinDiastolic().intValue()) + "");
            mAvg.setText(Math.round(data.getAvgDiastolic().doubleValue()) + "");
            mMean.setText(Math.round(data.getMeanDevDiastolic().doubleValue()) + "");
        }
        return mDiastolicView;
    }

    private void initWidgets(View mDiastolicView) {
        mMax = (TextView) mDiastolicView.findViewById(R.id.TSF_TV_max1);
        mMin = (TextView) mDiastolicView.findViewById(R.id.TSF_TV_min1);
        mAvg = (TextView) mDiastolicView.findViewById(R.id.TSF_TV_avg1);
        mMean = (TextView) mDiastolicView.findViewById(R.id.TSF_TV_mean1);
    }
}
