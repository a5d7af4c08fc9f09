package com.ds.iov.util;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ds.certification.activity.CarAuthCodeSetActivity;
import com.ds.certification.activity.CarCardActivity;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * An unread grant message pops up on the car tab once the car has loaded, and is marked read; identity
 * unknown: on to the card certification; identity known, no PIN: on to the PIN set, then the auth code; two more
 * grants at once go through, each with its own data.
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
        // two unread grants at once: each reaches its own PIN tip (in the order their checks answer), then its auth code
        List<IovHandler.Msg> grants = new ArrayList<>(List.of(grantMessage(305201, 2, "13800000003", "K43"),
                grantMessage(305101, 1, "13800000004", "K44")));
        MainActivity tab = carTab();
        waitUntil("the messages read", () -> grants.stream().allMatch(m -> m.read));
        List<Dialog> before = List.of();
        while (!grants.isEmpty()) {
            View tip = shown("a grant's PIN tip", before, com.ds.dialog.R.id.tv_dialog_content);
            before = shownSoFar();
            IovHandler.Msg grant = grants.stream().filter(m -> texts(tip)
                    .contains(tab.getString(R.string.iov_base_auth_pin_tip, m.authMobile))).findFirst().orElseThrow();
            grants.remove(grant);
            clearStarted();
            pause(600); // the route's fast-click guard counts real time since the last page was opened
            click(tip, tab.getString(R.string.iov_base_pin_title));
            pinSet("123456");
            Intent code = expectStartedSkippingOthers(CarAuthCodeSetActivity.class); // the main screen is started just before it
            assertEquals((int) grant.authType, code.getIntExtra("grantType", -1));
            assertEquals(grant.keyCode, code.getStringExtra("keyCode"));
        }
    }
}
