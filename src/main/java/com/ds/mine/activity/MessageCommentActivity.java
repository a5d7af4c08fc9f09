package com.ds.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.mine.R;
import com.ds.mine.adapter.MessageCommentAdapter;
import com.ds.mine.bean.message.MessageCommonBean;
import com.ds.mine.presenter.MessagePresenter;
import com.ds.mine.presenter.contract.MessageContract;
import com.ds.route.MineRoutePath;

/**
 * 评论与点赞消息
 */
@Route(path = MineRoutePath.messageCommentPath)
public class MessageCommentActivity extends BaseListActivity<MessageCommonBean> implements MessageContract.View<MessageCommonBean> {

    /**
     * 评论与点赞消息的类型
     */
    public static final int COMMENT_MESSAGE_TYPE = 8;

    @AutoPresenter
    public MessagePresenter presenter;

    @Override
    public String getPageTitle() {
        return getString(R.string.mine_message_comment_title);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MessageCommentAdapter(R.layout.mine_item_message_comment);
    }

    @Override
    public void getData() {
        presenter.loadCommentMessages(COMMENT_MESSAGE_TYPE, page, pageSize);
    }
}
