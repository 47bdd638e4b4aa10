/*
 * Pairs a MAC address with a type, both set once in the constructor and read through two getters.
 * Neither value is checked.
 */
package co.in.zalrivik.selfcare.model;

/**
 * A device the user has connected: its MAC address and iHealth type ("BP5", "BG5", ...).
 */
public class BluetoothConnectedDeviceLists {
    private String deviceMacAddress, deviceType;

    public BluetoothConnectedDeviceLists(String deviceMacAddress, String deviceType) {
        this.deviceMacAddress = deviceMacAddress;
        this.deviceType = deviceType;
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
