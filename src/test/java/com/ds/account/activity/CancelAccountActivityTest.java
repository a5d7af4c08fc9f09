/*
 * Tests the cancel-account screen with article 113 (the rules) and article 114 (the agreement)
 * seeded in the backend. The first test shows the rules and opens the agreement from the first
 * clickable span in the tips. It then submits once ticking the checkbox has enabled the button,
 * which sets the account's cancelledAt. The second test taps the agreement link while backend
 * answers are held back; the screen must still show the rules and then open the agreement with its
 * full text.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.account.AccountTestCase;
import com.ds.common.activity.HtmlTextActivity;
import com.ds.common.activity.ResultActivity;
import com.ds.server.Server;

import org.junit.Test;

public class CancelAccountActivityTest extends AccountTestCase {

    /** The rules (113) show; the link opens the agreement (114); submit when ticked holds a cancellation. */
    @Test
    public void cancellationShowsRulesAgreementAndIsHeld() {
        AccountSecurityActivityTest.signIn("13800010001");
        Server.state().systemArticles.put(113L, "<p>注销须知</p>");
        Server.state().systemArticles.put(114L, "<p>注销协议全文</p>");
        CancelAccountActivity screen = launchThenRoute("/account/cancelAccount", CancelAccountActivity.class);
        waitUntil("the rules", () -> text(screen.tvDes).contains("注销须知"));

        Spanned tips = (Spanned) screen.tvTips.getText();
        // Calls the span's onClick directly, not a touch on the text; the agreement link is the
        // first ClickableSpan in the tips.
        tips.getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(screen.tvTips);
        Intent agreement = expectStarted(HtmlTextActivity.class);
        assertEquals("<p>注销协议全文</p>", agreement.getStringExtra("source"));

        assertFalse(screen.btnConfirm.isEnabled());
        tap(screen.cbSelect);
        assertTrue(screen.btnConfirm.isEnabled());
        pause(600);
        tap(screen.btnConfirm);
        expectStarted(ResultActivity.class);
        assertNotEquals(0, Server.state().account("13800010001").cancelledAt);
    }

    /** The link tapped before the rules arrive still shows the rules, then the agreement. */
    @Test
    public void agreementTappedBeforeTheRulesArrive() {
        AccountSecurityActivityTest.signIn("13800010001");
        Server.state().systemArticles.put(113L, "<p>注销须知</p>");
        Server.state().systemArticles.put(114L, "<p>注销协议全文</p>");
        // Starts the app and routes by hand instead of through launchThenRoute, so the screen
        // itself can be built inside the lock below.
        laterStart();
        startApp();
        pause(600);
        ARouter.getInstance().build("/account/cancelAccount").navigation();
        Intent intent = expectStarted(CancelAccountActivity.class);
        final CancelAccountActivity screen;
        // The backend answers nothing while this lock is held: the rules are still on their way.
        synchronized (Server.class) {
            screen = open(CancelAccountActivity.class, intent);
            Spanned tips = (Spanned) screen.tvTips.getText();
            tips.getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(screen.tvTips);
        }
        // Once the lock is released the rules still load, and the agreement tapped early still
        // opens with the article 114 text.
        waitUntil("the rules", () -> text(screen.tvDes).contains("注销须知"));
        Intent agreement = expectStarted(HtmlTextActivity.class);
        assertEquals("<p>注销协议全文</p>", agreement.getStringExtra("source"));
    }
}
