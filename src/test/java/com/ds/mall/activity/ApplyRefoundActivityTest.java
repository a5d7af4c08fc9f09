/*
 * Runs the refund screen for a paid order at status 100, opened through the router with its order
 * id. The test picks the own-cause option, types reasons of two lengths to find where the commit
 * button turns on, submits, and then checks the order that Server.state() holds and the screen's
 * result.
 */
package com.ds.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.mall.MallTestCase;
import com.ds.server.State;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** A refund needs a cause of 5 characters or more. */
public class ApplyRefoundActivityTest extends MallTestCase {

    @Test
    public void ownCauseOfFiveCharactersPutsTheOrderUnderReview() {
        signIn();
        State.MallOrder order = order(100);
        ApplyRefoundActivity screen = open(ARouter.getInstance().build("/mall/applyRrfound").withString("orderId", order.orderId),
                ApplyRefoundActivity.class);
        screen.rbMallRefoundCause3.performClick();
        // The reason is 4 characters, one short of the 5 the commit button needs, so the button
        // stays disabled.
        screen.etMallRefoundCause.setText("尺寸不对");
        assertFalse(screen.btnMallRefoundCommit.isEnabled());
        // The reason is now 5 characters, exactly the minimum, so the button is enabled.
        screen.etMallRefoundCause.setText("尺寸不合适");
        assertTrue(screen.btnMallRefoundCommit.isEnabled());

        screen.btnMallRefoundCommit.performClick();
        waitUntil("the refund", () -> screen.isFinishing());
        // Applying for the refund moves the order from 100 to 205, and the reason typed above is
        // stored first in its refund reasons.
        assertEquals(205, order.status);
        assertEquals("尺寸不合适", order.refundReasons.get(0));
        assertEquals("退款申请已提交", toast());
        // The screen finishes with RESULT_OK, so the screen that started it for result can react.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
