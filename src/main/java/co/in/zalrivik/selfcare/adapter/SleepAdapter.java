/*
 * Renders a flat list of SLEHData rows, where each row is either a date section header or a sleep
 * record. getCount and getItem read the list passed to the constructor. getView uses
 * isSectionHeader to pick a layout, inflates a new view on every call and fills either the date or
 * the hours slept, awaken value and measurement time.
 */
package co.in.zalrivik.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.model.SLEHData;

import java.util.List;

public class SleepAdapter extends BaseAdapter {

    private List<SLEHData> mList;

    public SleepAdapter(List<SLEHData> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SLEHData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        SLEHData mSLEHData = getItem(position);
        TextView slept,awaken,time;
        if (mSLEHData.isSectionHeader()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_section_header, parent, false);
            TextView mTitle = (TextView) view.findViewById(R.id.ADP_LTV_date);
            // Prefixing "" turns whatever getBPHMeasureDate returns into its string form before
            // setText.
            mTitle.setText(""+mSLEHData.getBPHMeasureDate());
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sleep_history, parent, false);
            slept = (TextView) view.findViewById(R.id.AS_LTV_hours_slept);
            awaken = (TextView) view.findViewById(R.id.AS_LTV_awaken);
            time = (TextView) view.findViewById(R.id.time);
            slept.setText(""+mSLEHData.getmSLEHModel().getHoursSlept());
            awaken.setText(""+mSLEHData.getmSLEHModel().getAwaken());
            // substring(11,16) keeps characters 11 to 15, so a value shaped like yyyy-MM-dd
            // HH:mm:ss shows only HH:mm. A string shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            time.setText(""+mSLEHData.getmSLEHModel().getMeasurementDate().substring(11,16));


        }
        return view;

    }
}
