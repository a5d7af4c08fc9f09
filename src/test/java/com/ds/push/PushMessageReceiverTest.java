/*
 * Feeds notifications straight into PushMessageReceiver, after the app has started and
 * PushInterface has a message handler. When a notification is opened, the app routes by the link
 * in its extras, or falls back to MainActivity when there is no link. When one arrives, the app
 * posts BaseEvents whose codes an EventBus subscriber collects in order.
 */
package com.ds.push;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ds.baselib.bean.BaseEvent;
import com.ds.common.activity.HtmlTextActivity;
import com.ds.main.StartTestCase;
import com.ds.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;

/** Notifications delivered to the app's receiver as the push service would. */
public class PushMessageReceiverTest extends StartTestCase {

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(BaseEvent<?> event) {
            codes.add(event.getCode());
        }
    }

    /**
     * Title and content are fixed; only the extras JSON differs between calls.
     */
    private static NotificationMessage notification(String extras) {
        NotificationMessage m = new NotificationMessage();
        m.notificationTitle = "车主活动";
        m.notificationContent = "本周末试驾";
        m.notificationExtras = extras;
        return m;
    }

    @Test
    public void openedNotificationOpensItsLinkOrTheMainTabs() {
        laterStart();
        startApp();
        // Startup sets the handler later, so both tests wait for it before calling the receiver.
        waitUntil("the push handler", () -> PushInterface.getInstance().getMessageHandler() != null);
        Context app = RuntimeEnvironment.getApplication();
        PushMessageReceiver receiver = new PushMessageReceiver();

        pause(600);
        // The title parameter in the link is percent-encoded and reaches HtmlTextActivity decoded
        // as 活动.
        receiver.onNotifyMessageOpened(app, notification("{\"link\":\"gmmc://app/common/htmlTextView?title=%E6%B4%BB%E5%8A%A8\"}"));
        assertEquals("活动", expectStarted(HtmlTextActivity.class).getStringExtra("title"));

        pause(600);
        // Extras with no link send the user to MainActivity instead.
        receiver.onNotifyMessageOpened(app, notification("{}"));
        expectStarted(MainActivity.class);
    }

    @Test
    public void arrivedTypesPostTheirEvents() {
        laterStart();
        startApp();
        waitUntil("the push handler", () -> PushInterface.getInstance().getMessageHandler() != null);
        Events events = new Events();
        EventBus.getDefault().register(events);
        // try/finally unregisters the subscriber even if a receiver call throws, so it does not
        // stay on the default bus for other tests.
        try {
            PushMessageReceiver receiver = new PushMessageReceiver();
            Context app = RuntimeEnvironment.getApplication();
            receiver.onNotifyMessageArrived(app, notification("{\"type\":\"308\"}"));
            receiver.onNotifyMessageArrived(app, notification("{\"type\":\"309001\"}"));
            receiver.onNotifyMessageArrived(app, notification("{\"type\":\"1\"}"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // Three notifications go in but only two events come out: types 308 and 309001 post 1015
        // and 1016, and type 1 posts nothing.
        assertEquals("[1015, 1016]", events.codes.toString());
    }
}
