package com.ds.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.ds.account.AccountTestCase;
import com.ds.common.activity.HtmlTextActivity;
import com.ds.common.activity.ResultActivity;
import com.ds.server.Server;

import org.junit.Test;

public class CancelAccountActivityTest extends AccountTestCase {

    /** ACCOUNT-10: the rules (113) show; the link opens the agreement (114); submit when ticked holds a cancellation. */
    @Test
    public void cancellationShowsRulesAgreementAndIsHeld() {
        AccountSecurityActivityTest.signIn("13800010001");
        Server.state().systemArticles.put(113L, "<p>注销须知</p>");
        Server.state().systemArticles.put(114L, "<p>注销协议全文</p>");
        CancelAccountActivity screen = launchThenRoute("/account/cancelAccount", CancelAccountActivity.class);
        waitUntil("the rules", () -> text(screen.tvDes).contains("注销须知"));

        Spanned tips = (Spanned) screen.tvTips.getText();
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
}
