/*
 * Shows monitor entries from two parallel arrays, an icon resource id and a name for each
 * position, and recycles rows through a tagged ViewHolder.
 */
package co.in.zalrivik.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;

@SuppressWarnings("ALL")
public class MonitorAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;

    String[] mMonitorNames;
    /**
     * The icon array sets the row count, so the name array must be at least as long; a shorter one
     * throws ArrayIndexOutOfBoundsException in getView.
     */
    int[] mMonitorIcons;

    public MonitorAdapter(Context mContext, int[] mMonitorIcons, String[] mMonitorNames) {
        this.mContext = mContext;
        this.mMonitorIcons = mMonitorIcons;
        this.mMonitorNames = mMonitorNames;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mMonitorIcons.length;
    }

    /**
     * Returns the drawable resource id at that position, not the name.
     */
    @Override
    public Integer getItem(int position) {
        return mMonitorIcons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView mMonitorNames;
        ImageView mMonitorIcons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Inflation and view lookup happen once per row, and later calls reuse the holder stored
        // in the tag.
        if (convertView == null){
            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_monitor, null);

            mHolder.mMonitorIcons = (ImageView) convertView.findViewById(R.id.iv_monitor_icons);
            mHolder.mMonitorNames = (TextView) convertView.findViewById(R.id.tv_monitor_names);

            convertView.setTag(mHolder);
        }
        else
        {
           mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.mMonitorNames.setText(mMonitorNames[position]);
        // Each bind sets the icon again, so a recycled row never keeps the previous position's
        // image.
        mHolder.mMonitorIcons.setImageResource(mMonitorIcons[position]);
        return convertView;
    }
}
