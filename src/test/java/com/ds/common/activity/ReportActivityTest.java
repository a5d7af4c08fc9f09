/*
 * Opens the report screen with the business id, type and link that the share panel passes, after
 * seeding two report types on the server. It checks that submit stays disabled until a type is
 * chosen and a non-blank reason is typed, and reads the submitted complaint back from the server
 * state. The route uses ARouter's greenChannel, which skips interceptors.
 */
package com.ds.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.R;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A report from the share panel's 举报 (the panel opens it with these extras). */
public class ReportActivityTest extends StartTestCase {

    @Test
    public void submitWaitsForTypeAndReasonThenStoresTheComplaint() {
        Server.state().reportTypes.put(1, "垃圾广告");
        Server.state().reportTypes.put(2, "违法信息");
        laterStart();
        startApp();
        pause(600);
        ARouter.getInstance().build("/common/report").withString("businessId", "88").withInt("businessType", 3)
                .withString("businessUrl", "https://m.example.com/a/88").greenChannel().navigation();
        Intent intent = expectStarted(ReportActivity.class);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // Submit is tried only after the types have loaded from the server into the list.
        waitUntil("the report types", () -> texts(report.recyclerView).contains("违法信息"));
        assertFalse(report.btnSubmit.isEnabled());

        // Position 1 is the second type, 违法信息 with id 2, which is why complainType is 2 below.
        report.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.cl_common_report_item).performClick();
        // A type alone does not enable submit.
        assertFalse(report.btnSubmit.isEnabled());
        report.etReportReason.setText("   ");
        // A reason of spaces only does not count, so submit stays disabled.
        assertFalse(report.btnSubmit.isEnabled());
        report.etReportReason.setText("虚假内容");
        assertTrue(report.btnSubmit.isEnabled());

        report.btnSubmit.performClick();
        // The screen finishes once the complaint is accepted.
        waitUntil("the complaint stored", report::isFinishing);
        State.Complaint c = Server.state().complaints.get(0);
        // The businessId travels as the string "88" and is stored as the number 88.
        assertEquals(88, c.businessId);
        assertEquals(3, c.businessType);
        assertEquals(2, c.complainType);
        assertEquals("虚假内容", c.content);
        assertEquals("https://m.example.com/a/88", c.linkUrl);
    }
}
