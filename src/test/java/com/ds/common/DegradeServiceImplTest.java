/*
 * Navigates to a route that no module registers and checks that routing falls back to the degrade
 * tip screen. That screen must show its not-yet-open notice and finish on its back button.
 */
package com.ds.common;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.activity.DegradeTipActivity;
import android.view.View;

import com.ds.main.StartTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A route the app does not have reaches the degrade service and its tip screen. */
public class DegradeServiceImplTest extends StartTestCase {

    @Test
    public void unknownRouteShowsDegradeTipAndBackCloses() {
        ARouter.getInstance().build("/nowhere/page").navigation();
        // Robolectric only records the started intent, so the activity is built from that intent
        // and brought up with setup.
        DegradeTipActivity tip = Robolectric.buildActivity(DegradeTipActivity.class, expectStarted(DegradeTipActivity.class)).setup().get();
        View content = tip.findViewById(android.R.id.content);
        // The view texts serve as the failure message, so a mismatch shows what the screen
        // displayed.
        assertTrue(texts(content).toString(), texts(content).contains("该功能暂未开放，敬请期待"));
        tip.findViewById(R.id.btn_common_back).performClick();
        idle();
        assertTrue(tip.isFinishing());
    }
}
