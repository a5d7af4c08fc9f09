/*
 * Checks the new-car mall that the car tab shows to a user without a car. The first test puts a
 * page banner, one series and an open order on the server, waits until the mall shows all three,
 * and then opens the series' web page. The second test adds two dealers. Without location
 * permission the mall shows the tip instead of a dealer. Once permissions are granted, a location
 * is simulated and the location client is rebuilt, it shows the dealer nearest that location.
 */
package com.ds.car.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.amap.AMapLocationService;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.common.util.TokenUtils;
import com.ds.iov.IovTestCase;
import com.ds.server.Server;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Banners, series, open order; an entry opens its link. Nearest dealer; no location: the tip. */
public class NewCarMallFragmentTest extends IovTestCase {

    private static NewCarMallFragment mall() {
        CarFragment tab = CarFragmentTest.carTab(startMain());
        waitUntil("the mall", () -> CarFragmentTest.child(tab, NewCarMallFragment.class) != null);
        return CarFragmentTest.child(tab, NewCarMallFragment.class);
    }

    /**
     * The address is derived from the name, and the coordinates let the mall rank dealers by
     * distance.
     */
    private static void dealer(String name, double lat, double lng) {
        JsonObject d = new JsonObject();
        d.addProperty("dealerShortName", name);
        d.addProperty("dealerAddress", name + "路1号");
        d.addProperty("lat", lat);
        d.addProperty("lng", lng);
        Server.state().dealers.add(d);
    }

    /** The location client is a process-wide singleton made with the first test's Application: a fresh one. */
    private static void freshLocationClient() {
        try {
            Field client = AMapLocationService.class.getDeclaredField("client");
            client.setAccessible(true);
            // The field is static, so it is read and written with a null receiver, and clearing it
            // comes before the constructor runs below.
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        new AMapLocationService(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bannersSeriesAndOpenOrderShownASeriesOpensItsPage() {
        // Saving a token signs the user in without any car, so the tab hosts the mall rather than
        // my car.
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        Server.state().setPageConfig("NEWCAR_SYX_01", Map.of("blockPageId", "9", "spec", List.of(Map.of("name", "新车",
                "thumbnailImg", "http://127.0.0.1/b.png", "appUrl", "", "isEnable", 1, "version", 1))));
        Server.state().mine.carSeries.add(Map.of("id", 11, "name", "示例车系", "imgUrl", "http://127.0.0.1/s.png"));
        JsonObject order = new JsonObject();
        order.addProperty("orderCode", "NC0001");
        // The open order's series name is what the order card shows, as asserted below.
        order.addProperty("sereisName", "示例车系");
        order.addProperty("isBlind", true);
        iov().openOrders.put(userId(), order);
        NewCarMallFragment mall = mall();
        waitUntil("banner, series and order", () -> mall.rlCarBanner.getVisibility() == View.VISIBLE
                && mall.rvCarModelList.getAdapter() != null && mall.rvCarModelList.getAdapter().getItemCount() == 1
                && mall.rlCarMallOrder.getVisibility() == View.VISIBLE && mall.tvCarMallOrderCarName.length() > 0);
        assertEquals("示例车系", mall.tvCarMallOrderCarName.getText().toString());

        clearStarted();
        BaseQuickAdapter<?, ?> series = (BaseQuickAdapter<?, ?>) mall.rvCarModelList.getAdapter();
        series.getOnItemClickListener().onItemClick(series, mall.rvCarModelList, 0);
        // The series was seeded with id 11, so its page link carries id=11.
        assertTrue(expectStarted(CommonWebViewActivity.class).getStringExtra("url").endsWith("/drive/introduct?id=11"));
    }

    @Test
    public void nearestDealerFromTheLocationWithoutItTheTip() {
        // The simulated location below is 31.20, 121.50: 上海店 is about 0.03 degrees away on each
        // axis and 北京店 about 8.7 degrees in latitude alone, so 上海店 is nearest.
        dealer("北京店", 39.91, 116.40);
        dealer("上海店", 31.23, 121.47);
        // No location permission has been granted yet, so this mall shows the tip.
        NewCarMallFragment without = mall();
        waitUntil("the tip", () -> without.llCarLocation.getVisibility() == View.VISIBLE);
        assertEquals("定位服务未开启", without.tvCarLocationInfo.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.20);
        here.setLongitude(121.50);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        // The client is rebuilt after the permissions and location are in place and before the
        // mall opens, so the new mall gets a location.
        freshLocationClient();
        NewCarMallFragment located = mall();
        waitUntil("the nearest dealer", () -> "上海店".equals(located.tvCarMallDealerName.getText().toString()));
        // With a location available, the tip row is hidden.
        assertEquals(View.GONE, located.llCarLocation.getVisibility());
    }
}
