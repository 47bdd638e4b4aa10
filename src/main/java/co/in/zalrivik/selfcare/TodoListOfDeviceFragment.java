package co.in.zalrivik.selfcare;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.adapter.DeviceListAdapter;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.model.BluetoothConnectedDeviceLists;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The drawer's "Devices": the devices the user has connected through TodoDeviceDiscovery.
 */
public class TodoListOfDeviceFragment extends Fragment {

    public TodoListOfDeviceFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_of_device, container, false);
        // Filled before the adapter is built; the adapter gets this list once, and nothing changes
        // it afterwards.
        ArrayList<BluetoothConnectedDeviceLists> devices = new ArrayList<>();
        try {
            String saved = SessionHandler.getInstance().get(getActivity(), TodoDeviceDiscovery.CONNECTED_DEVICES);
            // An empty stored value counts as no devices, and txt_no_device then shows. If an
            // entry lacks mac or type, reading stops there, but the devices read before it are
            // still listed.
            JSONArray jDevices = new JSONArray(saved.isEmpty() ? "[]" : saved);
            for (int i = 0; i < jDevices.length(); i++) {
                devices.add(new BluetoothConnectedDeviceLists(jDevices.getJSONObject(i).getString("mac"),
                        jDevices.getJSONObject(i).getString("type")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ListView) view.findViewById(R.id.lv_devices)).setAdapter(new DeviceListAdapter(getActivity(), devices));
        ((TextView) view.findViewById(R.id.txt_no_device)).setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
