/*
 * Exercises the fuel car's driving-data screen against trips seeded on the server. It checks the
 * total and last-trip figures, deleting one trip, opening the remaining trip's map, and a second
 * car's bound days. It also checks the settings switch that hides trips and a failed next-page
 * load that succeeds when asked again. firstWith, indexOf and trips read the screen's RecyclerView
 * and travel adapter; the adapter also holds rows without a travel, which these helpers skip.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.util.SPUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;

/** Driving data: each car's bound days, delete a trip; trip map; the trip switch hides trips. */
public class OilCarDrivingDataTest extends IovTestCase {

    /**
     * Returns the first laid-out child that contains the view id, or null; only attached children
     * are searched, so the list must have been measured and laid out first.
     */
    private static View firstWith(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void tripsListedOneDeletedAnotherOpensItsMap() {
        // Moves the bind time back 12 × 86,400,000 ms, which is 12 days, so the screen is expected
        // to show 12 bound days.
        signInWithCar(3).boundAt -= 12 * 86_400_000L;
        iov().addTrip(VIN, "家", "公司", "12.1").addProperty("rapidAccelerationTimes", 2);
        iov().addTrip(VIN, "公司", "商场", "13.2").addProperty("rapidAccelerationTimes", 2);
        startMain();
        OilCarDrivingDataActivity screen = open("/iov/oilCarDrivingData", OilCarDrivingDataActivity.class);
        // the figures computed from the trips: the total, and the last trip's (13.2 km in half an hour)
        waitUntil("the driving data", () -> screen.tvIovDrivingTopMileage.getText().toString().equals("总里程：25.3"));
        assertEquals("绑定天数：12", screen.tvIovDrivingTopDay.getText().toString());
        java.util.List<String> recent = new java.util.ArrayList<>();
        screen.drivingDataAdapter.getData().forEach(item -> recent.add(item.getPrimaryValue()));
        // These figures come from the last trip: 13.2 km, 30 minutes, and 26.4, which is 13.2 km
        // divided by half an hour; its rapidAccelerationTimes of 2 follows, then zeros.
        assertEquals(java.util.List.of("13.2", "30", "26.4", "26.4", "2", "0", "0"), recent);
        RecyclerView trips = screen.rvIovTravelList;
        waitUntil("the trips", () -> {
            // The list gets no real layout pass in the test, so measure and layout at 1080 × 4000
            // are forced to create the child views firstWith searches.
            trips.measure(0, 0);
            trips.layout(0, 0, 1080, 4000);
            return firstWith(trips, R.id.iv_item_travel_delete) != null;
        });

        firstWith(trips, R.id.iv_item_travel_delete).performClick();
        // The delete is checked on the server side: two seeded trips must drop to one.
        waitUntil("one trip deleted", () -> iov().cars.get(VIN).trips.size() == 1);

        // The remaining trip's key is read from the server and mapped to an adapter position by
        // indexOf, because that position differs from the server index when non-trip rows are
        // present.
        String left = iov().cars.get(VIN).trips.get(0).get("key").getAsString();
        // Waits out the navigation interval before the item click opens the map.
        pause(600);
        screen.travelAdapter.getOnItemClickListener().onItemClick(screen.travelAdapter, trips, indexOf(screen, left));
        OilCarTravelMapActivity map = started(OilCarTravelMapActivity.class);
        // Waits for at least two markers on the map, then checks that a single polyline joins
        // them.
        waitUntil("the trip drawn", () -> map.mapView.getMap().markers.size() >= 2);
        assertEquals(1, map.mapView.getMap().polylines.size());
        assertEquals("疲劳驾驶0min", map.tvIovClTravelFatigueDrivingDurationNoOil.getText().toString());
        assertEquals("急加速2次", map.tvIovClTravelRapidAccelerationTimes.getText().toString());

        // another car of the owner, bound 3 days ago, shows its own bound days
        IovHandler.Car other = iov().addCar(PHONE, "LVIN0000000000002", 3);
        other.boundAt -= 3 * 86_400_000L;
        // The SDK's device id and setLastUpdateTime are given the second car's vin and recordId
        // before the screen opens again, so the new screen is expected to show that car's bound
        // days.
        IovSdk.getInstance().setDeviceId(other.vin);
        IovSdk.getInstance().setLastUpdateTime(other.recordId);
        OilCarDrivingDataActivity second = open("/iov/oilCarDrivingData", OilCarDrivingDataActivity.class);
        waitUntil("the other car's bound days", () -> second.tvIovDrivingTopDay.getText().toString().equals("绑定天数：3"));
    }

    /**
     * Finds a trip's adapter position by a linear scan over rows that carry a travel, and fails
     * with an AssertionError naming the key when none matches.
     */
    private static int indexOf(OilCarDrivingDataActivity screen, String key) {
        for (int i = 0; i < screen.travelAdapter.getData().size(); i++) {
            if (screen.travelAdapter.getData().get(i).getTravel() != null
                    && key.equals(screen.travelAdapter.getData().get(i).getTravel().getKey())) {
                return i;
            }
        }
        throw new AssertionError("no trip " + key);
    }

    @Test
    public void tripSwitchOffHidesTheTrips() {
        IovHandler.Car car = signInWithCar(3);
        iov().addTrip(car.vin, "家", "公司", "12.5");
        startMain();
        OilCarSetActivity set = open("/iov/oilCarSet", OilCarSetActivity.class);
        // The switch starts on; clicking it must store false under isShowOilCarTravel, read back
        // with true as the default.
        assertTrue(set.swIovCarTravelShow.isChecked());
        set.swIovCarTravelShow.performClick();
        assertFalse(SPUtils.getOrDefault("isShowOilCarTravel", true));

        OilCarDrivingDataActivity screen = open("/iov/oilCarDrivingData", OilCarDrivingDataActivity.class);
        // The screen is given 500 ms to load; an empty adapter afterwards shows that the trips
        // were hidden rather than not yet loaded.
        idleFor(500);
        assertEquals(0, screen.travelAdapter.getData().size());
    }

    @Test
    public void failedNextPageOfTripsIsAskedAgain() {
        signInWithCar(3);
        // Eleven trips against a first page of ten leave exactly one trip for the next page.
        for (int i = 0; i < 11; i++) {
            iov().addTrip(VIN, "家", "公司", "12.1");
        }
        startMain();
        OilCarDrivingDataActivity screen = open("/iov/oilCarDrivingData", OilCarDrivingDataActivity.class);
        waitUntil("the first page", () -> {
            idleFor(300);
            return trips(screen) == 10;
        });

        // While busy is set, the server answers with the busy message; the failed page must not be
        // skipped, so the second load below is expected to bring the count to 11.
        Server.state().busy = true;
        screen.srlIovDrivingData.autoLoadMore();
        waitUntil("the busy answer", () -> toastShown("服务繁忙，请稍后再试"));
        Server.state().busy = false;
        idleFor(500);
        screen.srlIovDrivingData.autoLoadMore();
        waitUntil("the next page", () -> {
            idleFor(300);
            return trips(screen) == 11;
        });
    }

    /**
     * Counts only adapter rows that carry a travel, so any other rows don't affect the page
     * counts.
     */
    private static int trips(OilCarDrivingDataActivity screen) {
        int n = 0;
        for (int i = 0; i < screen.travelAdapter.getData().size(); i++) {
            if (screen.travelAdapter.getData().get(i).getTravel() != null) {
                n++;
            }
        }
        return n;
    }
}
