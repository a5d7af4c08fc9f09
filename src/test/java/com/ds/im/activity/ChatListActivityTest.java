/*
 * Drives the conversation list end to end. LinkUtils resolves a deep link into a recorded start,
 * Robolectric builds ChatListActivity from that intent, and the test then works through its rows
 * and title bar in order. A row tap is checked through the chats TimSdk records as started, and a
 * delete through both the adapter count and the visible children. The "+" action is checked
 * through the latest popup window held by Robolectric's application shadow.
 */
package com.ds.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.common.util.LinkUtils;
import com.ds.main.StartTestCase;
import com.tencent.qcloud.tim.demo.R;
import com.tencent.qcloud.tim.demo.TimSdk;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A link to /im_base/chatListActivity opens the conversation list: three rows, the first
 * opens a chat with the test contact, a row's delete icon removes it, "+" opens the popup.
 */
public class ChatListActivityTest extends StartTestCase {

    @Test
    public void linkOpensTheListWhoseRowsChatAndDelete() {
        assertTrue(LinkUtils.openLink("gmmc://app/im_base/chatListActivity"));
        // openLink only records the start; expectStarted hands back that intent so the screen is
        // built with the route's extras.
        Intent route = expectStarted(ChatListActivity.class);
        ChatListActivity screen = Robolectric.buildActivity(ChatListActivity.class, route).setup().get();
        RecyclerView list = screen.recyclerView;
        waitUntil("three rows", () -> list.getChildCount() == 3);
        // Each row shows a name, its last-message preview and a date. Removing the shared preview
        // leaves only names and dates, compared in row order as one string.
        assertEquals("[张三丰, 2021-03-16, 张二丰, 2021-03-17, 张一丰, 2021-03-18]",
                texts(list).toString().replace(", 一大早出发来青山绿水的地方relax，期待能…", ""));

        list.getChildAt(0).findViewById(R.id.ll_im_content).performClick();
        List<ContactItemBean> chats = TimSdk.getInstance().getChatsStarted();
        // The chat just opened by the tap is the newest one TimSdk recorded, so it is taken from
        // the end of the list.
        ContactItemBean contact = chats.get(chats.size() - 1);
        assertEquals("123", contact.getId());
        assertEquals("测试好友", contact.getNickname());

        list.getChildAt(1).findViewById(R.id.iv_im_delete).performClick();
        // Both counts are checked because the adapter can drop the item before the RecyclerView
        // has laid out one row fewer.
        waitUntil("the row removed", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertTrue(texts(list).contains("张一丰") && !texts(list).contains("张二丰"));

        screen.titleBar.getRightView().performClick();
        // idle runs the click's posted work, so the popup is already shown when the shadow is
        // asked for it.
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("[发起聊天, 发起群聊]", texts(popup.getContentView()).toString());
        popup.getContentView().findViewById(R.id.tv_im_push_chat).performClick();
        assertTrue(!popup.isShowing());
    }
}
