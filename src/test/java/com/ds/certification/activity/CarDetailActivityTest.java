/*
 * Exercises the car detail screen's two tabs for a bound car. openDetail signs into the detail by
 * route with the car's record id and checks both tabs exist. tab finds each tab's fragment in the
 * fragment manager. The car tab test walks through a head-unit logout, dealer selection by
 * province and city, the SIM real-name page and unbinding behind the PIN. The grant tab test
 * checks the row times, then resend, cancel, delete and a new grant behind the PIN.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.certification.CertTestCase;
import com.ds.certification.R;
import com.ds.certification.bean.CarGrantUserBean;
import com.ds.certification.fragment.CarDetailFragment;
import com.ds.certification.fragment.GrantUserFragment;
import com.ds.h5faceverify.AuthWebActivity;
import com.ds.server.CertificationHandler;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The car detail's two tabs; the car tab (head unit logged out, dealer saved, SIM face verification,
 * unbinding); the grant tab.
 */
public class CarDetailActivityTest extends CertTestCase {

    /**
     * The detail is keyed by the car's record id plus its VIN; both tabs must be built before any
     * test uses them.
     */
    private static CarDetailActivity openDetail(IovHandler.Car car) {
        startMain();
        pause(600);
        ARouter.getInstance().build("/certification/carDetail").withLong("recordId", car.recordId)
                .withString("vin", VIN).navigation();
        CarDetailActivity detail = started(CarDetailActivity.class);
        assertEquals(2, detail.tabMenu.getTabCount());
        return detail;
    }

