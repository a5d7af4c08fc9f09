/*
 * Exercises the interest-collection wizard against the Server state. open signs a user in, seeds
 * the circles, car series, hobbies and two dealers, places the phone near one dealer and builds
 * the wizard from its route. The tests step through the pages with pick and next. staged polls the
 * user's record on the server, because a step's save can arrive after the next page already shows.
 * The record counts as created only after the dealer step; a skip jumps to the dealer step and
 * stages only the dealer.
 */
package com.ds.interest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.interest.R;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The wizard (and its skip), the success page, from the route. */
public class InterestCollectTest extends StartTestCase {
    /**
     * The signed-in user's server id, set by open; staged and the assertions look up the record by
     * it.
     */
    private String me;

    /**
     * Builds one dealer record. Both seeded dealers share the same province and city and differ
     * only by code, name and position.
     */
    private static JsonObject dealer(String code, String name, double lat, double lng) {
        JsonObject d = new JsonObject();
        d.addProperty("dealerCode", code);
        d.addProperty("dealerShortName", name);
        d.addProperty("dealerAddress", name + "地址");
        d.addProperty("provCode", "420000");
        d.addProperty("provName", "湖北省");
        d.addProperty("cityCode", "420100");
        d.addProperty("cityName", "武汉市");
        d.addProperty("lat", lat);
        d.addProperty("lng", lng);
        return d;
    }

    /**
     * The app started (its SDKs set up after the privacy consent), a signed-in user, the wizard's choices, two
     * dealers and the phone's position near one of them; then the wizard from its route.
     */
    private InterestCollectActivity open() throws ReflectiveOperationException {
        laterStart();
        startApp();
        // The token is issued by the Server state and saved locally, so the app's requests are
        // made as this user and the record is kept under me.
        String token = Server.state().issueToken("13800000001");
        TokenUtils.saveToken(new TokenBean(token, "13800000001"));
        me = Server.state().userIdOf(token);
        State s = Server.state();
        // Key 1 holds the two circles shown on the first page and key 2 the single hobby; the
        // first page's wait expects both circles.
        s.interestSettings.put(1, List.of(Map.of("id", 1, "imgUrl", "", "name", "露营圈", "type", 1),
                Map.of("id", 2, "imgUrl", "", "name", "摄影圈", "type", 1)));
        s.interestSettings.put(2, List.of(Map.of("id", 11, "imgUrl", "", "name", "钓鱼", "type", 2)));
        s.mine.carSeries.add(Map.of("id", 3, "seriesTitle", "星途", "imgUrl", ""));
        // The phone sits at 30.56, 114.36. D01 at 30.55, 114.37 differs by 0.01 in each coordinate
        // and D02 by 0.06, so D01 is the nearest dealer the later steps expect.
        s.dealers.add(dealer("D02", "汉口店", 30.62, 114.30));
        s.dealers.add(dealer("D01", "东湖店", 30.55, 114.37));

        // The device location and the server's reverse-geocode answer are set for the same point,
        // so the nearest-dealer choice and the province and city agree.
        com.ds.common.component.webview.WebPluginsTest.locatedAt(30.56, 114.36);
        s.setAddress(30.56, 114.36, JsonParser.parseString(
                "{\"regeocode\":{\"addressComponent\":{\"province\":\"湖北省\",\"city\":\"武汉市\"}}}").getAsJsonObject());

        // Waits out the route's fast-click guard before navigating to the wizard.
        pause(600);
        ARouter.getInstance().build("/interest/interestCollect").navigation();
        InterestCollectActivity wizard = Robolectric.buildActivity(InterestCollectActivity.class,
                expectStarted(InterestCollectActivity.class)).setup().get();
        waitUntil("the circles", () -> wizard.adapter.getData().size() == 2);
        return wizard;
    }

