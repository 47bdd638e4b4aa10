/*
 * Scans for iHealth devices of the type given in the "type" extra and lists each found mac once.
 * It also keeps a JSON array of connected devices, stored in the session under CONNECTED_DEVICES.
 * onCreate loads that array, asks for Bluetooth to be enabled and for coarse location, registers
 * the callback filtered to the type and starts discovery. The callback then fills the scan list as
 * results come in and records each device that connects. A connected BG5 hands its mac to the BG5
 * screen and this screen finishes; onDestroy unregisters the callback with the id saved at
 * registration.
 */
package co.in.zalrivik.selfcare;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ListView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.adapter.BPDeviceScanAdapter;
import co.in.zalrivik.selfcare.adapter.DeviceAdapter;
import co.in.zalrivik.selfcare.ble.BleConnection;
import co.in.zalrivik.selfcare.devices.BG5;
import co.in.zalrivik.selfcare.helper.ProgressDlg;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.model.BluetoothScannedDeviceLists;

import com.ihealth.communication.manager.iHealthDevicesCallback;
import com.ihealth.communication.manager.iHealthDevicesManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds iHealth devices of the "type" extra ("BP5" or "BG5") under BleConnection's spinner. A tap on
 * a found device connects it (BPDeviceScanAdapter); a connected device is added to the user's
 * device list (session "CONNECTED_DEVICES", shown here and in TodoListOfDeviceFragment), and a BG5
 * opens the BG5 measuring screen with its mac.
 */
public class TodoDeviceDiscovery extends BleConnection {

    public static final String CONNECTED_DEVICES = "CONNECTED_DEVICES";

    private String type;
    /**
     * Id returned by registerClientCallback; onDestroy needs it to unregister this screen's
     * callback.
     */
    private int clientCallbackId;
    /**
     * Backing list of mScanAdapter, changed in place; the list redraws only after
     * notifyDataSetChanged.
     */
    private ArrayList<BluetoothScannedDeviceLists> mScannedDevices = new ArrayList<>();
    private BPDeviceScanAdapter mScanAdapter;
    /**
     * Also backs mConnectedAdapter, so appending here and notifying refreshes the connected list
     * on screen.
     */
    private JSONArray mConnectedDevices;
    private DeviceAdapter mConnectedAdapter;

    private iHealthDevicesCallback iHealthDevicesCallback = new iHealthDevicesCallback() {

        @Override
        public void onScanDevice(String mac, String deviceType) {
            // Discovery can report the same mac more than once; this linear search keeps one row
            // per mac.
            for (BluetoothScannedDeviceLists device : mScannedDevices) {
                if (device.getDeviceMacAddress().equals(mac)) {
                    return;
                }
            }
            mScannedDevices.add(new BluetoothScannedDeviceLists(mac, deviceType));
            mScanAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDeviceConnectionStateChange(String mac, String deviceType, int status) {
            // 1: device connected
            if (status == 1) {
                // Hides the progress dialog that is showing while the connection is made.
                ProgressDlg.dismissProgressDialog();
                saveConnectedDevice(mac, deviceType);
                Toast.makeText(TodoDeviceDiscovery.this, deviceType + " connected", Toast.LENGTH_SHORT).show();
                if ("BG5".equals(deviceType)) {
                    Intent callBG5 = new Intent(TodoDeviceDiscovery.this, BG5.class);
                    callBG5.putExtra("mac", mac);
                    startActivity(callBG5);
                    // Finishing removes discovery from the back stack, so back from the BG5 screen
                    // does not return here.
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type sets the title, the callback filter and the discovery mode; any value other than
        // "BG5" selects BP5 discovery.
        type = getIntent().getStringExtra("type");
        setTitle("Connect " + type);

        mScanAdapter = new BPDeviceScanAdapter(this, mScannedDevices);
        ((ListView) findViewById(R.id.lv_scanned_devices)).setAdapter(mScanAdapter);
        try {
            String saved = SessionHandler.getInstance().get(this, CONNECTED_DEVICES);
            // An empty stored value starts an empty array; text that is not valid JSON also gives
            // an empty array through the catch below.
            mConnectedDevices = new JSONArray(saved.isEmpty() ? "[]" : saved);
        } catch (JSONException e) {
            mConnectedDevices = new JSONArray();
        }
        mConnectedAdapter = new DeviceAdapter(this, mConnectedDevices);
        ((ListView) findViewById(R.id.lv_connected_devices)).setAdapter(mConnectedAdapter);

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the device has no Bluetooth, so no enable prompt is shown; an
        // adapter that is already on needs no prompt either.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
        // BLE scan results on newer Android require location permission, so coarse location is
        // requested when it has not been granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }

        // The callback is registered and filtered before discovery starts, so the first scan
        // results already reach it, limited to the requested type.
        clientCallbackId = iHealthDevicesManager.getInstance().registerClientCallback(iHealthDevicesCallback);
        iHealthDevicesManager.getInstance().addCallbackFilterForDeviceType(clientCallbackId, type);
        iHealthDevicesManager.getInstance().startDiscovery("BG5".equals(type)
                ? iHealthDevicesManager.DISCOVERY_BG5 : iHealthDevicesManager.DISCOVERY_BP5);
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog still showing so it does not outlive the activity.
        ProgressDlg.dismissProgressDialog();
        iHealthDevicesManager.getInstance().unRegisterClientCallback(clientCallbackId);
        super.onDestroy();
    }

    /**
     * Appends {type, mac} only when the mac is not yet stored, then writes the whole array back
     * and refreshes the list. For example, with [{"type":"BP5","mac":"A"}] stored, connecting mac
     * B as BG5 saves both entries, while connecting A again returns before saving.
     */
    private void saveConnectedDevice(String mac, String deviceType) {
        try {
            for (int i = 0; i < mConnectedDevices.length(); i++) {
                if (mConnectedDevices.getJSONObject(i).getString("mac").equals(mac)) {
                    return;
                }
            }
            mConnectedDevices.put(new JSONObject().put("type", deviceType).put("mac", mac));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached after a JSONException, in which case the array is saved as it stands.
        SessionHandler.getInstance().save(this, CONNECTED_DEVICES, mConnectedDevices.toString());
        mConnectedAdapter.notifyDataSetChanged();
    }
}
