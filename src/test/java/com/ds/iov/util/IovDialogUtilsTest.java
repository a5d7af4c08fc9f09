package com.ds.iov.util;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.ds.certification.activity.CarAuthCodeSetActivity;
import com.ds.certification.activity.CarCardActivity;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;

/**
 * IOV-37: an unread grant message pops up on the car tab once the car has loaded, and is marked read; identity
 * unknown: on to the card certification; identity known, no PIN: on to the PIN set, then the auth code; a second
 * grant goes through with its own data.
 */
public class IovDialogUtilsTest extends IovTestCase {

    /** An unread grant message of the owner's phone, with the params the dialogs read. */
    private static IovHandler.Msg grantMessage(int type, int authType, String from, String keyCode) {
        IovHandler.Msg grant = iov().addMessage(VIN, 308, "车辆授权", "车主授权您使用车辆", System.currentTimeMillis());
        grant.type = type;
        grant.authType = authType;
        grant.authMobile = from;
        grant.keyCode = keyCode;
        return grant;
    }

    /** The app's start, then the car tab. */
    private static MainActivity carTab() {
        MainActivity main = startMain();
        main.findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        idle();
        return main;
    }

    @Test
    public void grantPopupMarkedReadThenCardCertOrPinSet() {
        // process-wide checks that an earlier test may have passed
        IovDialogUtils.setIdentityVerified(false);
        IovDialogUtils.setPinSetVerified(false);
        IovHandler.Car car = signInWithCar(1);
        IovHandler.Msg first = grantMessage(305101, 1, "13800000002", "K42");
        MainActivity main = carTab();
        Dialog card = dialogShowing(main.getString(R.string.iov_base_auth_card_tip, "13800000002"));
        waitUntil("the message read", () -> first.read);
        clearStarted();
        click(root(card), main.getString(R.string.iov_base_to_cert));
        Intent cert = expectStarted(CarCardActivity.class);
        assertEquals(car.recordId, cert.getLongExtra("carId", -1));
        assertEquals(1, cert.getIntExtra("grantType", -1));
        assertEquals("K42", cert.getStringExtra("keyCode"));

        Server.state().cert.identities.put(userId(), new String[]{"张三", "11010519491231002X"});
        IovHandler.Msg second = grantMessage(305201, 2, "13800000003", "K43");
        main = carTab();
        Dialog tip = dialogShowing(main.getString(R.string.iov_base_auth_pin_tip, "13800000003"));
        waitUntil("the message read", () -> second.read);
        clearStarted();
        pause(600); // the route's fast-click guard counts real time since the card page was opened
        click(root(tip), main.getString(R.string.iov_base_pin_title));
        pinSet("123456");
        Intent code = expectStarted(CarAuthCodeSetActivity.class);
        assertEquals(2, code.getIntExtra("grantType", -1));
        assertEquals("K43", code.getStringExtra("keyCode"));
    }
}
