/*
 * Turns a list of BGHData rows into a glucose history with sections. Header rows show a date, and
 * the other rows show the glucose value with its unit, the context, an optional last-meal field
 * and the time of measurement. Every call to getView inflates a new view and ignores convertView.
 */
package co.in.zalrivik.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BGHData;

import java.util.List;

public class BloodGlucose extends BaseAdapter {
    private List<BGHData> mList;

    public BloodGlucose(List<BGHData> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        return (mList == null ? 0 : mList.size());
    }

    @Override
    public BGHData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BGHData mBGHData = getItem(position);

        if (mBGHData.isSectionHeader()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_section_header, parent, false);

            TextView mTitle = (TextView) view.findViewById(R.id.ADP_LTV_date);
            mTitle.setText(mBGHData.getBPHMeasureDate() + "");

        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_blood_glucose, parent, false);

            TextView mTitle = (TextView) view.findViewById(R.id.AG_LTV_glucose);
            TextView mContext = (TextView) view.findViewById(R.id.text_context);
            TextView mLastMeal = (TextView) view.findViewById(R.id.text_last_meal);
            TextView mLastMealLabel = (TextView) view.findViewById(R.id.text_last_meal_label);
            TextView time = (TextView) view.findViewById(R.id.time);

            // Unit code 1 is shown as mmol/L and any other code as mg/dL. For example, a value of
            // 5.4 with code 1 reads "5.4 mmol/L".
            if (mBGHData.getmBGHModel().getBloodGlucoseUnit() == 1) {
                mTitle.setText(mBGHData.getmBGHModel().getBloodGlucoseValue() + " mmol/L");
            } else {
                mTitle.setText(mBGHData.getmBGHModel().getBloodGlucoseValue() + " mg/dL");
            }

            mContext.setText(
                    mBGHData.getmBGHModel().getContext() == null ? "" : mBGHData.getmBGHModel().getContext());

            // A null before-meal value hides both the label and the value. Any other value shows
            // both.
            if (mBGHData.getmBGHModel().getBeforeMeal() == null) {
                mLastMeal.setVisibility(View.GONE);
                mLastMealLabel.setVisibility(View.GONE);
            } else {
                mLastMeal.setVisibility(View.VISIBLE);
                mLastMealLabel.setVisibility(View.VISIBLE);
                mLastMeal.setText(mBGHData.getmBGHModel().getBeforeMeal());
            }

            try {
                // Takes the five characters starting at index 11 of the text from setDateTime. If
                // that text is a ten-character date, one separator and then a time, those
                // characters are the hours and minutes. Any exception, such as text shorter than
                // 16 characters, is caught and leaves the time view unchanged.
                time.setText(Utils.setDateTime(mBGHData.getmBGHModel().getMeasurementDate()).toString().substring(11, 16) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }
}
