/*
 * Drives the iov Bluetooth key screens as their routes and the car detail open them, with the key
 * SDK prepared around its init. keyBehindInit puts the SDK in the state a finished init leaves for
 * this user, placeVehicle puts a car in range of ParkingBleManager, and activateOwnerKey gives the
 * owner a cloud key. The tests check the toasts, dialogs and switches the screens show, and what
 * the Server then holds in key profiles, shares, grants and key owners. The @After step clears the
 * car, its connection and the cache's ready flag, all reached through getInstance and static
 * calls, so they do not carry into the next test.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.server.Server;
import com.ds.server.IovHandler;
import com.ds.server.CertificationHandler;
import com.ds.certification.activity.CarAuthCodeSetActivity;
import com.ds.certification.activity.CarDetailActivity;
import com.ds.certification.activity.CarGrantActivity;
import com.ds.certification.fragment.GrantUserFragment;
import com.ds.certification.activity.CarUnBindCodeActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.quariria.key.KeySdkTest;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.cache.CacheState;
import com.quariria.key.park.internal.ble.ParkingBleManager;
import com.ds.iov.IovSdk;
import com.ds.iov.bluetooth.BluetoothUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** KEY-A1 / KEY-A3: the Bluetooth key screens as the car detail opens them. */
public class BluetoothKeyScreensTest extends IovTestCase {

    @After
    public void noCarNorInit() {
        ParkingBleManager.getInstance().removeVehicle(VIN);
        QuaririaSecureKeyManager.disconnectVehicle(VIN);
        CacheState.getInstance().setReady(false);
    }

