/*
 * Stand-in for the Tencent IM UI kit's demo entry (com.tencent.qcloud.tim.demo.TimSdk), which no
 * registry serves: no IM service is reached; a chat asked for is recorded.
 */
package com.tencent.qcloud.tim.demo;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

public class TimSdk {
    private static final TimSdk INSTANCE = new TimSdk();
    private final List<ContactItemBean> chatsStarted = new ArrayList<>();

    public static TimSdk getInstance() {
        return INSTANCE;
    }

    public void startChat(ContactItemBean contact) {
        chatsStarted.add(contact);
    }

    /** The contacts a chat was started with, oldest first. */
    public List<ContactItemBean> getChatsStarted() {
        return chatsStarted;
    }
}
