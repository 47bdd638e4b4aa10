/*
 * Turns a list of activity responses into list rows that show distance, steps and measurement
 * date. Row views are reused through a ViewHolder stored in each view's tag.
 */
package co.in.zalrivik.selfcare.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.api.ActivityAPI;

import java.util.List;

public class ActivityAdapter extends BaseAdapter {
    private List<ActivityAPI.ActivityResponse> actData;
    private LayoutInflater inflater;
    private Context context;


    /**
     * The list is kept by reference rather than copied, so later changes to it appear after
     * notifyDataSetChanged. The inflater comes from the given context.
     */
    public ActivityAdapter(Context context, List<ActivityAPI.ActivityResponse> actData) {
        this.context = context;
        this.actData = actData;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return actData.size();
    }

    @Override
    public ActivityAPI.ActivityResponse getItem(int position) {
        return actData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A row is inflated and its holder created only when no recycled view is offered.
        // Otherwise the holder cached in the tag is reused, which avoids repeating the
        // findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_sprint_history, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Prefixing with an empty string turns each value into text, so setText never treats a
        // number as a resource id.
        mHolder.dist.setText("" + getItem(position).getDistanceTraveled());
        mHolder.steps.setText("" + getItem(position).getSteps());
        mHolder.date.setText("" + getItem(position).getMeasurementDate());

        return convertView;
    }

    private class ViewHolder {
        TextView dist;
        TextView steps;
        TextView date;

        ViewHolder(View convertView) {
            dist = (TextView) convertView.findViewById(R.id.ASH_LTV_distance_travelled);
            steps = (TextView) convertView.findViewById(R.id.ASH_LTV_steps);
            date = (TextView) convertView.findViewById(R.id.ASH_LTV_date);
        }
    }
}
