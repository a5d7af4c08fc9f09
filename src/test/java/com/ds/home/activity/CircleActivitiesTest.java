/*
 * Tests the circle picker, the my-circles list and the circle square against circles seeded on the
 * test server. One circle has the user as a member and one does not. The picker must return a
 * joined circle at once, and it must join a recommended one only after the user confirms. My
 * circles must list only joined ones and open the square. The square's three tabs must split the
 * circles by type. tapRow is shared with other tests to tap a list row by its text.
 */
package com.ds.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.CirCleBean;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.home.HomeTestCase;
import com.ds.home.fragment.CircleListFragment;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The circle picker, my circles and the circle square. */
public class CircleActivitiesTest extends HomeTestCase {
    /**
     * Both are set by seed before each test reads them.
     */
    private State.Circle joined, other;

    /**
     * The joined circle is type 1 and has the user as a member; the other is type 0 and has no
     * members. The square test relies on these types.
     */
    private void seed() {
        signIn();
        joined = Server.state().addCircle("越野圈", 1);
        joined.members.add(Server.state().user(PHONE).id);
        other = Server.state().addCircle("摄影圈", 0);
    }

    /**
     * Navigates through ARouter, then builds the activity from the intent that was started.
     */
    private static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return Robolectric.buildActivity(type, expectStarted(type)).setup().get();
    }

    /** Taps the row of the list showing this name. */
    static void tapRow(RecyclerView list, String name) {
        // Each row is laid out through row() before its texts are read. A null row is skipped, and
        // AssertionError is thrown when no row shows the name.
        for (int i = 0; i < count(list); i++) {
            android.view.View row = row(list, i);
            if (row != null && texts(row).contains(name)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Asserts RESULT_OK before it reads the result, then returns the id of the CirCleItemBean
     * under "circleItem".
     */
    private static long picked(Activity picker) {
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return ((CirCleBean.CirCleItemBean) result.getSerializableExtra("circleItem")).getId();
    }

    @Test
    public void pickerReturnsAJoinedCircle() {
        seed();
        CirCleListActivity picker = open("/home/circleList", CirCleListActivity.class);
        // The list counts as loaded once the recommended circle appears.
        waitUntil("the circles", () -> SearchResultPageActivityTest.listTexts(picker.recyclerView).contains("摄影圈"));
        tapRow(picker.recyclerView, "越野圈");
        // A circle the user has already joined finishes the picker at once, with no prompt.
        assertTrue(picker.isFinishing());
        assertEquals(joined.id, picked(picker));
    }

    @Test
    public void pickerJoinsARecommendedCircleAfterConfirming() {
        seed();
        CirCleListActivity picker = open("/home/circleList", CirCleListActivity.class);
        waitUntil("the circles", () -> SearchResultPageActivityTest.listTexts(picker.recyclerView).contains("摄影圈"));
        tapRow(picker.recyclerView, "摄影圈");
        // A circle the user has not joined prompts first; confirming joins it on the server and
        // only then returns it.
        click(root(dialogShowing("加入该圈子后才能发布")), "加入并选择");
        waitUntil("joined on the stand-in", () -> other.members.contains(Server.state().user(PHONE).id));
        waitUntil("the picker done", picker::isFinishing);
        assertEquals(other.id, picked(picker));
    }

    @Test
    public void myCirclesListJoinedOnesAndOpenTheSquare() {
        seed();
        MyCircleActivity mine = open("/home/myCircle", MyCircleActivity.class);
        waitUntil("my circles", () -> SearchResultPageActivityTest.listTexts(mine.recyclerView).contains("越野圈"));
        // The circle the user has not joined is absent from my circles.
        assertTrue(!SearchResultPageActivityTest.listTexts(mine.recyclerView).contains("摄影圈"));
        pause(600);
        // The title bar's square entry, found by its text, starts the square.
        click(mine.titleBar, "圈子广场");
        expectStarted(CircleSquareActivity.class);
    }

    @Test
    public void squareListsAllInterestAndCarOwnerCircles() {
        seed();
        CircleSquareActivity square = open("/home/circleSquare", CircleSquareActivity.class);
        // The tabs are all, interest circles and car-owner circles.
        assertEquals(3, square.tlCircleSquare.getTabCount());
        // The all tab's fragment has circleType −1 and must hold both circles.
        waitUntil("全部", () -> shownOnTab(square, -1).containsAll(List.of("越野圈", "摄影圈")));
        square.tlCircleSquare.getTabAt(1).select();
        // The second tab lists type 0, which only the other circle has.
        waitUntil("兴趣圈子", () -> shownOnTab(square, 0).equals(List.of("摄影圈")));
        square.tlCircleSquare.getTabAt(2).select();
        // The third tab lists type 1, which only the joined circle has.
        waitUntil("车友圈子", () -> shownOnTab(square, 1).equals(List.of("越野圈")));
    }

    /** Names of the circles the square's list of this circle type holds. */
    private static List<String> shownOnTab(CircleSquareActivity square, int circleType) {
        // Looks through the attached fragments for the list of this type that already has an
        // adapter. It returns an empty list until one exists, so the waits above keep retrying.
        for (androidx.fragment.app.Fragment f : square.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleListFragment && ((CircleListFragment) f).circleType == circleType
                    && ((CircleListFragment) f).getAdapter() != null) {
                List<String> names = new java.util.ArrayList<>();
                for (Object item : ((CircleListFragment) f).getAdapter().getData()) {
                    names.add(((CirCleBean.CirCleItemBean) item).getName());
                }
                return names;
            }
        }
        return List.of();
    }
}
