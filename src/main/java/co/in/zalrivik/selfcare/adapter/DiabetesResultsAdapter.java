/*
 * Lists diabetes history entries, each row showing a result value with a date and a time cut from
 * the same formatted date-time string. Rows are recycled through a ViewHolder that looks up its
 * three TextViews in its constructor and is kept as the row's tag.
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
import co.in.zalrivik.selfcare.demopack.model.GETDiabetesHistory;
import co.in.zalrivik.selfcare.helper.Utils;

import java.util.List;

public class DiabetesResultsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GETDiabetesHistory.Datum> actData;

    public DiabetesResultsAdapter(Context context, List<GETDiabetesHistory.Datum> actData) {
        this.context = context;
        this.actData = actData;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return actData.size();
    }

    @Override
    public GETDiabetesHistory.Datum getItem(int position) {
        return actData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder{
        TextView score;
        TextView date;
        TextView time;

        ViewHolder(View convertView){
            score = (TextView) convertView.findViewById(R.id.ADRscore);
            date = (TextView) convertView.findViewById(R.id.ADR_checked_date);
            time=(TextView) convertView.findViewById(R.id.time);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A new row gets a fresh holder, and a recycled row reuses the one stored as its tag.
        if(convertView==null){
            convertView = inflater.inflate(R.layout.adapter_diabetes_history,null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }
        else{
            mHolder = (ViewHolder) convertView.getTag();
        }

        // The Utils.setDateTime output is split at fixed offsets: characters 0 to 10 form the date
        // and 11 to 15 the time. The string must therefore be at least 16 characters long, or
        // substring throws StringIndexOutOfBoundsException.
        mHolder.date.setText(Utils.setDateTime(getItem(position).getDate_time()).substring(0,11));
        mHolder.time.setText(Utils.setDateTime(getItem(position).getDate_time()).substring(11,16));
        // Concatenating onto the leading space turns any result type, numbers included, into text
        // without a separate conversion.
        mHolder.score.setText(" " +getItem(position).getResult());
        return convertView;
    }
}
