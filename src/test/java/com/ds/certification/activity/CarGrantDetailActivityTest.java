/*
 * Shows the car detail seen by a grant receiver. The owner's car is seeded with a taken grant to
 * another phone, the app signs in as that phone, and the detail is opened by route with the
 * grant's id. The VIN must show masked but keep its first two characters, with the car's plate
 * shown as well. The grant section and its network row must be visible.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.server.CertificationHandler;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;

/** The car granted to this user: masked VIN, plate, the remote grant shown. */
public class CarGrantDetailActivityTest extends CertTestCase {
    private static final String TARGET = "13900000003";

    @Test
    public void grantedCarShown() {
        // The owner's car is added directly, without signing in as the owner, and grant id 77 goes
        // to the target.
        IovHandler.Car car = iov().addCar(PHONE, VIN, 1);
        CertificationHandler.Grant grant = grant(car, 77, TARGET, 1, "112233");
        // Marked taken so the target sees the car as granted.
        grant.taken = true;
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(TARGET), TARGET));
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carGrantDetail").withLong("carId", grant.id)
                .withString("vin", VIN).navigation();
        CarGrantDetailActivity screen = started(CarGrantDetailActivity.class);
        waitUntil("detail shown", () -> screen.eivCode.getText().length() > 0);
        assertNotEquals(VIN, screen.eivCode.getText().toString());
        // Masking keeps the first two VIN characters.
        assertEquals(VIN.substring(0, 2), screen.eivCode.getText().toString().substring(0, 2));
        assertEquals(car.plate, screen.stvPlate.getText().toString());
        assertEquals(View.VISIBLE, screen.llCarGrant.getVisibility());
        // Both the grant block and its network row must be shown for a type-1 grant.
        assertEquals(View.VISIBLE, screen.eivGrantNetwork.getVisibility());
    }
}
