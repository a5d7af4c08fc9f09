package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.certification.R;
import com.ds.certification.fragment.CarDetailFragment;
import com.ds.certification.fragment.GrantUserFragment;
import com.ds.server.CertificationHandler;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** CERT-04 the car detail's two tabs; CERT-05 the car tab; CERT-06 the grant tab. */
public class CarDetailActivityTest extends CertTestCase {

    private static CarDetailActivity openDetail(IovHandler.Car car) {
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carDetail").withLong("recordId", car.recordId)
                .withString("vin", VIN).navigation();
        CarDetailActivity detail = started(CarDetailActivity.class);
        assertEquals(2, detail.tabMenu.getTabCount());
        return detail;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(CarDetailActivity detail, Class<T> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void waitForScreen() {
        waitUntil("the next screen", () -> {
            idleFor(300);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    private static CertificationHandler.Grant grant(IovHandler.Car car, long id, String target) {
        CertificationHandler.Grant g = new CertificationHandler.Grant();
        g.id = id;
        g.vin = VIN;
        g.recordId = car.recordId;
        g.owner = car.owner;
        g.target = target;
        g.authType = 1;
        g.code = "10000" + id;
        g.expireTime = System.currentTimeMillis() + 86_400_000L;
        Server.state().cert.grants.add(g);
        return g;
    }

    @Test
    public void carTabShowsTheMaskedCarAndUnbindsAfterThePin() {
        IovHandler.Car car = signInWithCar(1);
        Server.state().cert.simCleared.add(VIN);
        iov().pins.put(userId(), "246810");
        CarDetailActivity detail = openDetail(car);
        CarDetailFragment carTab = tab(detail, CarDetailFragment.class);
        waitUntil("car shown", () -> carTab.eivCode.getText().length() > 0);
        assertNotEquals(VIN, carTab.eivCode.getText().toString());
        assertTrue(carTab.eivCode.getText().toString().startsWith("LVI"));
        assertEquals(car.plate, carTab.stvPlate.getText().toString());

        pause(600);
        carTab.tvUntie.performClick();
        click(root(dialogShowing(detail.getString(R.string.certification_detail_car_dialog_content))),
                detail.getString(R.string.certification_confirm));
        enterPin("246810");
        waitForScreen();
        CarUnBindCodeActivity unbind = started(CarUnBindCodeActivity.class);
        assertEquals(VIN, unbind.vin);
    }

    @Test
    public void grantTabResendsCancelsAndAddsAfterThePin() {
        IovHandler.Car car = signInWithCar(1);
        iov().pins.put(userId(), "246810");
        CertificationHandler.Grant pending = grant(car, 91, "13900000004");
        CertificationHandler.Grant granted = grant(car, 92, "13900000005");
        granted.taken = true;
        String oldCode = pending.code;
        CarDetailActivity detail = openDetail(car);
        detail.viewPager.setCurrentItem(1);
        idle();
        GrantUserFragment users = tab(detail, GrantUserFragment.class);
        waitUntil("grants listed", () -> users.getAdapter().getData().size() == 2);

        // The code not yet taken is sent again (a new one).
        tapInRow(users.recyclerView, 0, R.id.tv_certification_user_send);
        waitUntil("code resent", () -> !oldCode.equals(pending.code));
        // The granted one is cancelled.
        pause(600);
        tapInRow(users.recyclerView, 1, R.id.tv_certification_user_permit);
        click(root(dialogShowing("13900000005")), detail.getString(R.string.certification_confirm));
        waitUntil("grant cancelled", () -> granted.status == 2);

        // A new grant after the PIN.
        pause(600);
        users.btnAddGrant.performClick();
        enterPin("246810");
        waitForScreen();
        CarGrantActivity add = started(CarGrantActivity.class);
        assertEquals(car.recordId, add.carId);
    }
}
