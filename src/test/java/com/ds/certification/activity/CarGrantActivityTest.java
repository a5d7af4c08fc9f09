/*
 * Follows a remote-control grant from the owner's grant screen to the receiver's app. The owner
 * picks the date and time, keeps the send button disabled for a 10-digit phone, and sends to an
 * 11-digit one after a confirmation dialog. The server must then hold one grant with target, VIN,
 * type 1 and a 6-character code, and the screen must close. Then the app restarts as the receiver
 * with a car of his own. The grant card pops up on the car tab and leads to the identity screen
 * with the grant's id and type.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.iov.util.IovDialogUtils;
import com.ds.main.activity.MainActivity;
import com.ds.server.CertificationHandler;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A remote grant to another phone, held by the stand-in with its code, pops up on the receiver's car tab;
 * a 10-digit phone can't send.
 */
public class CarGrantActivityTest extends CertTestCase {

    @Test
    public void remoteGrantHeldWithItsCode() {
        IovHandler.Car car = signInWithCar(1);
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carGrantSetting").withLong("carId", car.recordId)
                .withString("vin", VIN).navigation();
        CarGrantActivity screen = started(CarGrantActivity.class);
        // Each picker is confirmed with its preset value, so the grant covers the default period.
        screen.tvSelectDate.performClick();
        click(root(ShadowDialog.getLatestDialog()), "确定");
        pause(600);
        screen.tvSelectTime.performClick();
        click(root(ShadowDialog.getLatestDialog()), "确定");
        // Ten digits leave the send button disabled; the eleven-digit number below enables it.
        screen.etPhone.setText("1390000000");
        idle();
        assertFalse(screen.btnSendCode.isEnabled());
        screen.etPhone.setText("13900000002");
        idle();
        assertTrue(screen.btnSendCode.isEnabled());
        pause(600);
        screen.btnSendCode.performClick();
        // Sending needs the confirmation dialog that names the receiving phone.
        click(root(dialogShowing("13900000002")), "确定");
        waitUntil("grant held", () -> !Server.state().cert.grants.isEmpty());
        CertificationHandler.Grant grant = Server.state().cert.grants.get(0);
        assertEquals("13900000002", grant.target);
        assertEquals(VIN, grant.vin);
        assertEquals(1, grant.authType);
        assertEquals(6, grant.code.length());
        waitUntil("screen closed", screen::isFinishing);

        // The receiver (a car of his own) starts the app: the grant pops up on his car tab.
        IovDialogUtils.setIdentityVerified(false);
        IovDialogUtils.setPinSetVerified(false);
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken("13900000002"), "13900000002"));
        iov().addCar("13900000002", "LVIN0000000000002", 1);
        MainActivity main = startMain();
        main.findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        Dialog card = dialogShowing(main.getString(com.ds.iov.R.string.iov_base_auth_card_tip, PHONE));
        // Intents from the app start are cleared, so the next expectation sees only what the
        // card's button opens.
        clearStarted();
        pause(600);
        click(root(card), main.getString(com.ds.iov.R.string.iov_base_to_cert));
        Intent cert = expectStarted(CarCardActivity.class);
        // The identity screen carries the grant's id as its car id and grant type 1, which it
        // passes on to the code screen.
        assertEquals(grant.id, cert.getLongExtra("carId", -1));
        assertEquals(1, cert.getIntExtra("grantType", -1));
    }
}
