/*
 * With one car that has both remote and Bluetooth capabilities, toggling swh_iov_net flips
 * MyCarFragment's control type from REMOTE to BLUETOOTH and back. After the switch back, clicking
 * the grid's first item shows a dialog.
 */
package com.ds.car.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.Switch;

import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.helper.ControlTypeHelper;
import com.ds.server.Server;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A car with remote and Bluetooth control: the switch sets the grid's channel; an item opens its dialog. */
public class ControlSwitchTest extends IovTestCase {

    @Test
    public void switchSetsTheChannelAndAnItemOpensItsDialog() {
        // The Bluetooth capability reuses the same door JSON that myCar sets as the remote
        // capability, so the grid has items under both channels.
        signInWithCar(1).bluetoothCapability = JsonParser.parseString(MyCarHeadTest.DOOR).getAsJsonObject();
        Server.state().activateOwnerKey(VIN, userId());
        // a process-wide singleton: an earlier test's car left its control method in it
        ControlTypeHelper.getInstance().reset();
        MyCarFragment myCar = MyCarHeadTest.myCar(MyCarHeadTest.DOOR);
        Switch channel = myCar.getView().findViewById(R.id.swh_iov_net);
        waitUntil("the switch", () -> channel.getVisibility() == View.VISIBLE);
        // The control type starts as REMOTE, and each click on the switch flips it once.
        assertEquals(ControlType.REMOTE, MyCarFragment.getControlType(myCar));

        channel.performClick();
        idle();
        assertEquals(ControlType.BLUETOOTH, MyCarFragment.getControlType(myCar));

        channel.performClick();
        GridView grid = myCar.getView().findViewById(R.id.grid_car_control);
        // The wait covers both the channel and a non-empty adapter, because the grid must hold
        // items for the item click that follows.
        waitUntil("the remote grid", () -> MyCarFragment.getControlType(myCar) == ControlType.REMOTE
                && grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        pause(600);
        // Position 0 is the grid's first child, clicked without a touch event.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitUntil("the item's dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
