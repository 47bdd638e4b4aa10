/*
 * Renders a list of SPIHData rows for sprint history, mixing date section headers with records of
 * distance, steps and time. getCount and getItem read the constructor's list. getView uses
 * isSectionHeader to choose between the header layout and the sprint layout, inflating a new view
 * each call. The two nested holders wrap those same layouts and cache their TextViews.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.model.SPIHData;

import java.util.List;

public class SprintAdapter extends BaseAdapter {

    private List<SPIHData> mList;

    public SprintAdapter(List<SPIHData> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty rather than failing on size().
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SPIHData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        SPIHData mSPIHData = getItem(position);
        TextView dTravelled, steps, time;
        if (mSPIHData.isSectionHeader()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_section_header, parent, false);
            TextView mTitle = (TextView) view.findViewById(R.id.ADP_LTV_date);
            mTitle.setText(""+mSPIHData.getBPHMeasureDate());
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sprint_history, parent, false);
            dTravelled = (TextView) view.findViewById(R.id.ASH_LTV_distance_travelled);
            steps = (TextView) view.findViewById(R.id.ASH_LTV_steps);
            time = (TextView) view.findViewById(R.id.time);
            // A unit is appended to the raw value, so a distance of 2.5 displays as "2.5 Kms" and
            // 1200 steps as "1200 Nos".
            dTravelled.setText(mSPIHData.getmSPIHModel().getDistanceTraveled()+" Kms");
            steps.setText(mSPIHData.getmSPIHModel().getSteps()+" Nos");
            // Characters 11 to 15 of the measurement date are kept, which is HH:mm for yyyy-MM-dd
            // HH:mm:ss. Fewer than 16 characters throws StringIndexOutOfBoundsException.
            time.setText(""+mSPIHData.getmSPIHModel().getMeasurementDate().substring(11,16));


        }
        return view;

    }

    /**
     * Wraps a section header row and caches its date TextView, found by the same id getView uses
     * for headers.
     */
    private static class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView  mTitle;

        CityViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.ADP_LTV_date);
        }
    }

    /**
     * Wraps a sprint row and caches its distance and steps TextViews, but not the time view.
     */
    private static class EventViewHolder extends RecyclerView.ViewHolder {
        private TextView dTravelled, steps;

        EventViewHolder(View itemView) {
            super(itemView);
            dTravelled = (TextView) itemView.findViewById(R.id.ASH_LTV_distance_travelled);
            steps = (TextView) itemView.findViewById(R.id.ASH_LTV_steps);
        }
    }
}
