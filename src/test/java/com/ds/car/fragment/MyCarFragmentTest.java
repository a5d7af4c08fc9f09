/*
 * The first test gives the signed-in car four remote capability groups, then checks the grid's
 * item statuses in order, that the SDK's device id is the car's VIN, and that the engine and
 * window items open a dialog when touched. The second test adds a second car, moves the default to
 * it through the car strip's item click and back again, and ends by opening the mall. Both reach
 * MyCarFragment through CarFragmentTest's helpers. They wait on server flags or view state, with
 * short pauses only before the user's actions.
 */
package com.ds.car.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.car.activity.NewCarMallActivity;
import com.ds.iov.IovSdk;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.ControlItemBean;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The grid from the capabilities, each item tapped where it shows; the SDK holds the current car's vin. */
public class MyCarFragmentTest extends IovTestCase {

    /**
     * Returns each item's status enum name, or an empty list while the grid or its adapter is
     * absent, so the wait on it keeps polling.
     */
    private static List<String> grid(MyCarFragment myCar) {
        GridView grid = myCar.getView().findViewById(R.id.grid_car_control);
        List<String> names = new ArrayList<>();
        if (grid != null && grid.getAdapter() != null) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                names.add(((ControlItemBean) grid.getAdapter().getItem(i)).getStatus().name());
            }
        }
        return names;
    }

    /** A user's tap on the grid's item, on its view where the grid laid it out (performItemClick ignores layout). */
    private static void tap(GridView grid, int position) {
        idle();
        // getChildAt takes an index among the laid-out children, so the first visible position is
        // subtracted: position 4 with position 0 first visible is child 4.
        View item = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // The item must be laid out inside the grid's height, otherwise a touch at its centre
        // would land outside it.
        assertTrue("item " + position + " has room", item != null && item.getHeight() > 0 && item.getBottom() <= grid.getHeight());
        pause(600);
        long t = SystemClock.uptimeMillis();
        // getX and getY are relative to the grid, so the centre is in the grid's own coordinates,
        // which dispatchTouchEvent expects.
        float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, form a tap that goes through the grid's
        // own click handling.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void gridFollowsTheCarsCapabilitiesAndTheSdkHoldsItsVin() {
        IovHandler.Car car = signInWithCar(1);
        // The SDK is cleared so the device id asserted below is the one loaded in this test.
        IovSdk.getInstance().clear();
        car.remoteCapability = JsonParser.parseString("{"
                + "\"doorCapabilities\":[{\"door\":0,\"controlCapability\":1,\"lockCapability\":3}],"
                + "\"engineCapabilities\":[{\"engine\":0,\"controlCapability\":1,\"startCapability\":3,\"durationCapability\":3}],"
                + "\"windowCapabilities\":[{\"window\":0,\"controlCapability\":1,\"openModeCapability\":3,\"supportOpenModes\":[0,1]}],"
                + "\"hornCapabilities\":[{\"controlCapability\":1,\"hootCapability\":3}]}").getAsJsonObject();
        MainActivity main = startMain();
        CarFragment tab = CarFragmentTest.carTab(main);
        waitUntil("my car", () -> CarFragmentTest.child(tab, MyCarFragment.class) != null);
        MyCarFragment myCar = CarFragmentTest.child(tab, MyCarFragment.class);
        waitUntil("the grid", () -> myCar.getView() != null && !grid(myCar).isEmpty());
        // Four capability groups give five items: LOCATOR is listed even though no capability
        // group names it.
        assertEquals(List.of("LOCK", "LOCATOR", "ENGINE", "HORN", "WINDOW"), grid(myCar));
        assertEquals(VIN, IovSdk.getInstance().getDeviceId());
        // the scrolling tab gives the grid room for all its rows: 引擎 and 车窗 open their dialogs
        GridView grid = myCar.getView().findViewById(R.id.grid_car_control);
        // Positions 2 and 4 are ENGINE and WINDOW in the order asserted above.
        for (int position : new int[]{2, 4}) {
            // The dialogs shown so far are captured so that shown requires a new dialog with
            // btn_iov_sure after each tap.
            List<android.app.Dialog> before = shownSoFar();
            tap(grid, position);
            shown("item " + position + "'s dialog", before, R.id.btn_iov_sure);
        }
    }

    @Test
    public void switchingCarsMovesTheDefaultAndTheMallIconOpensTheMall() {
        IovHandler.Car first = signInWithCar(0);
        IovHandler.Car second = iov().addCar(PHONE, "LVIN0000000000002", 1);
        MainActivity main = startMain();
        CarFragment tab = CarFragmentTest.carTab(main);
        waitUntil("my car", () -> CarFragmentTest.child(tab, MyCarFragment.class) != null);
        MyCarFragment myCar = CarFragmentTest.child(tab, MyCarFragment.class);
        RecyclerView cars = myCar.getView().findViewById(com.ds.certification.R.id.rv_certification_mycar_list);
        waitUntil("the car switcher", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 2);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cars.getAdapter();
        waitUntil("the channel-0 car's name", () -> myCar.tvCarMyCarName.isShown()
                && first.seriesName.contentEquals(myCar.tvCarMyCarName.getText()));
        // the app keeps the car list a second (its max-age): the user switches later than that
        pause(1100);
        // Position 1 is the second car, because the default car is listed first.
        adapter.getOnItemClickListener().onItemClick(adapter, cars, 1);
        waitUntil("the default moved", () -> second.defaultFlag && !first.defaultFlag);
        // the channel-0 car's name, plate and picture go with its block
        waitUntil("the new car's head", () -> myCar.myCarHeadView.isShown());
        assertFalse(myCar.tvCarMyCarName.isShown() || myCar.tvCarMyCarNumber.isShown() || myCar.ivCarMyCarIcon.isShown());
        // The default car comes first in the strip, so switching back works too
        waitUntil("the default listed first", () -> {
            // Idling inside the condition lets the strip reload between checks.
            idleFor(300);
            return second.vin.equals(((com.ds.certification.bean.resp.CarDetailBean) adapter.getData().get(0)).getVin());
        });
        pause(600);
        // After the reorder, the first car is at position 1, so the same click moves the default
        // back.
        adapter.getOnItemClickListener().onItemClick(adapter, cars, 1);
        waitUntil("the default moved back", () -> first.defaultFlag && !second.defaultFlag);

        pause(600);
        myCar.getView().findViewById(R.id.img_car_mall).performClick();
        expectStarted(NewCarMallActivity.class);
    }
}
