/*
 * Lists Bluetooth devices found by a scan, showing each device's MAC address and type, plus a
 * thumbnail for the BP5 type, and starts pairing when a row is tapped. getView reuses rows through
 * a ViewHolder and attaches a ScannerBuilder that remembers the row's position. Its onClick shows
 * a progress dialog and asks the iHealthDevicesManager singleton to connect to the MAC address at
 * that position.
 */
package co.in.zalrivik.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.ProgressDlg;
import co.in.zalrivik.selfcare.model.BluetoothScannedDeviceLists;

import com.ihealth.communication.manager.iHealthDevicesManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BPDeviceScanAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    ArrayList<BluetoothScannedDeviceLists> mArrayBluetoothScannedDeviceLists;

    /**
     * The scanned list is held by reference, so devices added to it appear after
     * notifyDataSetChanged.
     */
    public BPDeviceScanAdapter(Context mContext,
                               ArrayList<BluetoothScannedDeviceLists>
                                       mArrayBluetoothScannedDeviceLists) {
        this.mContext = mContext;
        this.mArrayBluetoothScannedDeviceLists = mArrayBluetoothScannedDeviceLists;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return mArrayBluetoothScannedDeviceLists.size();
    }

    @Override
    public BluetoothScannedDeviceLists getItem(int position) {
        return mArrayBluetoothScannedDeviceLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;

        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.device_item, null);
            mHolder.mDeviceThumbnailImage =
                    (ImageView) convertView.findViewById(R.id.iv_device_thumbnail);
            mHolder.mDeviceMacAddress = (TextView) convertView.findViewById(R.id.tv_device_mac);
            mHolder.mDeviceType = (TextView) convertView.findViewById(R.id.tv_device_type);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Only a device type exactly equal to BP5 loads an image, which Picasso loads from a
        // drawable resource.
        if (mArrayBluetoothScannedDeviceLists.get(position).getDeviceType().
                contentEquals("BP5")) {
            Picasso.with(mContext).load(R.drawable.bp5).
                    into(mHolder.mDeviceThumbnailImage);
        }

        mHolder.mDeviceMacAddress.
                setText(mArrayBluetoothScannedDeviceLists.get(position).getDeviceMacAddress());
        mHolder.mDeviceType.
                setText(mArrayBluetoothScannedDeviceLists.get(position).getDeviceType());

        // A new listener is set on every bind, so a reused row always connects to the device now
        // at its position, not the one it showed before.
        convertView.setOnClickListener(new ScannerBuilder(position));

        return convertView;
    }

    class ViewHolder {
        ImageView mDeviceThumbnailImage;
        TextView mDeviceMacAddress, mDeviceType;
    }

    /**
     * Handles clicks for one list position. It reads the device from the adapter's list at click
     * time, so it uses whatever entry sits at that position then.
     */
    private class ScannerBuilder implements View.OnClickListener {
        int position;

        public ScannerBuilder(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            ProgressDlg.showProgressDialog(mContext, "Discovering", "Pairing...");
            boolean req = iHealthDevicesManager.
                    getInstance().connectDevice("device.user@mail.example",
                    mArrayBluetoothScannedDeviceLists.get(position).getDeviceMacAddress());

            // When connectDevice returns false, the user sees a long toast.
            if (!req) {
                Toast.makeText(mContext,
                        "Haven\u2019t permission to connect this device or the mac is not valid",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
