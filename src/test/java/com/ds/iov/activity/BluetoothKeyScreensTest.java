package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.IovTestCase;
import com.ds.server.Server;
import com.quariria.key.QuaririaSecureKeyManager;

import org.junit.Test;

/** KEY-A1 / KEY-A3: the Bluetooth key screens as the car detail opens them. */
public class BluetoothKeyScreensTest extends IovTestCase {

    @Test
    public void enableGuideAsksToSwitchBluetoothOnWhenItIsOff() {
        signInWithCar(2);
        startMain();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        pause(600);
        ARouter.getInstance().build("/iov/bluetoothEnableGuide").withString("vin", VIN)
                .withBoolean("isDefaultFlag", true).navigation();
        BluetoothKeyEnableGuideActivity guide = started(BluetoothKeyEnableGuideActivity.class);
        assertEquals(2, guide.rvMsgList.getAdapter().getItemCount());

        // Bluetooth off: the presenter stops before the key SDK (its "switch Bluetooth on" toast goes
        // through blankj ToastUtils, which Robolectric's toast shadow does not see).
        guide.bStartEnable.performClick();
        idle();
        assertTrue(Server.state().keySdkTokens.isEmpty());
        assertEquals(1, QuaririaSecureKeyManager.getInitializationStatus());
    }

    @Test
    public void keySettingsListCalibrationGeneralSettingsAndRepair() {
        signInWithCar(2);
        startMain();
        pause(600);
        ARouter.getInstance().build("/iov/bluetoothKeySetting").withString("vin", VIN).navigation();
        BluetoothKeySettingActivity settings = started(BluetoothKeySettingActivity.class);
        assertEquals(3, settings.rvSettingList.getAdapter().getItemCount());

        BluetoothRepairActivity repair = open("/iov/bluetoothRepair", BluetoothRepairActivity.class);
        assertTrue(repair.headView != null);
    }
}
