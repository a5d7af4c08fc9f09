package com.ds.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.AppTestCase;
import com.ds.baselib.Await;
import com.ds.common.R;
import com.ds.common.activity.ReportActivity;
import com.ds.common.adapter.ReportAdapter;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A first-commit screen on BaseActivity (ReportActivity): routed start, layout, ButterKnife views and listeners,
 * ARouter extras and its @AutoPresenter presenter loading from the backend stand-in.
 */
public class BaseActivityTest extends AppTestCase {

    @Test
    public void routedScreenHasItsLayoutBoundViewsExtrasAndAttachedPresenter() {
        Server.state().reportTypes.clear();
        Server.state().reportTypes.put(1, "Spam");
        Server.state().reportTypes.put(2, "Abuse");

        ARouter.getInstance().build("/common/report").withString("businessId", "42").withInt("businessType", 3)
                .navigation();
        // ARouter runs its interceptors on its own thread and starts the screen through a main-thread post
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        ReportActivity activity = controller.get();

        // extras injected; init set up the bound list; the presenter is attached to this screen
        assertEquals("42", activity.businessId);
        assertEquals(3, activity.businessType);
        assertTrue(activity.recyclerView.getAdapter() instanceof ReportAdapter);
        assertTrue(activity.recyclerView.getLayoutManager() instanceof LinearLayoutManager);
        assertSame(activity, activity.presenter.viewRef.get());

        // the presenter's load from the backend lists the stored types
        Await.until(() -> activity.recyclerView.getChildCount() == 2);
        assertEquals("Spam", ((TextView) activity.recyclerView.getChildAt(0)
                .findViewById(R.id.tv_common_report_item)).getText().toString());
        assertEquals("Abuse", ((TextView) activity.recyclerView.getChildAt(1)
                .findViewById(R.id.tv_common_report_item)).getText().toString());

        // submit is enabled by a chosen type plus the reason typed (bound @OnTextChanged)
        assertFalse(activity.btnSubmit.isEnabled());
        activity.recyclerView.getChildAt(1).performClick();
        activity.etReportReason.setText("rude");
        assertTrue(activity.btnSubmit.isEnabled());

        controller.pause().stop().destroy();
        assertNull("presenter detached on destroy", activity.presenter.viewRef);
    }
}