    /** Bluetooth on, the key permissions granted. */
    private static void bluetoothReady() {
        // Enables the default adapter, grants the permissions BluetoothUtils lists and declares
        // Bluetooth LE, so the screens' Bluetooth checks pass.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(BluetoothUtils.requiredPermissions);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    /** What the presenter's init leaves when it finishes (it stops at the SDK's runtime guard). */
    private static void keyBehindInit() {
        // behindInit sets the key SDK up for this user id, and setKeyPair ties the VIN to the same
        // id, as a finished init would.
        KeySdkTest.behindInit(userId());
        IovSdk.getInstance().setKeyPair(VIN, userId());
    }

    @Test
    public void enableGuideAsksToSwitchBluetoothOnWhenItIsOff() {
        signInWithCar(2);
        startMain();
        // Bluetooth is switched off only after the main screen started, so it is the guide's own
        // check that meets it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        pause(600);
        ARouter.getInstance().build("/iov/bluetoothEnableGuide").withString("vin", VIN)
                .withBoolean("isDefaultFlag", true).navigation();
        BluetoothKeyEnableGuideActivity guide = started(BluetoothKeyEnableGuideActivity.class);
        assertEquals(2, guide.rvMsgList.getAdapter().getItemCount());

        // Bluetooth off: the presenter stops before the key SDK
        guide.bStartEnable.performClick();
        waitUntil("the Bluetooth-off text", () -> toastShown("手机蓝牙未开启，请开启后重试"));
        // No key-SDK token was requested and the SDK's init status stays 1, so the presenter
        // stopped before the key SDK.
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
        // The settings list has three rows; the calibration test below opens the first one through
        // getChildAt(0).
        assertEquals(3, settings.rvSettingList.getAdapter().getItemCount());

        // open pauses past the route guard itself before navigating.
        BluetoothRepairActivity repair = open("/iov/bluetoothRepair", BluetoothRepairActivity.class);
        assertTrue(repair.headView != null);
    }

    /** Opens the enable guide as the car detail does, for the default car. */
    private static BluetoothKeyEnableGuideActivity guide() {
        pause(600);
        ARouter.getInstance().build("/iov/bluetoothEnableGuide").withString("vin", VIN)
                .withBoolean("isDefaultFlag", true).navigation();
        return started(BluetoothKeyEnableGuideActivity.class);
    }

    @Test
    public void enableGuideFetchesTheUserIdThenInitStopsWithProgressShowing() {
        signInWithCar(2);
        startMain();
        bluetoothReady();
        // The log is cleared so that the wait below sees only this guide's user-id request.
        iov().log.clear();
        BluetoothKeyEnableGuideActivity guide = guide();
        guide.bStartEnable.performClick();
        waitUntil("the key user id", () -> iov().log.contains("user-id"));
        // Once the request is seen, the pause and idle give the init time to go on before the
        // progress dialog is checked.
        pause(300);
        idle();

        // init stops at the SDK's runtime guard: no answer, the progress stays
        assertTrue(guide.loadingDialog.isShowing());
        assertEquals(1, QuaririaSecureKeyManager.getInitializationStatus());
        assertEquals("", IovSdk.getInstance().getKeyValueById(VIN));
    }

    @Test
    public void enableGuideBehindInitConnectsOnlyAPlacedCarWithItsActivatedKey() {
        signInWithCar(2);
        startMain();
        bluetoothReady();
        keyBehindInit();
        Server.state().activateOwnerKey(VIN, userId());
        BluetoothKeyEnableGuideActivity guide = guide();

        // The cloud key is active but no car is placed yet, so the first try must end in 蓝牙激活失败.
        guide.bStartEnable.performClick();
        waitUntil("no car in range", () -> toastShown("蓝牙激活失败"));

        // With the car placed, a second tap after the guard's pause connects it. Connection status
        // 0 for the VIN and the closed loading dialog confirm this.
        ParkingBleManager.getInstance().placeVehicle(VIN);
        pause(600);
        guide.bStartEnable.performClick();
        waitUntil("the placed car connected", () -> toastShown("蓝牙激活成功"));
        assertEquals(0, QuaririaSecureKeyManager.getVehicleConnectionStatus(VIN));
        assertTrue(!guide.loadingDialog.isShowing());
    }

    @Test
    public void enableGuideBehindInitWithoutACloudKeyActivatesItAndStopsAtTheActivationGuard() {
        signInWithCar(2);
        startMain();
        bluetoothReady();
        keyBehindInit();
        // The car is placed but activateOwnerKey is not called, so there is no cloud key;
        // keyOwners must still lack the VIN after the failed activation.
        ParkingBleManager.getInstance().placeVehicle(VIN);
        BluetoothKeyEnableGuideActivity guide = guide();
        guide.bStartEnable.performClick();
        // BlueToothModel turns the guard's failure into its "蓝牙钥匙激活失败" exception (code 0); the
        // presenter's error table gives code 0 its own text
        String shown = guide.getString(R.string.iov_base_quariria_error_code_ok);
        waitUntil("activation failed", () -> toastShown(shown));
        assertTrue(!Server.state().keyOwners.containsKey(VIN));
    }

    @Test
    public void calibrationCountsDownThenCalibratesAPlacedCar() {
        signInWithCar(2);
        startMain();
        bluetoothReady();
        keyBehindInit();
        Server.state().activateOwnerKey(VIN, userId());
        ParkingBleManager.getInstance().placeVehicle(VIN);
        pause(600);
        ARouter.getInstance().build("/iov/bluetoothKeySetting").withString("vin", VIN).withBoolean("isDefaultFlag", true).navigation();
        BluetoothKeySettingActivity settings = started(BluetoothKeySettingActivity.class);
        pause(600);
        // Row 0 of the settings list opens calibration.
        settings.rvSettingList.getChildAt(0).performClick();
        BluetoothCalibrationActivity calibration = started(BluetoothCalibrationActivity.class);

        calibration.bCalibration.performClick();
        // The button is disabled while the countdown runs.
        assertTrue(!calibration.bCalibration.isEnabled());
        waitUntil("calibrated", () -> toastShown("蓝牙校准成功！"));
        // ParkingBleManager must have received exactly one command for the VIN, "calibrate". After
        // that the button text returns to 开始校准 and the screen finishes.
        assertEquals(java.util.Collections.singletonList("calibrate"), ParkingBleManager.getInstance().receivedBy(VIN));
        assertEquals("开始校准", calibration.bCalibration.getText().toString());
        assertTrue(calibration.isFinishing());
    }

    private static android.view.View toggle(BluetoothGeSettingActivity settings, int row) {
        // Each settings row holds its switch under sc_iov_base_switch, and row is the child index
        // in the visible list.
        return settings.rvListView.getChildAt(row).findViewById(com.ds.iov.R.id.sc_iov_base_switch);
    }

    @Test
    public void generalSettingsShowTheCloudBitsAndAToggleStoresItsBit() {
        signInWithCar(2);
        startMain();
        bluetoothReady();
        pause(600);
        ARouter.getInstance().build("/iov/bluetoothGeSetting").withString("vin", VIN).navigation();
        BluetoothGeSettingActivity before = started(BluetoothGeSettingActivity.class);
        pause(600);
        idle();
        // Before keyBehindInit a tap is refused with the not-init text, and no profile is stored
        // for the VIN.
        toggle(before, 1).performClick();
        waitUntil("refused before init", () -> toastShown(before.getString(R.string.iov_base_quariria_error_code_not_init)));
        assertEquals(null, Server.state().keyProfiles.get(VIN));

        keyBehindInit();
        BluetoothGeSettingActivity settings = settingsWithCloudBits();
        assertTrue(!((android.widget.CompoundButton) toggle(settings, 1)).isChecked());
        pause(600);
        toggle(settings, 1).performClick();
        // Worked example, counting characters from 0 at the left: the seeded profile "000110" has
        // characters 3 and 4 set, and row 1 sets character 5, giving "000111".
        waitUntil("bit 5 stored", () -> "000111".equals(Server.state().keyProfiles.get(VIN)));
    }

    @Test
    public void aQuickTapOnTheOtherToggleLeavesTheFirstChangeToItsOwnRow() {
        signInWithCar(2);
        startMain();
        bluetoothReady();
        keyBehindInit();
        BluetoothGeSettingActivity settings = settingsWithCloudBits();
        pause(600);
        // The two taps come with no pause between them. Row 0 clears characters 3 and 4, turning
        // "000110" into "000000", while the second tap must leave row 1 unchanged.
        toggle(settings, 0).performClick();
        toggle(settings, 1).performClick();
        waitUntil("bits 3 and 4 cleared", () -> "000000".equals(Server.state().keyProfiles.get(VIN)));
        pause(600);
        idle();
        // the second row was never changed: a tap on it now switches bit 5 on
        toggle(settings, 1).performClick();
        // Only character 5 set reads "000001".
        waitUntil("bit 5 stored", () -> "000001".equals(Server.state().keyProfiles.get(VIN)));
    }

    /** The settings page opened on a car whose cloud profile has bits 3 and 4 on, once its toggles show them. */
    private static BluetoothGeSettingActivity settingsWithCloudBits() {
        // The profile is seeded before the screen opens so it loads from the server; row 0's
        // switch turning checked shows the cloud bits were applied.
        Server.state().keyProfiles.put(VIN, "000110");
        pause(600);
        ARouter.getInstance().build("/iov/bluetoothGeSetting").withString("vin", VIN).navigation();
        BluetoothGeSettingActivity settings = started(BluetoothGeSettingActivity.class);
        waitUntil("the cloud bits", () -> ((android.widget.CompoundButton) toggle(settings, 0)).isChecked());
        return settings;
    }

    /** Opens the car detail of this car and its "activate Bluetooth key" row: the guide it opens. */
    private static BluetoothKeyEnableGuideActivity guideFromCarDetail(long recordId) {
        pause(600);
        ARouter.getInstance().build("/certification/carDetail").withLong("recordId", recordId).withString("vin", VIN).navigation();
        android.app.Activity detail = started(com.ds.certification.activity.CarDetailActivity.class);
        waitUntil("the car detail", () -> {
            // The wait needs the activate row shown and the masked VIN in the page text, so the
            // detail has loaded for this car before the row is tapped.
            android.view.View row = detail.findViewById(R.id.stv_certification_detail_car_active);
            return row != null && row.isShown() && texts(detail.getWindow().getDecorView())
                    .contains(com.ds.baselib.util.StringUtils.maskMiddle(VIN, 3, 3));
        });
        pause(600);
        detail.findViewById(R.id.stv_certification_detail_car_active).performClick();
        return started(BluetoothKeyEnableGuideActivity.class);
    }

    /** Taps start on the guide of a non-default car and confirms the switch. */
    private static void startAndSwitch(BluetoothKeyEnableGuideActivity guide) {
        guide.bStartEnable.performClick();
        // For a car that is not the default, start first asks whether to switch it to the default
        // car, and the helper confirms through tv_right.
        android.app.Dialog dialog = dialogShowing("是否切换为默认车辆");
        pause(600);
        root(dialog).findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void aNonDefaultCarBecomesTheDefaultThenItsKeyConnectsASwitchRefusedStops() {
        // A second car is added for the same phone before signInWithCar; the assertion below
        // expects the guide to treat VIN as not the default car.
        iov().addCar(PHONE, "LVIN0000000000002", 2);
        long recordId = signInWithCar(2).recordId;
        startMain();
        bluetoothReady();
        keyBehindInit();
        Server.state().activateOwnerKey(VIN, userId());
        ParkingBleManager.getInstance().placeVehicle(VIN);

        BluetoothKeyEnableGuideActivity guide = guideFromCarDetail(recordId);
        assertTrue(!guide.isDefaultCar);
        startAndSwitch(guide);
        waitUntil("the key connected", () -> toastShown("蓝牙激活成功"));
        // Confirming the switch must make the VIN the default on the server before the key
        // connects.
        assertTrue(iov().cars.get(VIN).defaultFlag);

        // the car gone from the owner's cars meanwhile: the switch is refused
        iov().cars.get(VIN).defaultFlag = false;
        // The car is reset to non-default so the guide asks again, and it is given to another
        // owner so the server refuses the switch.
        iov().cars.get(VIN).owner = "someone else";
        startAndSwitch(guide);
        waitUntil("the switch refused", () -> toastShown("切换默认车辆失败"));
    }

    @Test
    public void aBluetoothGrantSharesTheKeyAndSavesItsIdThenCancellingItRevokesTheKey() {
        String target = "13900000002";
        IovHandler.Car car = signInWithCar(1);
        // The car is given a Bluetooth horn capability, and the wait below expects the grant
        // screen to then show the Bluetooth option.
        car.bluetoothCapability = com.google.gson.JsonParser.parseString("{\"hornCapabilities\":[{\"controlCapability\":1,\"hootCapability\":3}]}").getAsJsonObject();
        startMain();
        bluetoothReady();
        keyBehindInit();
        Server.state().activateOwnerKey(VIN, userId());
        pause(600);
        ARouter.getInstance().build("/certification/carGrantSetting").withLong("carId", car.recordId).withString("vin", VIN).navigation();
        CarGrantActivity grantScreen = started(CarGrantActivity.class);
        // The network option is the one checked at first; the wait needs it checked and the
        // Bluetooth option shown.
        waitUntil("Bluetooth grant offered", () -> grantScreen.rbGrantBluetooth.isShown() && grantScreen.rbGrantNet.isChecked());
        grantScreen.rbGrantBluetooth.performClick();
        grantScreen.tvSelectDate.performClick();
        // The date and time pickers are confirmed with their initial values; the pause keeps the
        // second tap clear of the guard.
        click(root(ShadowDialog.getLatestDialog()), "确定");
        pause(600);
        grantScreen.tvSelectTime.performClick();
        click(root(ShadowDialog.getLatestDialog()), "确定");
        grantScreen.etPhone.setText(target);
        pause(600);
        grantScreen.btnSendCode.performClick();
        // Sending asks for confirmation in a dialog that names the target phone.
        click(root(dialogShowing(target)), "确定");
        waitUntil("grant saved", () -> !Server.state().cert.grants.isEmpty());
        CertificationHandler.Grant grant = Server.state().cert.grants.get(0);
        java.util.Map<String, Object> share = Server.state().keyShares.get(grant.code);
        assertEquals(2, grant.authType);
        // A Bluetooth grant has authType 2 and a six-digit code, which also keys the share for the
        // target's phone.
        assertTrue(grant.code, grant.code.matches("\\d{6}"));
        assertEquals(target, share.get("receiverMobile"));
        waitUntil("grant screen closed", grantScreen::isFinishing);

        // the owner cancels it on the car detail's grant tab: the grant, then the shared key
        pause(600);
        ARouter.getInstance().build("/certification/carDetail").withLong("recordId", car.recordId).withString("vin", VIN).navigation();
        CarDetailActivity detail = started(CarDetailActivity.class);
        detail.viewPager.setCurrentItem(1);
        GrantUserFragment[] users = {null};
        // The fragment is assigned inside the lambda through a one-element array, so the test can
        // use it after the wait.
        waitUntil("grant listed", () -> (users[0] = fragment(detail, GrantUserFragment.class)) != null
                && users[0].recyclerView.findViewHolderForAdapterPosition(0) != null);
        pause(600);
        users[0].recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_certification_user_permit).performClick();
        click(root(dialogShowing(target)), "确定");
        // The grant's status must reach 2 first, and the shared key's removal is awaited after it.
        waitUntil("grant cancelled", () -> grant.status == 2);
        waitUntil("shared key revoked", () -> !Server.state().keyShares.containsKey(grant.code));
    }

    @Test
    public void aBluetoothGrantsCodeDownloadsTheSharedKeyThenTakesTheCar() {
        String target = "13900000002";
        // Here the target signs in, not the owner, so the car and the owner's cloud key are set up
        // without signInWithCar.
        IovHandler.Car car = iov().addCar(PHONE, VIN, 1);
        Server.state().activateOwnerKey(VIN, car.owner);
        // the owner shared the key with the target's phone and granted Bluetooth control with its id
        java.util.Map<String, Object> share = new java.util.LinkedHashMap<>();
        share.put("keyId", "246810");
        share.put("vin", VIN);
        share.put("owner", car.owner);
        share.put("receiverMobile", target);
        share.put("taken", false);
        Server.state().keyShares.put("246810", share);
        // The grant's code is the share's key id, so the code typed on the auth-code screen finds
        // the share.
        CertificationHandler.Grant grant = grant(car, 7, target, 2, "246810");
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(target), target));
        startMain();
        bluetoothReady();
        String targetId = Server.state().user(target).id;
        // The key SDK is set up for the target's id, not the owner's.
        KeySdkTest.behindInit(targetId);
        IovSdk.getInstance().setKeyPair(VIN, targetId);
        pause(600);
        ARouter.getInstance().build("/certification/carSetAuthCode").withLong("carId", grant.id).withInt("grantType", 2)
                .withString("vin", VIN).withString("keyCode", grant.code).navigation();
        CarAuthCodeSetActivity screen = started(CarAuthCodeSetActivity.class);
        screen.cetInput.setText("246810");
        screen.btnConfirm.performClick();
        waitUntil("the grant taken", () -> toastShown("接受授权成功"));
        // Taking the grant must mark both the share and the grant as taken.
        assertEquals(true, share.get("taken"));
        assertTrue(grant.taken);
    }

    @Test
    public void unbindingTheCarCancelsItsKeyInTheCloudThenTheReplyStopsAtTheStringCipher() {
        long recordId = signInWithCar(1).recordId;
        startMain();
        keyBehindInit();
        Server.state().activateOwnerKey(VIN, userId());
        pause(600);
        ARouter.getInstance().build("/certification/carUnbindCode").withLong("recordId", recordId)
                .withString("targetPhone", PHONE).withString("vin", VIN).navigation();
        CarUnBindCodeActivity screen = started(CarUnBindCodeActivity.class);
        String[] code = new String[1];
        // The code the screen requested is read from the Server's record and typed in; no further
        // tap follows.
        waitUntil("the SMS code sent", () -> (code[0] = Server.state().code(PHONE, "9")) != null);
        screen.cetInput.setText(code[0]);

        // For up to 15 seconds, idle and short pauses run the unbind's posted work; the loop stops
        // at the first RuntimeException that idle throws from it.
        long deadline = System.currentTimeMillis() + 15000;
        Throwable stop = null;
        while (stop == null && System.currentTimeMillis() < deadline) {
            try {
                idle();
                pause(20);
            } catch (RuntimeException e) {
                stop = e;
            }
        }
        // By then the car is gone from IovHandler's cars and its owner from keyOwners. The caught
        // exception's stack trace must pass through StringCipher.
        assertTrue(!iov().cars.containsKey(VIN));
        assertTrue(!Server.state().keyOwners.containsKey(VIN));
        assertTrue(String.valueOf(stop), java.util.Arrays.toString(stop.getStackTrace()).contains("StringCipher"));
    }
}
