// Stand-in for the iHealth SDK's iHealthDevicesManager (library not served by the registry).
// No Bluetooth: a device is "in range" once putDeviceInRange(mac, type) is called (the callbacks
// get onScanDevice), connectDevice connects such a device (state 1; its Bg5Control disconnects it,
// state 2), and a BG5's Bg5Control.startMeasure reports the reading given with putBg5Reading(mac,
// value) as action "action_value_bg", message {"value_bg": value}; getBattery reports
// "action_battery_bg" {"action_battery_bg": 100}. Every callback is posted on the main looper and
// goes to the registered callbacks whose type filter (if any) holds the device type.
package com.ihealth.communication.manager;

import android.os.Handler;
import android.os.Looper;

import com.ihealth.communication.control.Bg5Control;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class iHealthDevicesManager {
    private static iHealthDevicesManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, iHealthDevicesCallback> callbacks = new HashMap<>();
    private final Map<Integer, Set<String>> filters = new HashMap<>();
    private final Map<String, String> inRange = new HashMap<>();
    private final Map<String, Bg5Control> connected = new HashMap<>();
    private final Map<String, String> bg5Readings = new HashMap<>();
    private int nextId = 1;

    private interface Event {
        void send(iHealthDevicesCallback callback);
    }

    public static synchronized iHealthDevicesManager getInstance() {
        if (instance == null) {
            instance = new iHealthDevicesManager();
        }
        return instance;
    }

    public int registerClientCallback(iHealthDevicesCallback callback) {
        callbacks.put(nextId, callback);
        return nextId++;
    }

    public void unRegisterClientCallback(int id) {
        callbacks.remove(id);
        filters.remove(id);
    }

    public void addCallbackFilterForDeviceType(int id, String deviceType) {
        if (!filters.containsKey(id)) {
            filters.put(id, new HashSet<String>());
        }
        filters.get(id).add(deviceType);
    }

    /** Puts a device in range and reports it to the callbacks through onScanDevice. */
    public void putDeviceInRange(final String mac, final String deviceType) {
        inRange.put(mac, deviceType);
        post(deviceType, new Event() {
            public void send(iHealthDevicesCallback c) { c.onScanDevice(mac, deviceType); }
        });
    }

    public static final long DISCOVERY_BP5 = 1L;
    public static final long DISCOVERY_BG5 = 2L;

    /** Reports, through onScanDevice, the devices of that kind already in range (later ones come as they arrive). */
    public void startDiscovery(long type) {
        for (final Map.Entry<String, String> d : new HashMap<>(inRange).entrySet()) {
            // Only BG5 and BP5 are known to this class: any type other than DISCOVERY_BG5 is
            // treated as BP5, where the SDK supports more device kinds.
            if ((type == DISCOVERY_BG5 ? "BG5" : "BP5").equals(d.getValue())) {
                post(d.getValue(), new Event() {
                    public void send(iHealthDevicesCallback c) { c.onScanDevice(d.getKey(), d.getValue()); }
                });
            }
        }
    }

    /** Puts a blood glucose reading on the BG5 strip of this mac; the next startMeasure reports it. */
    public void putBg5Reading(String mac, String value) {
        bg5Readings.put(mac, value);
    }

    /**
     * userName is ignored here; connecting depends only on putDeviceInRange having been called for
     * the mac.
     */
    public boolean connectDevice(String userName, final String mac) {
        final String type = inRange.get(mac);
        if (type == null) {
            return false;
        }
        if (!connected.containsKey(mac)) {
            // A connected device of any other type is stored with a null control, so getBg5Control
            // gives null for it.
            connected.put(mac, "BG5".equals(type) ? newBg5Control(mac) : null);
            post(type, new Event() {
                public void send(iHealthDevicesCallback c) { c.onDeviceConnectionStateChange(mac, type, 1); }
            });
        }
        return true;
    }

    public Bg5Control getBg5Control(String mac) {
        return connected.get(mac);
    }

    private Bg5Control newBg5Control(final String mac) {
        return new Bg5Control() {
            @Override
            public void startMeasure(int mode) {
                // The reading is removed whether or not it is reported; with none queued,
                // startMeasure reports nothing at all, where a real meter would wait for a strip
                // and blood.
                String value = bg5Readings.remove(mac);
                // A control left over from an earlier connection does nothing once its mac is
                // disconnected or reconnected.
                if (connected.get(mac) == this && value != null) {
                    notifyBg5(mac, "action_value_bg", "value_bg", value);
                }
            }

            @Override
            public void getBattery() {
                if (connected.get(mac) == this) {
                    notifyBg5(mac, "action_battery_bg", "action_battery_bg", "100");
                }
            }

            @Override
            public void disconnect() {
                if (connected.get(mac) == this) {
                    connected.remove(mac);
                    post("BG5", new Event() {
                        public void send(iHealthDevicesCallback c) { c.onDeviceConnectionStateChange(mac, "BG5", 2); }
                    });
                }
            }
        };
    }

    private void notifyBg5(final String mac, final String action, String key, String value) {
        final String message;
        try {
            message = new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post("BG5", new Event() {
            public void send(iHealthDevicesCallback c) { c.onDeviceNotify(mac, "BG5", action, message); }
        });
    }

    private void post(final String deviceType, final Event event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<Integer> ids = new ArrayList<>(callbacks.keySet());
                for (Integer id : ids) {
                    iHealthDevicesCallback callback = callbacks.get(id);
                    Set<String> types = filters.get(id);
                    if (callback != null && (types == null || types.contains(deviceType))) {
                        event.send(callback);
                    }
                }
            }
        });
    }
}
