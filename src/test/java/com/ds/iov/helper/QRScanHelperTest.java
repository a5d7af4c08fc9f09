/*
 * Scans a login QR code from the me tab and confirms it. The code is registered as type 2, camera
 * permission is granted, and the scan activity receives the text directly. The app opens the login
 * confirmation screen carrying that text. Submitting it must sign the head unit in and leave
 * exactly a scan entry followed by a confirm entry in the server log.
 */
package com.ds.iov.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ds.iov.IovTestCase;
import com.ds.iov.activity.CarLoginScanConfirmActivity;
import com.ds.iov.activity.CarScanActivity;
import com.ds.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** QR scan from the me tab, routed by type; head-unit login confirmed. */
public class QRScanHelperTest extends IovTestCase {
    private static final String LOGIN_QR = "https://scan.vendor.example/download?type=2&code=hu42";

    @Test
    public void loginCodeScannedThenConfirmedSignsTheHeadUnitIn() {
        signInWithCar(1);
        // Type 2 is what sends this scan to the login confirmation screen.
        iov().qrCodes.put(LOGIN_QR, 2);
        MainActivity main = startMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the car QR entry on the me tab
        main.findViewById(com.ds.main.R.id.ll_main_tab_mine).performClick();
        idle();
        // 600 ms of real time before each tap keeps the fast-click guards from ignoring it.
        pause(600);
        main.findViewById(com.ds.mine.R.id.iv_mine_zxing).performClick();
        CarScanActivity scan = started(CarScanActivity.class);
        idle();
        pause(600);
        scan.zXingView.scan(LOGIN_QR);

        CarLoginScanConfirmActivity confirm = started(CarLoginScanConfirmActivity.class);
        assertEquals(LOGIN_QR, confirm.qrText);
        confirm.btnSubmit.performClick();
        // The head unit counts as signed in once this user's entry equals "HU-" followed by the
        // scanned text.
        waitUntil("the head unit signed in", () -> ("HU-" + LOGIN_QR).equals(iov().headUnits.get(userId())));
        // The log must hold exactly these two entries in this order, so any other call would fail
        // the test.
        assertEquals(List.of("login-scan " + LOGIN_QR, "login-confirm " + LOGIN_QR), iov().log);
    }
}
