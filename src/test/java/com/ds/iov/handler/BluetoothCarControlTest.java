/*
 * Exercises the car tab's command grid when commands travel over the Bluetooth key. The test
 * grants Bluetooth, BLE and the key permissions, activates an owner key, places the car in range
 * and brings the key SDK to its post-init state. It then turns on the network switch, waits for
 * the connection and taps the horn twice in a row. Only one horn command may reach the car while
 * the first is running. After the car is removed, a further tap must fail to connect and deliver
 * nothing. The @After step removes the car, disconnects it and clears the cache readiness, so no
 * state leaks between tests.
 */
package com.ds.iov.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.widget.GridView;


import com.ds.car.fragment.MyCarFragment;
import com.ds.iov.IovSdk;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.ControlItemBean;
import com.ds.iov.bean.enums.CapabilityStatusEnum;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.util.VehicleControlMsgUtils;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.ds.server.Server;
import com.google.gson.JsonParser;
import com.quariria.key.KeySdkTest;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.cache.CacheState;
import com.quariria.key.park.internal.ble.ParkingBleManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** KEY-A4: the car tab's command grid over the Bluetooth key, reaching a car placed in range. */
public class BluetoothCarControlTest extends IovTestCase {
    /**
     * The same horn capability JSON serves both the remote and the Bluetooth capability sets, so
     * the horn item appears in the grid either way.
     */
    private static final String HORN = "{\"hornCapabilities\":[{\"controlCapability\":1,\"hootCapability\":3}]}";

    @After
    public void noCarNorInit() {
        ParkingBleManager.getInstance().removeVehicle(VIN);
        QuaririaSecureKeyManager.disconnectVehicle(VIN);
        CacheState.getInstance().setReady(false);
    }

    private static GridView grid(MyCarFragment myCar) {
        return myCar.getView().findViewById(R.id.grid_car_control);
    }

    /** Taps the horn item and the dialog's "horn on" button. */
    private static void hornOn(GridView grid) {
        pause(600);
        // If no item is HORN the position stays −1; if several are, the last match is used.
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ControlItemBean) grid.getAdapter().getItem(i)).getStatus() == CapabilityStatusEnum.HORN) {
                position = i;
            }
        }
        // The position is passed as both position and id, as the adapter's item id is not
        // otherwise used here.
        grid.performItemClick(grid.getChildAt(position), position, position);
        Dialog[] dialog = new Dialog[1];
        waitUntil("the horn dialog", () -> (dialog[0] = ShadowDialog.getLatestDialog()) != null
                && dialog[0].isShowing() && root(dialog[0]).findViewById(R.id.btn_iov_right) != null);
        root(dialog[0]).findViewById(R.id.btn_iov_right).performClick();
        // Idling after the right button lets the command start before the caller's next step.
        idle();
    }

    @Test
    public void hornOverBluetoothReachesOnlyAConnectedCarOneCommandAtATime() {
        IovHandler.Car car = signInWithCar(1);
        car.remoteCapability = JsonParser.parseString(HORN).getAsJsonObject();
        car.bluetoothCapability = JsonParser.parseString(HORN).getAsJsonObject();
        // the phone: Bluetooth on, BLE, the key permissions; the key SDK as its finished init leaves it
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BluetoothUtils.requiredPermissions);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The SDK's held state is cleared before main starts, so the key pair set below is the
        // only one present.
        IovSdk.getInstance().clear();
        Server.state().activateOwnerKey(VIN, userId());
        ParkingBleManager.getInstance().placeVehicle(VIN);
        MainActivity main = startMain();
        // behindInit runs after startMain, then the key pair is bound to this user and VIN before
        // the car tab opens.
        KeySdkTest.behindInit(userId());
        IovSdk.getInstance().setKeyPair(VIN, userId());
        main.findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        MyCarFragment[] myCar = new MyCarFragment[1];
        waitUntil("the remote grid", () -> (myCar[0] = fragment(main, MyCarFragment.class)) != null
                && myCar[0].getView() != null && grid(myCar[0]).getAdapter() != null && grid(myCar[0]).getAdapter().getCount() > 0);

        // The network switch starts the Bluetooth connection; the wait then treats connection
        // status 0 as connected.
        myCar[0].getView().findViewById(R.id.swh_iov_net).performClick();
        waitUntil("the car connected", () -> QuaririaSecureKeyManager.getVehicleConnectionStatus(VIN) == 0);
        idle();
        GridView grid = grid(myCar[0]);

        hornOn(grid);
        hornOn(grid);
        // The second tap arrives while the first command is still running, so the app shows the
        // wait-for-last-operation message instead of sending.
        dialogShowing(main.getString(R.string.iov_operation_wait_for_last_operation));
        // 1.5 s of looper time lets the first command finish, and the success message for command
        // code 10 follows.
        idleFor(1500);
        dialogShowing(VehicleControlMsgUtils.getCommandSuccessMessage(10));
        // A count of exactly one "command 10" proves the second tap was not queued and sent later.
        assertEquals(1, java.util.Collections.frequency(ParkingBleManager.getInstance().receivedBy(VIN), "command 10"));

        // Once the car is out of range, the next tap must show the connect-failure text and leave
        // the car's received list empty.
        ParkingBleManager.getInstance().removeVehicle(VIN);
        hornOn(grid);
        waitUntil("the connect-fail text", () -> texts(myCar[0].getView()).contains(main.getString(R.string.iov_connect_vehicle_failed)));
        assertTrue(ParkingBleManager.getInstance().receivedBy(VIN).isEmpty());
    }
}
