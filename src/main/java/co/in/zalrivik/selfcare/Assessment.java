/*
 * Hosts the assessment screen: onCreateView builds two index-aligned arrays of labels and icons
 * and shows them as a list through AssessmentAdapter, next to an info text, a logo and two
 * buttons. The start button records in the session that an assessment was started and rebuilds the
 * list adapter, while the shop button hides every view except itself. The hosting activity is held
 * as a listener between onAttach and onDetach so onButtonPressed can pass a Uri up to it. A
 * private adapter maps summary score records onto rows of text fields, substituting "0" for empty
 * values.
 */
package co.in.zalrivik.selfcare;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.in.zalrivik.selfcare.adapter.AssessmentAdapter;
import co.in.zalrivik.selfcare.api.UsersummaryAPI;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;

import java.util.ArrayList;
import java.util.List;

public class Assessment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    ListView mGridAssessment, listMonitorDashboard;
    AssessmentAdapter aAssessmentAdapter;
    /**
     * values and valueDrawables are index-aligned: entry i of each forms one row for
     * AssessmentAdapter, so both must keep the same length and order.
     */
    String[] values;
    int[] valueDrawables;

    public Assessment() {
    }

    List<UsersummaryAPI.Data> arrUserSummary = new ArrayList<>();
    CustomProgressDialog mCustomProgressDialog;
    TextView textInfo;
    Button buttonStart, buttonGotoShop;
    ImageView imageLogo;

    /**
     * Passing the strings through setArguments rather than a constructor lets the framework
     * re-create the fragment with the same values; the public no-argument constructor is needed
     * for that re-creation too.
     */
    public static Assessment newInstance(String param1, String param2) {
        Assessment fragment = new Assessment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the plain constructor, which leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Built here rather than in a field initializer because getString needs the fragment to be
        // attached to a context.
        values = new String[]{
                getString(R.string.txt_obesity),
                getString(R.string.txt_cardio_vascular),
                getString(R.string.txt_diabetes),
        };

        valueDrawables = new int[]{
                R.drawable.ic_obs,
                R.drawable.ic_caediovas,
                R.drawable.ic_dia,
        };


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mAssessmentView = inflater.inflate(R.layout.fragment_assessment, container, false);
        mGridAssessment = (ListView) mAssessmentView.findViewById(R.id.FA_GV_assessment);
        listMonitorDashboard = (ListView) mAssessmentView.findViewById(R.id.FM_GV_monitor_list_dashboard);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        textInfo = (TextView) mAssessmentView.findViewById(R.id.text_info);
        buttonStart = (Button) mAssessmentView.findViewById(R.id.button_start_monitoring);
        buttonGotoShop = (Button) mAssessmentView.findViewById(R.id.button_shop);
        imageLogo = (ImageView) mAssessmentView.findViewById(R.id.image_logo);
        // The assessment list starts visible, while the monitor dashboard list keeps whatever
        // visibility the layout gives it.
        mGridAssessment.setVisibility(View.VISIBLE);
        aAssessmentAdapter = new AssessmentAdapter(getActivity(), values, valueDrawables);
        mGridAssessment.setAdapter(aAssessmentAdapter);

        /**
         * click actions
         */
        buttonGotoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides both lists, the info text, the start button and the logo, leaving only the
                // shop button on screen.
                listMonitorDashboard.setVisibility(View.GONE);
                mGridAssessment.setVisibility(View.GONE);
                textInfo.setVisibility(View.GONE);
                buttonStart.setVisibility(View.GONE);
                imageLogo.setVisibility(View.GONE);
            }
        });

        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listMonitorDashboard.setVisibility(View.GONE);
                mGridAssessment.setVisibility(View.VISIBLE);
                textInfo.setVisibility(View.GONE);
                buttonStart.setVisibility(View.GONE);
                imageLogo.setVisibility(View.GONE);
                // Records in the session, under the Constants.ASSESSMENT_START key, that the start
                // button was pressed.
                SessionHandler.getInstance().save(getActivity(), Constants.ASSESSMENT_START, "ASSESSMENT_START");
                // A fresh adapter over the same arrays replaces the old one, so the list is
                // rebuilt from its first row.
                aAssessmentAdapter = new AssessmentAdapter(getActivity(), values, valueDrawables);
                mGridAssessment.setAdapter(aAssessmentAdapter);
            }
        });

        return mAssessmentView;
    }

    /**
     * Forwards the Uri only while a listener is attached; before onAttach or after onDetach the
     * call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface becomes the listener; any other host leaves
        // mListener null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here stops the fragment from holding on to an activity it is no
        // longer attached to.
        mListener = null;
    }

    private OnFragmentInteractionListener mListener;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Row adapter over a list of UsersummaryAPI.Data; the list passed in is kept as the same
     * object, not copied, and getCount follows its current size.
     */
    private class DashaboardAdapter extends BaseAdapter {
        Context mContext;
        LayoutInflater mInflater;
        List<UsersummaryAPI.Data> data;

        DashaboardAdapter(Context mContext, List<UsersummaryAPI.Data> data) {
            this.mContext = mContext;
            this.data = data;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public UsersummaryAPI.Data getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so they do not stay tied to a record when the data
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // View-holder pattern: the child lookups happen once per inflated row and the holder
            // rides on the view's tag, so recycled rows skip findViewById.
            if (convertView == null) {
                mHolder = new ViewHolder();
                // Inflated with a null parent, so the inflater does not apply layout params from
                // the row's root element.
                convertView = mInflater.inflate(R.layout.adapter_assessment_dashboard, null);
                mHolder.systolic = (TextView) convertView.findViewById(R.id.text_systolic);
                mHolder.diastolic = (TextView) convertView.findViewById(R.id.text_diastolic);
                mHolder.hr = (TextView) convertView.findViewById(R.id.text_hr);
                mHolder.bg = (TextView) convertView.findViewById(R.id.text_bg);
                mHolder.weight = (TextView) convertView.findViewById(R.id.text_weight);
                mHolder.sportcalories = (TextView) convertView.findViewById(R.id.sports);
                mHolder.hoursSlept = (TextView) convertView.findViewById(R.id.text_hours_slept);
                mHolder.activitycalories = (TextView) convertView.findViewById(R.id.activityCalories);
                mHolder.bmi = (TextView) convertView.findViewById(R.id.bmi);
                mHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }

            UsersummaryAPI.Data mData = getItem(position);

            // Each value is shown as its text, and an empty string is replaced by "0"; e.g. a
            // diabetes score of "" shows 0, while "12" shows 12.
            if (!mData.getDiabetesScore().isEmpty()) {
                mHolder.systolic.setText("" + mData.getDiabetesScore());
            } else {
                mHolder.systolic.setText("0");
            }

            if (!mData.getBmi().isEmpty()) {
                mHolder.diastolic.setText("" + mData.getBmi());
            } else {
                mHolder.diastolic.setText("0");
            }

            if (!mData.getStroke().isEmpty()) {
                mHolder.hr.setText("" + mData.getStroke());
            } else {
                mHolder.hr.setText("0");
            }

            if (!mData.getDr().isEmpty()) {
                mHolder.bg.setText("" + mData.getDr());
            } else {
                mHolder.bg.setText("0");
            }

            if (!mData.getCvd().isEmpty()) {
                mHolder.weight.setText("" + mData.getCvd());
            } else {
                mHolder.weight.setText("0");
            }

            if (!mData.getCvddr().isEmpty()) {
                mHolder.hoursSlept.setText("" + mData.getCvddr());
            } else {
                mHolder.hoursSlept.setText("0");
            }

            if (!mData.getHa().isEmpty()) {
                mHolder.sportcalories.setText("" + mData.getHa());
            } else {
                mHolder.sportcalories.setText("0");
            }

            if (!mData.getChd().isEmpty()) {
                mHolder.activitycalories.setText("" + mData.getChd());
            } else {
                mHolder.activitycalories.setText("0");
            }

            if (!mData.getBmi().isEmpty()) {
                mHolder.bmi.setText(mData.getBmi());
            } else {
                mHolder.bmi.setText(mData.getBmi());
            }


            return convertView;
        }

        /**
         * Holds the row's looked-up views so getView can reach them from a recycled row's tag.
         */
        class ViewHolder {
            TextView systolic, diastolic, hr, bg, weight, hoursSlept, sportcalories, activitycalories, bmi;
            ProgressBar progressBar;
        }
    }
}
