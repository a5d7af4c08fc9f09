/*
 * Holds two tests of the fuel car's location map. The first sets an offline channel-3 car with a
 * stored PIN and a page config that gives the car tab one service link. It leaves and re-enters
 * the car tab so the services reload, then opens the map from the service grid and from the head
 * icon and checks that both pass channel 3. It then wakes the car through a confirm dialog and
 * sounds the horn after the PIN. The second places the phone about 300 m north of the car on map
 * coordinates and waits for the distance label.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.ds.amap.utils.ConvertMapUtils;
import com.ds.car.fragment.MyCarFragment;
import com.ds.common.component.webview.WebPluginsTest;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The fuel car's location from the car tab (grid link, head icon): asleep, woken up; the horn after the PIN sends code 6. */
public class SeekOilCarMapTest extends IovTestCase {

    @Test
    public void asleepCarWokenUpThenHornAfterThePin() {
        IovHandler.Car car = signInWithCar(3);
        // The car starts offline, so the seek button is expected to ask about waking it rather
        // than seek at once.
        car.online = false;
        iov().pins.put(userId(), "246810");
        // the car tab's services (page 7) for a fuel car
        Server.state().setPageConfig("SERVICE_SYX_06", Map.of("blockPageId", "7", "spec", List.of(
                Map.of("name", "车辆位置", "appUrl", "gmmc://app/iov/oilCarLocation"))));
        MainActivity main = startMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        main.findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        MyCarFragment[] my = {null};
        waitUntil("the car", () -> {
            idleFor(100);
            // Polls until the tab's fragment exists and has a current car, because the later steps
            // act on that car.
            my[0] = fragment(main, MyCarFragment.class);
            return my[0] != null && MyCarFragment.getCurrentCar(my[0]) != null;
        });
        // the services follow the car the tab shows when it comes back (its config is fetched on resume)
        main.findViewById(com.ds.main.R.id.ll_main_tab_faxian).performClick();
        idle();
        main.findViewById(com.ds.main.R.id.ll_main_tab_car).performClick();
        waitUntil("the car tab's services", () -> {
            idleFor(100);
            return my[0].rvCarMyCarServices.getAdapter() != null && my[0].rvCarMyCarServices.getAdapter().getItemCount() == 1;
        });
        // Lays out the services list so its first child view exists to be clicked.
        my[0].rvCarMyCarServices.layout(0, 0, 1080, 400);
        // the grid's car-location link and the fuel head's position icon both pass the car's channel
        pause(600);
        my[0].rvCarMyCarServices.getChildAt(0).performClick();
        // The default of 1 makes a missing channel extra fail against the expected 3.
        assertEquals(3, expectStarted(SeekOilCarMapActivity.class).getIntExtra("channel", 1));
        pause(600);
        my[0].myOilCarHeadView.findViewById(R.id.iv_iov_car_head_position).performClick();
        Intent opened = expectStarted(SeekOilCarMapActivity.class);
        assertEquals(3, opened.getIntExtra("channel", 1));
        // expectStarted yields only the intent, so the activity is built from that intent to be
        // driven directly.
        SeekOilCarMapActivity map = Robolectric.buildActivity(SeekOilCarMapActivity.class, opened).setup().get();
        idleFor(500);

        map.findViewById(R.id.ll_iov_base_seek_car).performClick();
        Dialog wake = dialogShowing(map.getString(R.string.common_dialog_dg_car_awaken_content));
        click(root(wake), map.getString(R.string.iov_base_confirm));
        // Waits for both the car's online flag and the wake-up entry in the log, since either
        // alone doesn't show that the wake-up was requested and took effect.
        waitUntil("the car woken up", () -> car.online && iov().log.contains("wake-up " + VIN));

        // Waits out the interval after the wake-up before the horn is pressed.
        pause(1100);
        map.findViewById(R.id.ll_iov_base_sound).performClick();
        enterPin("246810");
        waitUntil("the horn sent", () -> {
            idleFor(300);
            // Code 6 in the dg-control entry is the horn command the test expects after the PIN.
            return iov().log.contains("dg-control " + VIN + " 6");
        });
        assertTrue(car.online);
    }

    @Test
    public void distanceToTheCarIsMeasuredFromThePhone() throws ReflectiveOperationException {
        IovHandler.Car car = signInWithCar(3);
        startMain();
        // the phone 300 m north of the car, on the map's coordinates
        LatLng carOnMap = ConvertMapUtils.convert(new LatLng(car.lat, car.lng), ConvertMapUtils.MyCoordType.GPS,
                ConvertMapUtils.MyCoordType.GCJ);
        // 0.0027 degrees of latitude is about 0.0027 × 111 km ≈ 0.30 km, so the label is expected
        // to read 0.3km.
        WebPluginsTest.locatedAt(carOnMap.latitude + 0.0027, carOnMap.longitude);
        SeekOilCarMapActivity map = open("/iov/oilCarLocation", SeekOilCarMapActivity.class);
        waitUntil("the distance", () -> {
            idleFor(300);
            return "0.3km".equals(map.tvIovBaseAddressDistance.getText().toString());
        });
    }
}
