// Stand-in for the iHealth SDK's iHealthDevicesCallback (library not served by the registry): the
// callbacks the app overrides; iHealthDevicesManager calls them on the main looper.
package com.ihealth.communication.manager;

public abstract class iHealthDevicesCallback {

    public void onScanDevice(String mac, String deviceType) {
    }

    /** status: 1 connected, 2 disconnected. */
    public void onDeviceConnectionStateChange(String mac, String deviceType, int status) {
    }

    public void onDeviceNotify(String mac, String deviceType, String action, String message) {
    }

    public void onUserStatus(String username, int userStatus) {
    }
}
