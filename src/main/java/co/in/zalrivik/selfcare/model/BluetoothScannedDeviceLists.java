/*
 * Holds a discovery result's MAC address and type. They are fixed at construction, since the class
 * has no setters, and stored unchecked.
 */
package co.in.zalrivik.selfcare.model;

/**
 * A device found by discovery: its MAC address and iHealth type ("BP5", "BG5", ...).
 */
public class BluetoothScannedDeviceLists {
    private String deviceMacAddress, deviceType;

    public BluetoothScannedDeviceLists(String deviceMacAddress, String deviceType) {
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
