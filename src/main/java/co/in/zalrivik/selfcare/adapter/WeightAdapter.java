/*
 * Renders a list of WEIHData rows that mixes date section headers with weight readings. getView
 * uses isSectionHeader to pick between the header layout and the weight layout, inflating a new
 * view each call. A reading shows BMI, weight in kilograms and the HH:mm part of its measurement
 * time. getItemViewType exposes each entry's getType, and the nested holders wrap the same two
 * layouts.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.model.WEIHData;

import java.util.List;

public class WeightAdapter extends BaseAdapter {

    private List<WEIHData> mList;

    public WeightAdapter(List<WEIHData> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so a missing list shows an empty screen.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public WEIHData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


            View view;
            WEIHData mWEIHData = getItem(position);
            TextView bmi, weight, time;
            if (mWEIHData.isSectionHeader()) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_section_header, parent, false);
                TextView mTitle = (TextView) view.findViewById(R.id.ADP_LTV_date);
                mTitle.setText(mWEIHData.getBPHMeasureDate());
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_weight, parent, false);
                bmi = (TextView) view.findViewById(R.id.AW_LTV_BMI);
                weight = (TextView) view.findViewById(R.id.AW_LTV_weight);
                time = (TextView) view.findViewById(R.id.time);
                // A missing BMI is displayed as "0" rather than left blank.
                if (mWEIHData.getmWEIHModel().getBmi() != null)
                    bmi.setText("" + mWEIHData.getmWEIHModel().getBmi());
                else
                    bmi.setText("0");
                // The weight value gets a " Kg" suffix, so 72.5 displays as "72.5 Kg".
                weight.setText(mWEIHData.getmWEIHModel().getWgt() + " Kg");
                // The time is set only when a measurement date exists. Because each row is freshly
                // inflated, a null date leaves the layout's default text. Characters 11 to 15 are
                // kept, which is HH:mm for yyyy-MM-dd HH:mm:ss.
                if (mWEIHData.getmWEIHModel().getMeasurementDate() != null)
                    time.setText("" + mWEIHData.getmWEIHModel().getMeasurementDate().substring(11, 16));

            }
            return view;



    }

    @Override
    public int getItemViewType(int position) {

        // A null list or a null entry gives type 0. Otherwise the entry's getType decides the row
        // kind.
        if (mList != null) {
            WEIHData object = mList.get(position);
            if (object != null) {
                return object.getType();
            }
        }
        return 0;
    }

    /**
     * Wraps a section header row and caches its date TextView.
     */
    private static class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView  mTitle;

        CityViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.ADP_LTV_date);
        }
    }

    /**
     * Wraps a weight row and caches its BMI and weight TextViews, but not the time view.
     */
    private static class EventViewHolder extends RecyclerView.ViewHolder {
        private TextView bmi, weight;

        EventViewHolder(View itemView) {
            super(itemView);
            bmi = (TextView) itemView.findViewById(R.id.AW_LTV_BMI);
            weight = (TextView) itemView.findViewById(R.id.AW_LTV_weight);
        }
    }

}
