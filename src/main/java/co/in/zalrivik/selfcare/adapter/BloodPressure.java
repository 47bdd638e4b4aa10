package co.in.zalrivik.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.BPHModel;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Mixes date header rows and reading rows. Each call inflates a new view, and convertView is never
 * used.
 */
public class BloodPressure extends BaseAdapter {
    private SimpleDateFormat mSimpleDateFormat;
    private List<BPHModel> mList;

    public BloodPressure(List<BPHModel> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null here.
        return mList.size();
    }

    @Override
    public BPHModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. Section
     * headers and readings are inflated from different layouts.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view we want.
     * @param convertView The old view to reuse, if possible.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BPHModel mBPHModel = getItem(position);

        if (mBPHModel.isSectionHeader()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_section_header, parent, false);

            TextView mTitle = (TextView) view.findViewById(R.id.ADP_LTV_date);
            mTitle.setClickable(false);
            mTitle.setText(mBPHModel.getBPHMeasureDate());

        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_blood_pressure, parent, false);
            TextView mTitle = (TextView) view.findViewById(R.id.ADP_LTV_systolic);
            TextView mPulseRate = (TextView) view.findViewById(R.id.ABP_LTV_heart_rate);
            TextView time = (TextView) view.findViewById(R.id.time);

            // Shows the reading as systolic/diastolic, for example 120/80 mmHG.
            mTitle.setText(mBPHModel.getSystolic() + "/" + mBPHModel.getDiastolic() + " mmHG");
            mPulseRate.setText(mBPHModel.getHeartRate() + " BPM");
            // Takes characters 11 to 15 of the formatted date with no guard, so a string shorter
            // than 16 characters throws while binding.
            time.setText("" + Utils.setDateTime(mBPHModel.getMeasurementDate()).substring(11, 16));
        }

        return view;
    }

    private static class CityViewHolder {
        private TextView mTitle;

        CityViewHolder(View itemView) {
        }
    }

    private static class EventViewHolder {
        private TextView mTitle, mPulseRate;

        EventViewHolder(View itemView) {
            mTitle = (TextView) itemView.findViewById(R.id.ADP_LTV_systolic);
            mPulseRate = (TextView) itemView.findViewById(R.id.ABP_LTV_heart_rate);
        }
    }

    /**
     * The type comes from the model. A null list or null entry reports 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList != null) {
            BPHModel object = mList.get(position);
            if (object != null) {
                return object.getType();
            }
        }
        return 0;
    }
}
