/*
 * Plain holder pairing a Bluetooth MAC string with a name; it has no Gson annotations, and both
 * fields stay null until set.
 */
package co.in.zalrivik.selfcare.model;

public class BluetoothDeviceModel {
    String bluetoothMac, bluetoothname;

    public String getBluetoothname() {
        return bluetoothname;
    }

    public void setBluetoothname(String bluetoothname) {
        this.bluetoothname = bluetoothname;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    public void setBluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
    }
}
