/*
 * Lists comment-and-like messages page by page through BaseListActivity and lets the user reply to
 * any row. getData asks the message presenter for type COMMENT_MESSAGE_TYPE using the base class's
 * page and pageSize. The reply view on each row opens a dialog whose text goes through the comment
 * presenter. Its result comes back to onCommitCommentSuccess or onCommitCommentFail as a toast.
 */
package com.ds.mine.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.mine.R;
import com.ds.mine.adapter.MessageCommentAdapter;
import com.ds.mine.bean.message.MessageCommonBean;
import com.ds.mine.bean.req.ReqCommentBean;
import com.ds.mine.presenter.CommentPresenter;
import com.ds.mine.presenter.MessagePresenter;
import com.ds.mine.presenter.contract.CommentContract;
import com.ds.mine.presenter.contract.MessageContract;
import com.ds.route.MineRoutePath;

/**
 * 评论与点赞消息
 */
@Route(path = MineRoutePath.messageCommentPath)
public class MessageCommentActivity extends BaseListActivity<MessageCommonBean> implements MessageContract.View<MessageCommonBean>, CommentContract.View {

    /**
     * 评论与点赞消息的类型
     */
    public static final int COMMENT_MESSAGE_TYPE = 8;

    @AutoPresenter
    public MessagePresenter presenter;
    @AutoPresenter
    public CommentPresenter commentPresenter;

    @Override
    public String getPageTitle() {
        return getString(R.string.mine_message_comment_title);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        MessageCommentAdapter adapter = new MessageCommentAdapter(R.layout.mine_item_message_comment);
        // Only views registered here send taps to onItemChildClick, so the reply text view is the
        // only child that opens the dialog.
        adapter.addChildClickViewIds(R.id.tv_mine_message_comment_reply);
        return adapter;
    }

    /** 回复：回复这条消息里的评论 */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is read before the dialog opens, so the lambda below replies to the tapped row
        // even though it runs later.
        MessageCommonBean item = (MessageCommonBean) adapter.getItem(position);
        EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(R.string.mine_message_reply_send, (dialog, which) -> {
                    // Empty input closes the dialog without sending anything. Whitespace-only text
                    // is not empty and is sent as typed.
                    if (TextUtils.isEmpty(input.getText())) {
                        return;
                    }
                    ReqCommentBean reply = new ReqCommentBean();
                    reply.setCommentContent(input.getText().toString());
                    // The reply reuses the message's commentType and puts its commentId in the
                    // business-id field, so the request points at the comment inside this message.
                    reply.setCommentType(item.getCommentType());
                    reply.setCommentTypeBusinessId(item.getCommentId());
                    commentPresenter.commitComment(reply);
                })
                .show();
    }

    @Override
    public void onCommitCommentSuccess() {
        ToastUtils.showToastRes(R.string.mine_message_reply_success);
    }

    @Override
    public void onCommitCommentFail(String code, String message) {
        // A null or empty message shows no toast, and the error code is not used.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToastText(message);
        }
    }

    @Override
    public void getData() {
        // page and pageSize belong to BaseListActivity. This override only chooses which message
        // type to load.
        presenter.loadCommentMessages(COMMENT_MESSAGE_TYPE, page, pageSize);
    }
}
