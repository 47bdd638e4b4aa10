/*
 * Renders a list of SPHData rows that mixes date section headers with sport entries. Each getView
 * call checks isSectionHeader and inflates either the header layout or the sport layout. A sport
 * row shows calories, sport name and start time. getItemViewType reports each entry's own getType
 * value so the list can tell the two kinds of row apart.
 */
package co.in.zalrivik.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.model.SPHData;

import java.util.List;

public class SportAdapter extends BaseAdapter {

    private List<SPHData> mList;

    public SportAdapter(List<SPHData> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, which keeps getView and getItem from being called on it.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public SPHData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView calories, sport_name, time;
        View view;
        SPHData mSPHData = getItem(position);
        if (mSPHData.isSectionHeader()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_section_header, parent, false);
            TextView mTitle = (TextView) view.findViewById(R.id.ADP_LTV_date);
            mTitle.setText(""+mSPHData.getBPHMeasureDate());
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sports_history, parent, false);
            calories = (TextView) view.findViewById(R.id.ASP_LTV_calories);
            sport_name = (TextView) view.findViewById(R.id.ASP_LTV_sports_name);

            time = (TextView) view.findViewById(R.id.time);
            calories.setText(""+mSPHData.getmBGHModel().getCalories());
            sport_name.setText(""+mSPHData.getmBGHModel().getSportName());

                // Characters 11 to 15 of the start time are shown; for yyyy-MM-dd HH:mm:ss that is
                // HH:mm. A shorter string throws StringIndexOutOfBoundsException.
                time.setText(""+mSPHData.getmBGHModel().getSportStartTime().substring(11,16));


        }
        return view;

    }

    @Override
    public int getItemViewType(int position) {

        // A null list or a null entry falls back to type 0. Otherwise the entry's getType decides
        // which kind of row this position is.
        if (mList != null) {
            SPHData object = mList.get(position);
            if (object != null) {
                return object.getType();
            }
        }
        return 0;
    }
}
