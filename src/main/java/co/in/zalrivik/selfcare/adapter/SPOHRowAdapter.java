/*
 * Feeds a RecyclerView with sports history in which each SPHData entry is either a date header
 * (type 0) or a sport row (type 1) showing calories and sport name. The type from getItemViewType
 * selects both the layout in onCreateViewHolder and the holder cast in onBindViewHolder, so the
 * two must agree for every entry. The list is held as given and read on each bind.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.model.SPHData;

import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "ALL"})
public class SPOHRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SPHData> mList;

    public SPOHRowAdapter(List<SPHData> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Types other than 0 and 1 leave holder null.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_section_header, parent, false);
                holder = new CityViewHolder(view);
                break;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_sports_history, parent, false);
                holder = new EventViewHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SPHData object = mList.get(position);
        // Null entries bind nothing, and getItemViewType reports them as type 0, so they get a
        // header with no text.
        if (object != null) {
            switch (object.getType()) {
                case 0: {
                    ((CityViewHolder) holder).mTitle.setText("" + object.getBPHMeasureDate());
                    break;
                }
                // The "" + prefix turns calories and sport name into text whatever their types,
                // and prints "null" for a null value.
                case 1: {
                    ((EventViewHolder) holder).calories.setText("" + object.getmBGHModel().getCalories());
                    ((EventViewHolder) holder).sport_name.setText("" + object.getmBGHModel().getSportName());
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList != null) {
            SPHData object = mList.get(position);
            if (object != null) {
                return object.getType();
            }
        }
        return 0;
    }

    // Header holder that shows the entry's measure date.
    private static class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;

        CityViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.ADP_LTV_date);
        }
    }

    // Sport row holder that looks up the calories and sport name views.
    private static class EventViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle, calories, sport_name;


        EventViewHolder(View itemView) {
            super(itemView);
            calories = (TextView) itemView.findViewById(R.id.ASP_LTV_calories);
            sport_name = (TextView) itemView.findViewById(R.id.ASP_LTV_sports_name);
        }
    }

}
