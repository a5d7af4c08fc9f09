package com.ds.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.home.HomeTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** HOME-17: publishing a dynamic. */
public class SendDynamicActivityTest extends HomeTestCase {

    public static class Recorder {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(BaseEvent<?> event) {
            codes.add(event.getCode());
        }
    }

    private static SendDynamicActivity open() {
        ARouter.getInstance().build("/home/sendDynamic").withBoolean("draft", true).navigation();
        return Robolectric.buildActivity(SendDynamicActivity.class, expectStarted(SendDynamicActivity.class)).setup().get();
    }

    @Test
    public void textOfFiveCharactersIsPublishedAndListed() {
        signIn();
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        SendDynamicActivity send = open();
        send.etContent.setText("四个字儿");
        idle();
        assertFalse(send.tbTitle.getTvRight().isEnabled());
        send.etContent.setText("今天去试驾了");
        idle();
        assertTrue(send.tbTitle.getTvRight().isEnabled());

        send.tbTitle.getTvRight().performClick();
        waitUntil("the post stored", () -> !Server.state().publications.isEmpty());
        State.Publication pub = Server.state().publications.values().iterator().next();
        assertEquals("今天去试驾了", pub.post.content);
        assertEquals(Server.state().user(PHONE).id, pub.owner);
        waitUntil("event 1003", () -> recorder.codes.contains(1003));
        EventBus.getDefault().unregister(recorder);
        assertTrue(send.isFinishing());
    }
}
