package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ds.certification.R;
import com.ds.common.util.LinkUtils;
import com.ds.certification.CertTestCase;
import com.ds.server.IovHandler;

import org.junit.Test;

/** CERT-03: my cars by app link; a certified car's row opens its detail, another is made the default. */
public class CarListActivityTest extends CertTestCase {
    private static final String VIN2 = "LVIN0000000000002";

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
}