    private static void pick(InterestCollectActivity wizard, String name) {
        // Each step replaces the adapter's data, so a choice is found by name instead of a fixed
        // position; the row's view holder must already be laid out to be tapped.
        for (int i = 0; i < wizard.adapter.getData().size(); i++) {
            if (name.equals(wizard.adapter.getData().get(i).getName())) {
                wizard.rvInterestList.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        // An unknown name fails the test instead of silently tapping nothing.
        throw new AssertionError("no " + name);
    }

    private static void next(InterestCollectActivity wizard) {
        // The pause keeps the tap clear of the button's fast-click guard, and idle then runs the
        // click's posted work.
        pause(600);
        wizard.btnInterestNextPage.performClick();
        idle();
    }

    /** The stand-in holds this value under this key in my staged record (the step's save may still be on its way). */
    private boolean staged(String key, String value) {
        JsonObject record = Server.state().interests.get(me);
        // The value is compared against the JSON element's toString, so an array must read "[2]"
        // and a number "3". A missing record or key counts as not staged yet.
        return record != null && record.has(key) && value.equals(record.get(key).toString());
    }

    @Test
    public void eachStepIsStagedAndTheLastCreatesAndOpensTheSuccessPage() throws ReflectiveOperationException {
        InterestCollectActivity wizard = open();
        // The next button stays disabled until a choice is made on the page.
        assertFalse(wizard.btnInterestNextPage.isEnabled());
        pick(wizard, "摄影圈");
        assertTrue(wizard.btnInterestNextPage.isEnabled());
        next(wizard);
        waitUntil("the car series", () -> wizard.adapter.getData().size() == 1 && "星途".equals(wizard.adapter.getData().get(0).getName()));
        // Picking 摄影圈, id 2, must stage circleList as [2].
        waitUntil("the circles staged", () -> staged("circleList", "[2]"));

        pick(wizard, "星途");
        next(wizard);
        waitUntil("the hobbies", () -> wizard.adapter.getData().size() == 1 && "钓鱼".equals(wizard.adapter.getData().get(0).getName()));
        waitUntil("the car series staged", () -> staged("carConfigId", "3"));

        pick(wizard, "钓鱼");
        next(wizard);
        waitUntil("the nearest dealer", () -> "东湖店".equals(wizard.tvCarMallDealerName.getText().toString()));
        waitUntil("the hobbies staged", () -> staged("hobbyList", "[11]"));
        // After the hobby step the record is staged but not created; only the dealer step's next
        // creates it.
        assertFalse(Server.state().interestsCreated.contains(me));

        next(wizard);
        waitUntil("the record created", () -> Server.state().interestsCreated.contains(me));
        // The dealer chosen automatically was the nearest one, D01.
        assertEquals("D01", Server.state().interests.get(me).get("dealerCode").getAsString());
        CollectSuccessActivity success = Robolectric.buildActivity(CollectSuccessActivity.class,
                expectStarted(CollectSuccessActivity.class)).setup().get();
        assertTrue(wizard.isFinishing());
        pause(600);
        success.findViewById(R.id.btn_to_stroll).performClick();
        assertTrue(success.isFinishing());
    }

    @Test
    public void skipAsksFirstThenStagesTheDealerAndCloses() throws ReflectiveOperationException {
        InterestCollectActivity wizard = open();
        wizard.tvInterestSkip.performClick();
        idle();
        // The skip asks for confirmation in a dialog, and tapping 跳过 there jumps straight to the
        // dealer step.
        click(root(dialogShowing("跳过后将无法为您推荐感兴趣的内容")), "跳过");
        waitUntil("the nearest dealer", () -> "东湖店".equals(wizard.tvCarMallDealerName.getText().toString()));
        next(wizard);
        waitUntil("the wizard closed", wizard::isFinishing);
        assertEquals("D01", Server.state().interests.get(me).get("dealerCode").getAsString());
        // A skipped wizard stages the dealer but never marks the record created.
        assertFalse(Server.state().interestsCreated.contains(me));
    }

    @Test
    public void withNoDealerNearbyTheDealerStepStillShows() throws ReflectiveOperationException {
        InterestCollectActivity wizard = open();
        // The dealers are cleared after the wizard opened but before the skip, so the dealer
        // lookup finds none. The dealer step must still show, with an empty name.
        Server.state().dealers.clear();
        wizard.tvInterestSkip.performClick();
        idle();
        click(root(dialogShowing("跳过后将无法为您推荐感兴趣的内容")), "跳过");
        waitUntil("the dealer step", () -> wizard.layoutDealer.getVisibility() == View.VISIBLE);
        assertEquals("", wizard.tvCarMallDealerName.getText().toString());
    }
}
