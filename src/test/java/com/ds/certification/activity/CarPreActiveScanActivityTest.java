/*
 * Covers the pre-activation scan screen that follows certification. One test opens the screen with
 * a channel and a real-name link, taps skip, and expects the PIN-setting screen with the same
 * channel. The other registers a scan code for the car's VIN, grants the camera and goes from the
 * submit button to the scanner. It feeds the decoder a code with one query value changed, which
 * must be refused by toast while the car stays unactivated. It then feeds the registered code,
 * after which the car is activated, its detail opens and the pre-activation screen finishes.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.iov.activity.CarScanActivity;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A car with a DG box after certification: skipping the scan goes to setting the PIN; a car the
 * certification sent to scan is activated by its own activation code, another code is refused.
 */
public class CarPreActiveScanActivityTest extends CertTestCase {

    @Test
    public void skipGoesToThePinSetting() {
        IovHandler.Car car = signInWithCar(3);
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carPreActiveScan").withLong("recordId", car.recordId)
                .withInt("channel", 3).withString("realNameAuthUrl", "http://127.0.0.1/realName").navigation();
        CarPreActiveScanActivity scan = started(CarPreActiveScanActivity.class);
        pause(600);
        scan.tvSkip.performClick();
        idle();
        // The channel given to the scan screen, 3, must reach the PIN-setting screen unchanged.
        assertEquals(3, expectStarted(CarPinSaveActivity.class).getIntExtra("channel", -1));
    }

    @Test
    public void theCarsCodeActivatesItThenItsDetail() {
        IovHandler.Car car = signInWithCar(1);
        iov().pins.put(userId(), "246810");
        String code = "https://scan.vendor.example/download?type=3&vin=" + VIN;
        // Only this exact string is registered with the backend, so the variant scanned below with
        // a different type value is not among its codes.
        iov().qrCodes.put(code, 3);
        startMain();
        // The camera is granted before the scanner opens, so the scanner can start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pause(600);
        // As the certification answer that asks for a scan opens it: the record only.
        ARouter.getInstance().build("/certification/carPreActiveScan").withLong("recordId", car.recordId).navigation();
        CarPreActiveScanActivity screen = started(CarPreActiveScanActivity.class);
        pause(600);
        screen.btnSubmit.performClick();
        CarScanActivity scan = started(CarScanActivity.class);
        idle();
        pause(600);
        // Scan text is handed straight to the decoder view, standing in for a camera decode.
        scan.zXingView.scan(code.replace("type=3", "type=9"));
        waitUntil("other code refused", () -> "二维码已失效".equals(CarSettingsTest.toast()));
        // The refused code must leave the car unactivated.
        assertFalse(Server.state().cert.icvEnabled.contains(VIN));
        scan.zXingView.scan(code);
        waitUntil("activated", () -> Server.state().cert.icvEnabled.contains(VIN));
        assertEquals(car.recordId, started(CarDetailActivity.class).recordId);
        // Once the detail opens, the pre-activation screen finishes.
        assertTrue(screen.isFinishing());
    }
}
