/*
 * Binds each FriendGroupBean to one row of the conversation layout, putting its icon resource into
 * the avatar view and its name, message and time into three text views.
 */
package com.ds.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.im.bean.FriendGroupBean;
import com.tencent.qcloud.tim.demo.R;

import org.jetbrains.annotations.NotNull;

public class ChatListAdapter extends BaseQuickAdapter<FriendGroupBean, BaseViewHolder> {

    public ChatListAdapter() {
        super(R.layout.im_item_chat_conversation);
    }



    @Override
    public void convert(@NotNull BaseViewHolder helper, FriendGroupBean item) {
        helper.setImageResource(R.id.civ_im_avatar,item.getIcon());
        helper.setText(R.id.tv_im_name,item.getName());
        helper.setText(R.id.tv_im_msg,item.getMsg());
        helper.setText(R.id.tv_im_time,item.getTime());
    }
}
