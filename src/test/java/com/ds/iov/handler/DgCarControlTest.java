/*
 * Covers a channel-3 fuel car whose grid is built from DG capability flags. The grid helper signs
 * in, registers lock-close and engine-start support plus a PIN, opens the car tab and waits for a
 * three-item grid. The lock helper taps the first item, confirms and types the PIN. Sending is
 * counted through matching "dg-control <VIN> 4" log lines. Some tests set car.online to false
 * first, so the app must poll until the car wakes or else report the wake failure. A last test
 * renders a row from an adapter built with no arguments.
 */
package com.ds.iov.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;


import com.ds.car.fragment.MyCarFragment;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.adapter.IovControlAdapter;
import com.ds.iov.bean.enums.DgCapabilityStatusEnum;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.ds.server.Server;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A channel-3 fuel car's commands: grid from its remote control capabilities, lock, asleep. */
public class DgCarControlTest extends IovTestCase {
    private static final String PIN = "246810";
    /**
     * The car is kept after grid() so tests can flip its online flag after the grid is up.
     */
    private IovHandler.Car car;

    /** Signs in with a DG car that can lock and start its engine; the grid on tab 1. */
    private GridView grid() {
        car = signInWithCar(3);
        // Both flags are set to 0, and the wait below expects exactly three grid items from them.
        Server.state().dgCapabilities.put(VIN, JsonParser.parseString(
                "{\"vehicleCtrlDoorCarLockCloseSupport\":0,\"vehicleCtrlEngineStartSupport\":0}").getAsJsonObject());
        iov().pins.put(userId(), PIN);
        MainActivity main = startMain();
        main.findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        GridView[] grid = new GridView[1];
        waitUntil("the DG grid", () -> {
            MyCarFragment myCar = fragment(main, MyCarFragment.class);
            // The grid is looked up inside the fragment's DG control view, not the fragment root.
            grid[0] = myCar == null || myCar.getView() == null ? null
                    : myCar.iovDgControlView.findViewById(R.id.grid_car_control);
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getAdapter().getCount() == 3;
        });
        return grid[0];
    }

    /** Taps the lock item (the grid's first), confirms and types the PIN. */
    private static void lock(GridView grid) {
        // Dialogs already shown are captured first, so shown() can tell the new lock dialog from
        // earlier ones.
        List<Dialog> before = shownSoFar();
        // 600 ms of real time passes before the tap so the grid does not treat it as a repeated
        // fast click.
        pause(600);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shown("the lock dialog", before, R.id.btn_iov_sure).findViewById(R.id.btn_iov_sure).performClick();
        enterPin(PIN);
    }

    private static long sent() {
        // Only exact "dg-control <VIN> 4" entries count, so one lock gives 1 and a duplicate send
        // gives 2.
        return iov().log.stream().filter(l -> l.equals("dg-control " + VIN + " 4")).count();
    }

    @Test
    public void gridFollowsTheCapabilitiesAndLockSendsCode4() {
        GridView grid = grid();
        List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(grid.getAdapter().getItem(i));
        }
        // AIR first and no HORN show that the item order and set come from the DG capabilities.
        assertEquals(DgCapabilityStatusEnum.AIR, items.get(0));
        assertFalse(items.contains(DgCapabilityStatusEnum.HORN));
        lock(grid);
        waitUntil("code 4 sent", () -> {
            idleFor(300);
            return sent() == 1;
        });
    }

    @Test
    public void anAsleepCarIsPolledAndTheCommandSentOnceAwake() {
        GridView grid = grid();
        car.online = false;
        lock(grid);
        // Looper time, real time and looper time again give any delayed send every chance to fire
        // while the car is asleep.
        idleFor(1000);
        pause(500);
        idleFor(1000);
        assertEquals(0, sent());
        // The car wakes only now, so the single send must come from the app's ongoing poll.
        car.online = true;
        waitUntil("sent once awake", () -> {
            idleFor(1000);
            return sent() == 1;
        });
    }

    @Test
    public void aCarThatStaysAsleepFailsToWake() {
        GridView grid = grid();
        car.online = false;
        lock(grid);
        waitUntil("wake failed", () -> {
            idleFor(1000);
            Dialog d = ShadowDialog.getLatestDialog();
            // The wait ends only when the latest showing dialog contains the wake-failure text;
            // the count then confirms nothing was sent.
            return d != null && d.isShowing() && texts(root(d)).contains("车辆唤醒失败");
        });
        assertEquals(0, sent());
    }

    @Test
    public void anAdapterBuiltWithoutArgumentsShowsItsRows() {
        // The anonymous subclass uses the no-argument constructor, so the layout and items are
        // supplied through setters.
        IovControlAdapter<DgCapabilityStatusEnum> adapter = new IovControlAdapter<DgCapabilityStatusEnum>() {
            @Override
            public void convert(ViewHolder holder, DgCapabilityStatusEnum item) {
                holder.setText(R.id.tv_icon, item.getName());
            }
        };
        adapter.setLayoutResId(R.layout.iov_base_item_car_control);
        adapter.addItem(DgCapabilityStatusEnum.AIR);
        // A FrameLayout parent gives inflation a parent; convert fills tv_icon with the item's
        // name.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals(DgCapabilityStatusEnum.AIR.getName(), ((TextView) row.findViewById(R.id.tv_icon)).getText().toString());
    }
}
