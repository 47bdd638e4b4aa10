package co.in.zalrivik.selfcare.demopack;

import static co.in.zalrivik.selfcare.demopack.Screens.next;
import static co.in.zalrivik.selfcare.demopack.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.MainActivity;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;
import co.in.zalrivik.selfcare.TodoDeviceDiscovery;
import co.in.zalrivik.selfcare.TodoListOfDeviceFragment;
import co.in.zalrivik.selfcare.demopack.bloodglucose.BGNewData;
import co.in.zalrivik.selfcare.devices.BG5;

import com.ihealth.communication.manager.iHealthDevicesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Devices: discovery from the BP/BG screens, the BG5 meter, and the drawer's device list. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    @Before
    public void signIn() {
        TestUsers.signIn(RuntimeEnvironment.getApplication());
    }

    /** Waits for the device to be listed on the discovery screen and taps it. */
    private static void connect(TodoDeviceDiscovery discovery, String mac) {
        // Waits for exactly one scanned entry, checks its MAC, and taps the row view the adapter
        // builds.
        ListView found = discovery.findViewById(R.id.lv_scanned_devices);
        waitFor(() -> found.getAdapter().getCount() == 1);
        View row = found.getAdapter().getView(0, null, found);
        assertEquals(mac, ((TextView) row.findViewById(R.id.tv_device_mac)).getText().toString());
        row.performClick();
    }

    @Test
    public void bg5ReadingFillsTheGlucoseForm() {
        // The device is in range before the form opens, so the scan can list it as soon as
        // discovery starts.
        iHealthDevicesManager.getInstance().putDeviceInRange("004D3210BG51", "BG5");
        BGNewData form = Screens.tile(1, BGNewData.class);
        form.findViewById(R.id.fab).performClick();
        TodoDeviceDiscovery discovery = next(form, TodoDeviceDiscovery.class);
        connect(discovery, "004D3210BG51");
        BG5 meter = next(discovery, BG5.class);
        meter.findViewById(R.id.btn_getBattery).performClick();
        TextView status = meter.findViewById(R.id.tv_return);
        // The battery answer arrives later, so the status text is polled until it shows the level.
        waitFor(() -> status.getText().toString().equals("Battery level: 100"));
        // The reading is set before the measurement starts, so starting it yields that value.
        iHealthDevicesManager.getInstance().putBg5Reading("004D3210BG51", "6.3");
        meter.findViewById(R.id.btn_startMeasure).performClick();
        // The measurement ends by starting BGNewData again with the reading in its glucose field.
        BGNewData filled = next(meter, BGNewData.class);
        assertEquals("6.3", ((EditText) filled.findViewById(R.id.bp_LET_blood_glucose)).getText().toString());
    }

    @Test
    public void connectedBp5IsListedUnderDevices() {
        BPNewData form = Screens.tile(0, BPNewData.class);
        form.findViewById(R.id.tv_connect_device).performClick();
        TodoDeviceDiscovery discovery = next(form, TodoDeviceDiscovery.class);
        // Here the device comes into range only after discovery is open, so the running scan must
        // still pick it up.
        iHealthDevicesManager.getInstance().putDeviceInRange("8CDE52BP5001", "BP5");
        connect(discovery, "8CDE52BP5001");
        ListView connected = discovery.findViewById(R.id.lv_connected_devices);
        // Tapping the scanned BP5 moves it to the connected list.
        waitFor(() -> connected.getAdapter().getCount() == 1);

        // A new MainActivity shows the connection on its own, apart from the discovery screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_gallery));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame_layout) instanceof TodoListOfDeviceFragment);
        ListView devices = main.findViewById(R.id.lv_devices);
        View row = devices.getAdapter().getView(0, null, devices);
        // The first row lists the connected BP5 by type and MAC.
        assertEquals("BP5 8CDE52BP5001", ((TextView) row.findViewById(R.id.tv_device_type)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_device_mac)).getText());
    }
}
