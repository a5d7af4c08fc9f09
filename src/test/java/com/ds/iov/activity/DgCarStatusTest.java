/*
 * Drives a channel-3 car's status screen to its second page and finds the first list row whose
 * level is 4. It clicks that row's control button, enters the PIN stored for the user, and waits
 * for the log to record a dg-control command with code 4 for the car's VIN. The fragment, its
 * adapter data and the row's button are each found by polling, because they appear only after
 * asynchronous loading and layout.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.ItemDgCarSatausBean;
import com.ds.iov.fragment.DgCarStatusSecondFragment;

import org.junit.Test;

import java.util.List;

/** The DG car's status list: an item's control, after the PIN, sends its code. */
public class DgCarStatusTest extends IovTestCase {

    @Test
    public void itemControlAfterThePinSendsItsCode() {
        signInWithCar(3);
        // A PIN is stored for the user so the control asks for it instead of leading to the
        // PIN-set screen.
        iov().pins.put(userId(), "246810");
        startMain();
        // Waits out the interval after startMain in which a new navigation would be dropped.
        pause(600);
        ARouter.getInstance().build("/iov/oilCarStatus").withInt("channel", 3).navigation();
        OilCarStatusActivity screen = started(OilCarStatusActivity.class);
        // The screen is given time and idle passes before its start button is pressed, so its
        // views and data are ready.
        idleFor(300);
        pause(300);
        idle();
        screen.ivIovOilCarStatusStartButton.performClick();
        waitUntil("the status pages", () -> screen.vpContent.getAdapter() != null);
        screen.vpContent.setCurrentItem(1, false);
        // A one-element array lets the polling lambda hand the fragment it found back to the test.
        DgCarStatusSecondFragment[] page = {null};
        waitUntil("the status list", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DgCarStatusSecondFragment) {
                    page[0] = (DgCarStatusSecondFragment) f;
                }
            }
            return page[0] != null && page[0].getAdapter() != null && !page[0].getAdapter().getData().isEmpty();
        });
        @SuppressWarnings("unchecked")
        List<ItemDgCarSatausBean> items = page[0].getAdapter().getData();
        // Scans for the first item of level 4; if none has that level, the index runs past the end
        // and get throws, failing the test.
        int lock = 0;
        while (items.get(lock).getLevel() != 4) {
            lock++;
        }
        // A fresh local is needed because the lambda below can capture only an effectively final
        // variable, and lock changes in the loop.
        int row = lock;
        RecyclerView list = page[0].recyclerView;
        // Scrolling first makes the RecyclerView bind a holder for that position; without it
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(row);
        View[] button = {null};
        waitUntil("the lock row", () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            button[0] = holder == null ? null : holder.itemView.findViewById(R.id.btn_iov_car_status_item);
            return button[0] != null;
        });
        button[0].performClick();

        enterPin("246810");
        waitUntil("the lock sent", () -> {
            idleFor(300);
            return iov().log.contains("dg-control " + VIN + " 4");
        });
    }
}
