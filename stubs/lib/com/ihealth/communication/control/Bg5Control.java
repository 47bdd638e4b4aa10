// Stand-in for the iHealth SDK's Bg5Control (library not served by the registry): the commands the
// app sends to a connected BG5 meter. iHealthDevicesManager hands out a working instance.
package com.ihealth.communication.control;

public class Bg5Control {

    protected Bg5Control() {
    }

    /** mode 256: blood measurement. */
    public void startMeasure(int mode) {
    }

    public void getBattery() {
    }

    public void disconnect() {
    }
}
