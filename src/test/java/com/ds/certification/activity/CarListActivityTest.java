package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ds.certification.R;
import com.ds.common.util.LinkUtils;
import com.ds.certification.CertTestCase;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.server.CertificationHandler;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * My cars by app link; a certified car's row opens its detail, another is made the default; a car granted
 * to this phone takes identity, PIN and the grant's code.
 */
public class CarListActivityTest extends CertTestCase {
    private static final String VIN2 = "LVIN0000000000002";
    private static final String TARGET = "13900000002";

    @Test
    public void rowsOpenByStateAndSetTheDefault() {
        signInWithCar(1);
        IovHandler.Car second = iov().addCar(PHONE, VIN2, 1);
        startMain();
        pause(600);
        assertTrue(LinkUtils.openLink("gmmc://app/certification/carList"));
        CarListActivity list = started(CarListActivity.class);
        waitUntil("both cars listed", () -> list.mineAdapter.getData().size() == 2);
        assertEquals(VIN, list.mineAdapter.getData().get(0).getVin());
        // The second car is not the default: its button makes it so.
        tapInRow(list.rvMineCar, 1, R.id.tv_certification_item_list_btn_transparent);
        waitUntil("default set", () -> second.defaultFlag && !iov().cars.get(VIN).defaultFlag);
        // A certified electric car's picture opens its detail.
        pause(600);
        tapInRow(list.rvMineCar, 0, R.id.iv_certification_item_list_pic);
        expectStarted(CarDetailActivity.class);
    }

    @Test
    public void grantedRowTakesIdentityPinThenTheCode() {
        IovHandler.Car car = iov().addCar(PHONE, VIN, 1);
        CertificationHandler.Grant grant = grant(car, 31, TARGET, 1, "246810");
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(TARGET), TARGET));
        startMain();
        pause(600);
        assertTrue(LinkUtils.openLink("gmmc://app/certification/carList"));
        CarListActivity list = started(CarListActivity.class);
        waitUntil("the granted car listed", () -> list.grantAdapter.getData().size() == 1);
        assertEquals(1, list.grantAdapter.getData().get(0).getGrantNetworkStatus());
        pause(600);
        tapInRow(list.rvGrantCar, 0, R.id.tv_certification_item_list_btn_transparent);

        // Identity, then the PIN set, then the grant's code.
        CarCardActivity card = started(CarCardActivity.class);
        card.eivName.setText("张三");
        card.eivNumber.setText("11010519491231002X");
        idle();
        pause(600);
        card.btnSubmit.performClick();
        pinSet("123456");
        waitUntil("the PIN saved", () -> "123456".equals(iov().pins.get(Server.state().user(TARGET).id)));
        // the main screen is started just before it
        CarAuthCodeSetActivity code = Robolectric.buildActivity(CarAuthCodeSetActivity.class,
                expectStartedSkippingOthers(CarAuthCodeSetActivity.class)).setup().get();
        assertEquals(grant.id, code.carId);
        code.cetInput.setText("246810");
        code.btnConfirm.performClick();
        waitUntil("grant taken", () -> grant.taken);
    }
}
