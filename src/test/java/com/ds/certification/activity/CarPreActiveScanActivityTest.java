package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.server.IovHandler;

import org.junit.Test;

/** CERT-17: a car with a DG box after certification: skipping the scan goes to setting the PIN. */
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
        assertEquals(3, expectStarted(CarPinSaveActivity.class).getIntExtra("channel", -1));
    }
}
