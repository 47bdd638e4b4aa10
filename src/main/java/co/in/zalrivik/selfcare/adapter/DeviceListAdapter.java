/*
 * Lists paired health devices from a caller-owned list of BluetoothConnectedDeviceLists, showing
 * each one's type, MAC address and a thumbnail that Picasso loads from a drawable chosen by type.
 * getView inflates a row once and keeps its child views in a ViewHolder stored as the row's tag,
 * so recycled rows skip findViewById. A nested click listener asks for confirmation in a dialog.
 * On confirm it removes the system bond of the matching paired device by reflection, drops the
 * entry from the list and refreshes the view. The list is held by reference, so a removal also
 * changes the caller's list.
 */
package co.in.zalrivik.selfcare.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.model.BluetoothConnectedDeviceLists;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings("ALL")
public class DeviceListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;

    /**
     * Backing data that position arguments index directly, so getItem throws
     * IndexOutOfBoundsException for any position outside 0 to size minus one.
     */
    ArrayList<BluetoothConnectedDeviceLists> mArrayBluetoothConnectedDeviceLists;

    public DeviceListAdapter(Context mContext, ArrayList<BluetoothConnectedDeviceLists> mArrayBluetoothConnectedDeviceLists) {
        this.mContext = mContext;
        this.mArrayBluetoothConnectedDeviceLists = mArrayBluetoothConnectedDeviceLists;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mArrayBluetoothConnectedDeviceLists.size();
    }

    @Override
    public BluetoothConnectedDeviceLists getItem(int position) {
        return mArrayBluetoothConnectedDeviceLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the three child views of one inflated row; it is created once per row and attached
     * with setTag.
     */
    class ViewHolder {
        TextView mDeviceType, mDeviceMacAddress;
        ImageView mDeviceThumbnailImage;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Only a brand-new row is inflated and tagged. A recycled convertView already carries its
        // holder from an earlier call, so casting getTag back to ViewHolder is valid.
        if (convertView == null){
            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.device_item, null);

            mHolder.mDeviceThumbnailImage = (ImageView) convertView.findViewById(R.id.iv_device_thumbnail);
            mHolder.mDeviceMacAddress = (TextView) convertView.findViewById(R.id.tv_device_mac);
            mHolder.mDeviceType = (TextView) convertView.findViewById(R.id.tv_device_type);

            convertView.setTag(mHolder);
        }
        else
        {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Type strings are matched exactly; 550BT reuses the bp5 image and HS4 loads hs6. A type
        // with no branch loads no image.
        if(mArrayBluetoothConnectedDeviceLists.get(position).getDeviceType().contentEquals("BP5")){
            Picasso.with(mContext)
                    .load(R.drawable.bp5)
                    .into(mHolder.mDeviceThumbnailImage);
        }
        else if(mArrayBluetoothConnectedDeviceLists.get(position).getDeviceType().contentEquals("BG5")){
            Picasso.with(mContext)
                    .load(R.drawable.bg5)
                    .into(mHolder.mDeviceThumbnailImage);
        }
        else if(mArrayBluetoothConnectedDeviceLists.get(position).getDeviceType().contentEquals("HS4")){
            Picasso.with(mContext)
                    .load(R.drawable.hs6)
                    .into(mHolder.mDeviceThumbnailImage);

        }
        else if(mArrayBluetoothConnectedDeviceLists.get(position).getDeviceType().contentEquals("AM3S")){
            Picasso.with(mContext)
                    .load(R.drawable.am3s)
                    .into(mHolder.mDeviceThumbnailImage);

        }
        else if(mArrayBluetoothConnectedDeviceLists.get(position).getDeviceType().contentEquals("550BT") ){
            Picasso.with(mContext)
                    .load(R.drawable.bp5)
                    .into(mHolder.mDeviceThumbnailImage);

        }

        mHolder.mDeviceMacAddress.setText(mArrayBluetoothConnectedDeviceLists.get(position).getDeviceMacAddress());
        mHolder.mDeviceType.setText(mArrayBluetoothConnectedDeviceLists.get(position).getDeviceType());
        return convertView;
    }

    /**
     * removeBond is looked up by name at run time and invoked with no arguments. Any failure,
     * including a missing method, is caught and logged under the tag "TAG" instead of being
     * thrown.
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    /**
     * Click handler bound to one row position that shows the dialog_unpair layout and wires its
     * tv_unpair text as the confirm action.
     */
    private class UnPairBuilder implements View.OnClickListener{

        int position;

        public UnPairBuilder(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
            View mDialogUnPair = mInflater.inflate(R.layout.dialog_unpair, null);
            mBuilder.setView(mDialogUnPair);
            TextView mUnPairWidgets = (TextView) mDialogUnPair.findViewById(R.id.tv_unpair);
            // show() both builds and displays the dialog, and the returned instance is kept final
            // so the inner listener can dismiss it.
            final AlertDialog dialog = mBuilder.show();

            mUnPairWidgets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // getDefaultAdapter returns null on hardware without Bluetooth, so this line
                    // expects an adapter to exist.
                    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                    if(pairedDevices.size() > 0){
                        for (BluetoothDevice device : pairedDevices) {
                            // Stored MAC addresses carry no colons, so colons are stripped from
                            // the bonded address and the two are compared ignoring case. For
                            // example, "aa:bb:cc" becomes "aabbcc" and matches a stored "AABBCC".
                            if(mArrayBluetoothConnectedDeviceLists.get(UnPairBuilder.this.position)
                                    .getDeviceMacAddress().equalsIgnoreCase(device.getAddress()
                                            .replace(":", ""))){
                                unpairDevice(device);
                                mArrayBluetoothConnectedDeviceLists.remove(position);
                                notifyDataSetChanged();
                            }
                        }
                    }

                    // The dialog closes whether or not a bonded device matched.
                    dialog.dismiss();
                }
            });
        }
    }
}
