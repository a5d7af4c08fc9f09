/*
 * Seeds messages through MineHandler.addMessage and opens the comment messages screen, once from
 * the message centre and once directly by route. The first test checks that only the comment and
 * like messages are listed, each mapped to a MessageCommonBean with its title, nickname and
 * content, while the third seeded message stays off this screen. The second test replies to a
 * comment message through a dialog and checks that the server stores the reply as a comment aimed
 * at the original comment's id.
 */
package com.ds.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.main.activity.MainActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.mine.bean.message.MessageCommonBean;
import com.ds.server.MineHandler;
import com.ds.server.Server;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * The tab's message entry, the centre, its comment row: the stand-in's comment and like messages.
 * A comment message's reply (CommentPresenter) is kept as a comment on that comment.
 */
public class MessageCommentTest extends MineTestCase {

    @Test
    public void commentRowListsCommentAndLikeMessages() {
        signIn();
        // A single post map is shared by both messages, so the like row's content is expected to
        // come from its dynamicContent.
        Map<String, Object> post = Map.of("dynamicId", 9, "dynamicContent", "周末自驾", "dynamicFileList", List.of());
        MineHandler.addMessage(PHONE, 8, "评论", Map.of("commentInfo", Map.of("commentType", 2, "commentId", 31,
                "commentContent", "好车！", "commentUserInfo", Map.of("userId", 7, "nickname", "阿强"), "commentDynamicInfo", post)));
        MineHandler.addMessage(PHONE, 15, "点赞", Map.of("dynamicLikedInfo", Map.of("likedDynamicInfo", post,
                "likedUserInfo", Map.of("userId", 8, "nickname", "小美"))));
        MineHandler.addMessage(PHONE, 20, "官方", Map.of("content", "不在此列"));
        MainActivity main = openMineTab();
        main.findViewById(R.id.cl_mine_my_message).performClick();
        MessageCenterActivity centre = open(MessageCenterActivity.class);
        RecyclerView rows = centre.findViewById(R.id.rv_mine_message_center);
        // The centre is expected to show three rows, and the comment row is the third one (index
        // 2).
        waitUntil("the centre", () -> rows.getChildCount() == 3);
        rows.getChildAt(2).performClick();
        MessageCommentActivity comments = open(MessageCommentActivity.class);
        // Two entries, not three: the third seeded message must not be shown here.
        waitUntil("the messages", () -> comments.getAdapter().getData().size() == 2);
        @SuppressWarnings("unchecked")
        List<MessageCommonBean> rowsShown = (List<MessageCommonBean>) comments.getAdapter().getData();
        assertEquals("好车！", rowsShown.get(0).getTitle());
        assertEquals("阿强", rowsShown.get(0).getNickname());
        // The like row's title is a fixed phrase that is not in the payload, while its content is
        // the liked post's text.
        assertEquals("赞了你的动态", rowsShown.get(1).getTitle());
        assertEquals("周末自驾", rowsShown.get(1).getContent());
        // Also checks that the comment text reached the visible row views and not only the adapter
        // data.
        assertTrue(texts(comments.recyclerView).contains("好车！"));
    }

    @Test
    public void replyToACommentMessageIsKept() {
        String me = signIn();
        Map<String, Object> post = Map.of("dynamicId", 9, "dynamicContent", "周末自驾", "dynamicFileList", List.of());
        MineHandler.addMessage(PHONE, 8, "评论", Map.of("commentInfo", Map.of("commentType", 2, "commentId", 31,
                "commentContent", "好车！", "commentUserInfo", Map.of("userId", 7, "nickname", "阿强"), "commentDynamicInfo", post)));
        openMineTab();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/messageComment").navigation();
        MessageCommentActivity comments = open(MessageCommentActivity.class);
        // Only the one seeded comment message is expected, so child 0 is its row.
        waitUntil("the message", () -> comments.recyclerView.getChildCount() == 1);
        android.view.View reply = comments.recyclerView.getChildAt(0).findViewById(R.id.tv_mine_message_comment_reply);
        assertEquals(android.view.View.VISIBLE, reply.getVisibility());
        reply.performClick();
        idle();
        // The reply button is expected to open an AlertDialog; the latest dialog is taken after
        // idle() has run the click.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // find returns the dialog's text field, which receives the reply before the positive
        // button sends it.
        find(root(dialog), android.widget.EditText.class).setText("谢谢！");
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // A stored writing counts as the reply only if it has the signed-in owner, the comment
        // kind, the typed text and targetId 31, which is the commentId in the seeded message.
        waitUntil("the reply", () -> Server.state().writings.values().stream()
                .anyMatch(w -> w.owner.equals(me) && w.kind.equals("comment") && w.content.equals("谢谢！") && w.targetId == 31));
        waitUntil("the toast", () -> toastShown("回复成功"));
    }
}
