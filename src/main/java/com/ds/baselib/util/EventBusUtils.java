/*
 * Thin static wrappers around the default EventBus instance; the post methods take only BaseEvent
 * objects, while any object can register.
 */
package com.ds.baselib.util;

import com.ds.baselib.bean.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void post(BaseEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(BaseEvent event) {
        // EventBus keeps the last sticky event of each type and also delivers it to subscribers
        // that register later.
        EventBus.getDefault().postSticky(event);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
