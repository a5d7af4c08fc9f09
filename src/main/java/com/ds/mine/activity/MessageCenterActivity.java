/*
 * Shows a fixed three-row list of message categories and routes each tap. Row 2 opens the comment
 * screen. Rows 0 and 1 both open the system-message screen and differ only in the int "type" extra
 * they attach.
 */
package com.ds.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.mine.R;
import com.ds.mine.adapter.MessageCenterAdapter;
import com.ds.mine.bean.MessageTypeBean;
import com.ds.route.MineRoutePath;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：官方消息、系统消息、评论与点赞
 */
@Route(path = MineRoutePath.messageCenterPath)
public class MessageCenterActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.mine_activity_message_center;
    }

    @Override
    public void init() {
        RecyclerView list = findViewById(R.id.rv_mine_message_center);
        List<MessageTypeBean> rows = new ArrayList<>();
        // The list order matters: the click listener below picks routes by position, so moving a
        // row here changes where it leads.
        rows.add(new MessageTypeBean(R.mipmap.mine_ic_message_official, getString(R.string.mine_message_official), "", 0));
        rows.add(new MessageTypeBean(R.mipmap.mine_ic_message_system, getString(R.string.mine_message_system_title), "", 0));
        rows.add(new MessageTypeBean(R.mipmap.mine_ic_message_comment, getString(R.string.mine_message_comment_title), "", 0));
        MessageCenterAdapter adapter = new MessageCenterAdapter(R.layout.mine_item_message_center);
        adapter.setList(rows);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Position 2 is the third row added above. Any other position falls through to the
            // system-message route.
            if (position == 2) {
                ARouter.getInstance().build(MineRoutePath.messageCommentPath).navigation();
            } else {
                // Position 0 passes type 20 and position 1 passes 0. The two rows reach one route,
                // told apart by this extra alone.
                ARouter.getInstance().build(MineRoutePath.messageSystemPath).withInt("type", position == 0 ? 20 : 0).navigation();
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
