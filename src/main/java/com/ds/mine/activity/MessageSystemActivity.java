/*
 * Shows a paged list of messages of one type, loaded through MessagePresenter, where tapping an
 * item's content opens its link. Deleting goes through the swipe menu. A confirm dialog sends the
 * delete request and records the message id in pendingDeleteId. When the presenter reports
 * success, that id is removed from the adapter, or the whole list is refreshed if the adapter
 * cannot find it.
 */
package com.ds.mine.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.LinkUtils;
import com.ds.dialog.CommonDialog;
import com.ds.mine.R;
import com.ds.mine.adapter.MessageSystemAdapter;
import com.ds.mine.bean.message.MessageBean;
import com.ds.mine.bean.message.MessageCommonBean;
import com.ds.mine.presenter.MessagePresenter;
import com.ds.mine.presenter.contract.MessageContract;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import org.jetbrains.annotations.NotNull;

@Route(path = "/mine/messageSystem")
public class MessageSystemActivity extends BaseListActivity<MessageCommonBean> implements MessageContract.View<MessageCommonBean> {


    /**
     * Filled from the "type" extra before use; it picks both the page title and which messages
     * getData asks the presenter for.
     */
    @Autowired(name = "type")
    public int messageType;

    /**
     * 待删除的消息 id
     */
    private long pendingDeleteId;

    @AutoPresenter
    public MessagePresenter presenter;

    @Override
    public String getPageTitle() {
        // Any value other than MESSAGE_OFFICIAL gets the system-message title.
        return messageType == MessageBean.MessageStatus.MESSAGE_OFFICIAL ? getString(R.string.mine_message_official) : getString(R.string.mine_message_system_title);
    }

    @Override
    public MessageSystemAdapter createAdapter() {
        return new MessageSystemAdapter(R.layout.mine_item_message_system);
    }

    @Override
    public void getData() {
        // page and pageSize are the paging state kept by BaseListActivity, so refresh and
        // load-more reuse this same call.
        presenter.loadSimpleMessages(messageType, page, pageSize);
    }

    @Override
    public void init() {
        super.init();
        recyclerView.setBackgroundResource(R.color.c_F7F7F7);
        // Clicks on this child view reach the OnItemChildClickListener below only because its id
        // is registered here.
        getAdapter().addChildClickViewIds(R.id.rl_mine_message_item_content);
        getAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                MessageCommonBean datum = (MessageCommonBean) adapter.getItem(position);
                // A null item stops the handler before openLink is reached.
                if (datum == null) {
                    return;
                }
                if (view.getId() == R.id.rl_mine_message_item_content) {
                    LinkUtils.openLink(datum.getUrl());
                }
            }
        });
        ((MessageSystemAdapter) getAdapter()).setOnClickDeleteListener(new MessageSystemAdapter.OnClickDeleteListener() {
            @Override
            public void onDelete(BaseViewHolder holder, MessageCommonBean data) {
                showDeleteDialog(holder, data);
            }
        });
    }

    /**
     * 展示删除消息框
     */
    private void showDeleteDialog(BaseViewHolder holder, MessageCommonBean bean) {
        new CommonDialog.Builder(this)
                .setContent(ResourcesUtils.getString(R.string.mine_message_delete_tip))
                .setLeftText("取消")
                .setRightText("确认删除")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The swipe menu is closed before anything else, so the row returns to its
                        // normal state even when bean is null and no request is sent.
                        closeSwipeMenu(holder);
                        if (bean != null) {
                            presenter.deleteMessage(bean.getId(), bean.getMsgType(), bean.getObjId());
                            // Only one pending id is held, so a second confirmed delete before the
                            // first succeeds replaces the stored id.
                            pendingDeleteId = bean.getId();
                        }
                    }
                })
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        closeSwipeMenu(holder);
                    }
                })
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .showDialog();
    }

    /**
     * 关闭侧滑菜单
     */
    private void closeSwipeMenu(BaseViewHolder holder) {
        // The holder's layout must contain es_mine_message_item, the swipe container reset here.
        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.es_mine_message_item);
        easySwipeMenuLayout.resetStatus();
    }

    @Override
    public void onDeleteMessageSuccess(long objId) {
        // The stored pendingDeleteId is used rather than the objId argument. If the adapter
        // reports the item was not removed, refresh() reloads the list from the server instead.
        if (!((MessageSystemAdapter) getAdapter()).removeItemById(pendingDeleteId)) {
            refresh();
        }
    }

    @Override
    public void showError(String code, String msg) {
        // Code and msg are ignored; every error reported to this view shows the same
        // deletion-failed toast.
        ToastUtils.showToastText("删除消息失败");
    }
}
