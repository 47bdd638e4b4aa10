/*
 * Shows one row per JSON object in a device array, filling a type label, a MAC label and a
 * thumbnail chosen from the type string. A row is inflated only when the list passes no recycled
 * view, and the three child views are looked up again on every call. Each element must hold string
 * fields "type" and "mac"; a missing field is caught and logged, and the row keeps whatever text
 * it held before.
 */
package co.in.zalrivik.selfcare.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single View adapter as we don't want to inflate the view if its not necessary
 **/

public class DeviceAdapter extends BaseAdapter {

    /**
     * Read by index in getView, and its length is the row count, so positions run from 0 to length
     * minus one.
     */
    private final JSONArray jResult;
    private Context jContext;

    public DeviceAdapter(Context Context, JSONArray jResult) {
        this.jContext = Context;
        this.jResult = jResult;
    }

    public int getCount() {
        return jResult.length();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater mInflater = (LayoutInflater) jContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused as it is, and only a null view leads to inflation.
        if(view==null){
            View view_row_item = new View(jContext);
            view_row_item = mInflater.inflate(R.layout.device_row_item,null);
            view=view_row_item;
        }

        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        TextView tv_mac = (TextView) view.findViewById(R.id.tv_mac);
        ImageView thumbnail = (ImageView) view.findViewById(R.id.thumbnail);

        try{

            JSONObject jNode =jResult.getJSONObject(i);
            String Type = jNode.getString("type");
            String Mac = jNode.getString("mac");

            // contentEquals compares exact characters, so a lower-case "bp5" matches no branch and
            // sets no image. HS4 uses the hs6 drawable and 550BT shares the bp5 one.
            if(Type.contentEquals("BG5")){
                thumbnail.setImageResource(R.drawable.bg5);
            }
            else if(Type.contentEquals("BP5")){
                thumbnail.setImageResource(R.drawable.bp5);
            }
            else if(Type.contentEquals("HS4")){
                thumbnail.setImageResource(R.drawable.hs6);
            }
            else if(Type.contentEquals("AM3S")){
                thumbnail.setImageResource(R.drawable.am3s);
            }else if (Type.contentEquals("550BT")){
                thumbnail.setImageResource(R.drawable.bp5);
            }

            tv_type.setText(Type);
            tv_mac.setText(Mac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }
}