    /**
     * Returns the first attached fragment of the type and throws an AssertionError if none is
     * attached, so a missing tab fails clearly.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(CarDetailActivity detail, Class<T> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Peeks rather than takes the next started intent, so the following started call can still
     * consume it; each poll idles 300 ms to let the PIN check's request finish.
     */
    private static void waitForScreen() {
        waitUntil("the next screen", () -> {
            idleFor(300);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void carTabShowsTheMaskedCarExitsDealerSimAndUnbindsAfterThePin() {
        IovHandler.Car car = signInWithCar(1);
        // The VIN is added to the server's simCleared set before the SIM row is opened below.
        Server.state().cert.simCleared.add(VIN);
        iov().pins.put(userId(), "246810");
        // A head unit signed in with this account is what makes the exit row appear.
        iov().headUnits.put(userId(), "HU-0001");
        // A single province with a single city makes each area list show exactly one entry, so
        // position 0 is always the one wanted.
        Server.state().addArea("310000", "上海", "");
        Server.state().addArea("310100", "上海市", "310000");
        Server.state().cert.dealers.put("D002", new String[]{"一号店", "02188880001"});
        CarDetailActivity detail = openDetail(car);
        CarDetailFragment carTab = tab(detail, CarDetailFragment.class);
        waitUntil("car shown", () -> carTab.eivCode.getText().length() > 0);
        // The shown code is masked, yet still begins with the VIN's first three characters.
        assertNotEquals(VIN, carTab.eivCode.getText().toString());
        assertTrue(carTab.eivCode.getText().toString().startsWith("LVI"));
        assertEquals(car.plate, carTab.stvPlate.getText().toString());

        // The head unit signed in with this account is logged out.
        waitUntil("the head unit shown", () -> {
            idleFor(100);
            return carTab.stvExitCar.getVisibility() == View.VISIBLE;
        });
        carTab.stvExitCar.performClick();
        click(root(dialogShowing("确认退出登录车机？")), detail.getString(R.string.certification_confirm));
        waitUntil("head unit logged out", () -> iov().headUnits.isEmpty() && carTab.stvExitCar.getVisibility() == View.GONE);

        // A dealer picked by province and city is saved.
        carTab.stvDealer.performClick();
        View dealers = root(ShadowDialog.getLatestDialog());
        // The area list view is the third child of the dealer city selector; the same list shows
        // provinces first, then cities after one is picked.
        ListView areas = (ListView) ((ViewGroup) dealers.findViewById(com.ds.common.R.id.as_common_dealer_city)).getChildAt(2);
        waitUntil("provinces", () -> areas.getAdapter().getCount() == 1);
        areas.performItemClick(null, 0, 0);
        waitUntil("cities", () -> areas.getAdapter().getCount() == 1);
        areas.performItemClick(null, 0, 0);
        RecyclerView list = dealers.findViewById(com.ds.common.R.id.rv_common_dealer_selector);
        waitUntil("dealers", () -> list.getAdapter().getItemCount() == 1);
        // An off-screen RecyclerView has no view holders until it is measured and laid out.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertTrue(texts(list).contains("电话：02188880001"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ds.common.R.id.rl_common_dealer_item_root).performClick();
        dealers.findViewById(com.ds.common.R.id.tv_common_dealer_confirm).performClick();
        waitUntil("dealer saved", () -> "一号店".contentEquals(carTab.stvDealer.getText()));
        // The saved dealer code becomes the first element of the car's stored info.
        assertEquals("D002", Server.state().cert.carInfo.get(VIN)[0]);

        // A SIM without real name opens the face verification (H5FACE-01).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pause(600);
        carTab.stvSim.performClick();
        // The page opened must be the real-name page for this car's VIN.
        assertTrue(started(AuthWebActivity.class).pageUrl.endsWith("/realName/" + VIN));

        pause(600);
        // Unbinding needs the dialog confirmed and then the correct PIN before the unbind code
        // screen opens.
        carTab.tvUntie.performClick();
        click(root(dialogShowing(detail.getString(R.string.certification_detail_car_dialog_content))),
                detail.getString(R.string.certification_confirm));
        enterPin("246810");
        waitForScreen();
        CarUnBindCodeActivity unbind = started(CarUnBindCodeActivity.class);
        assertEquals(VIN, unbind.vin);
    }

    @Test
    public void grantTabResendsCancelsDeletesAndAddsAfterThePin() {
        IovHandler.Car car = signInWithCar(1);
        iov().pins.put(userId(), "246810");
        // The end and start times are compared in this fixed-width format, so string order matches
        // time order.
        SimpleDateFormat seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Taken before the grants are made, so it is a lower bound for their start time.
        String made = seconds.format(new Date());
        CertificationHandler.Grant pending = grant(car, 91, "13900000004", 1, "1000091");
        CertificationHandler.Grant granted = grant(car, 92, "13900000005", 1, "1000092");
        // One grant is marked taken and the other left pending, so the rows offer resend and
        // cancel respectively.
        granted.taken = true;
        // The code is kept so the resend can be detected as a change.
        String oldCode = pending.code;
        CarDetailActivity detail = openDetail(car);
        // The second page of the pager is the grant tab, and it is idled so its fragment attaches.
        detail.viewPager.setCurrentItem(1);
        idle();
        GrantUserFragment users = tab(detail, GrantUserFragment.class);
        waitUntil("grants listed", () -> users.getAdapter().getData().size() == 2);
        // the end time as a date, in the form the start time has
        users.recyclerView.measure(1000, 1000);
        users.recyclerView.layout(0, 0, 1000, 1000);
        String end = texts(users.recyclerView.findViewHolderForAdapterPosition(0).itemView).stream()
                .filter(t -> t.startsWith("结束时间")).findFirst().orElse("");
        // The end time must be a full date and time in the same pattern as the start time.
        assertTrue(end, end.matches("结束时间\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // the start time: when the grant was made
        String start = ((TextView) users.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_certification_user_time_start)).getText().toString();
        // The start must fall between the moment before the grants were made and now.
        assertTrue(start, start.compareTo(made) >= 0 && start.compareTo(seconds.format(new Date())) <= 0);

        // The code not yet taken is sent again (a new one).
        tapInRow(users.recyclerView, 0, R.id.tv_certification_user_send);
        waitUntil("code resent", () -> !oldCode.equals(pending.code));
        // The granted one is cancelled.
        pause(600);
        // Row 1 is the taken grant; its permit button cancels it after a dialog quoting the target
        // phone.
        tapInRow(users.recyclerView, 1, R.id.tv_certification_user_permit);
        click(root(dialogShowing("13900000005")), detail.getString(R.string.certification_confirm));
        // Server status 2 marks the grant cancelled.
        waitUntil("grant cancelled", () -> granted.status == 2);
        // The cancelled grant is deleted from its row.
        waitUntil("shown cancelled", () -> ((CarGrantUserBean) users.getAdapter().getData().get(1)).getPermitStatus() == 3);
        pause(600);
        users.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_certification_user_item_delete).performClick();
        waitUntil("grant deleted", () -> !Server.state().cert.grants.contains(granted));

        // A new grant after the PIN.
        pause(600);
        // Adding a grant needs the PIN, then the grant screen opens with the car's record id.
        users.btnAddGrant.performClick();
        enterPin("246810");
        waitForScreen();
        CarGrantActivity add = started(CarGrantActivity.class);
        assertEquals(car.recordId, add.carId);
    }
}
