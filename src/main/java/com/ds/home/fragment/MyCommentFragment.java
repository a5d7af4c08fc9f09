/*
 * Lists the user's comments page by page and lets the user open what each comment targets or
 * delete a comment. A tap on the delete button stores that comment's id in deleteCommentId and
 * opens a confirm dialog. Its right button asks the presenter to delete the stored id. When
 * onCommentsEmpty runs, it removes the row carrying that same id, updates the host page's title
 * count and shows the empty state once no rows remain. Row taps route by comment type to a link
 * built from the target's id.
 */
package com.ds.home.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.ListEmptyView;
import com.ds.common.util.LinkUtils;
import com.ds.dialog.CommonDialog;
import com.ds.home.R;
import com.ds.home.activity.MyPublishActivity;
import com.ds.home.adapter.MyCommentAdapter;
import com.ds.home.bean.CommentBean;
import com.ds.home.presenter.MyCommentPresenter;
import com.ds.home.presenter.contract.MyCommentContract;

import java.util.List;

@Route(path = "/home/myComment")
public class MyCommentFragment extends BaseListLazyFragment<CommentBean> implements MyCommentContract.View {
    @AutoPresenter
    public MyCommentPresenter presenter;
    /**
     * Id chosen for deletion. It is written just before the dialog opens and read both by the
     * dialog's confirm action and by onCommentsEmpty, so a newer delete tap replaces it.
     */
    public long deleteCommentId;

    @Override
    public void loadData() {
        // page and pageSize are kept by the base list fragment; the presenter fetches that slice
        // of comments.
        presenter.loadComments(page, pageSize);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MyCommentAdapter();
    }

    /**
     * Without a context no dialog can be built, so the call is dropped. Both buttons close the
     * dialog, but only the right one deletes.
     */
    public void showDeleteDialog() {
        if (context == null) return;
        new CommonDialog.Builder(context)
                .setTitle("")
                .setContent(ResourcesUtils.getString(R.string.home_delete_tip))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // deleteCommentId is read when the button is clicked, not when the dialog
                        // was built.
                        presenter.deleteComment(deleteCommentId);
                    }
                }).showDialog();
    }


    public void openArticleDetail(CommentBean.CommentArticleInfoBean data) {
        // A null article object leads to the home_original_content_deleted toast instead of
        // navigation.
        if (data == null) {
            ToastUtils.showToastRes(R.string.home_original_content_deleted);
            return;
        }
        // The %1$d placeholder is meant to receive the article id.
        LinkUtils.openLink(LinkUtils.buildUrl("/info/detail?id=%1$d", data.getArticleId()));
    }

    public void openCommentTarget(CommentBean data) {
        if (data == null) return;
        // Types 1, 2, 6 and 7 each read a different nested object. Any other type falls through
        // the switch, and the tap does nothing.
        switch (data.getCommentType()) {
            case 1:
                openArticleDetail(data.getCommentArticleInfo());
                break;
            case 2:
                openDynamicDetail(data.getCommentDynamicInfo());
                break;
            case 6:
                // Type 6 passes the whole bean because the id it needs sits inside its reply info.
                openCommentDetail(data);
                break;
            case 7:
                openQaAnswerDetail(data.getCommentQaAnswerModel());
                break;
        }
    }

    private void openQaAnswerDetail(CommentBean.CommentQaAnswerModel data) {
        // Unlike the article and dynamic openers, a null answer model returns without a toast.
        if (data == null) {
            return;
        }
        LinkUtils.openLink(LinkUtils.buildUrl("/questions/answer-detail?answerId=%1$d", data.getAnswerId()));
    }

    public void openCommentDetail(CommentBean data) {
        if (data == null) return;
        CommentBean.CommentReplyInfoBean replyInfo = data.getCommentReplyInfo();
        if (replyInfo == null) return;
        // The extra true argument to openLink is passed here and for dynamic links, but not for
        // article or answer links.
        LinkUtils.openLink(LinkUtils.buildUrl("/info/comment-detail?id=%1$d", replyInfo.getCommentId()), true);
    }

    /**
     * Backs the tv_view_dynamic button. A missing reply info returns silently, while a missing
     * dynamic inside it reaches the toast in openDynamicDetail.
     */
    public void openReplyDynamic(CommentBean data) {
        if (data == null) return;
        CommentBean.CommentReplyInfoBean replyInfo = data.getCommentReplyInfo();
        if (replyInfo == null) return;
        openDynamicDetail(replyInfo.getCommentDynamicInfo());
    }


    public void openDynamicDetail(CommentBean.CommentDynamicInfoBean data) {
        if (data == null) {
            ToastUtils.showToastRes(R.string.home_original_content_deleted);
            return;
        }
        LinkUtils.openLink(LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d", data.getDynamicId()), true);
    }


    @Override
    public void init() {
        super.init();
        // Registers both row buttons so their taps are delivered to onItemChildClick.
        getAdapter().addChildClickViewIds(R.id.tv_home_del, R.id.tv_view_dynamic);
    }

    @Override
    public void onCommentsEmpty() {
        // Edits the adapter's own backing list directly, then reports only the single removed
        // position.
        List<CommentBean> commentBeanList = adapter.getData();
        // With no rows there is nothing to remove, and the title and empty-state steps are skipped
        // as well.
        if (commentBeanList.isEmpty()) return;
        int size = commentBeanList.size();
        for (int i = 0; i < size; i++) {
            CommentBean commentBean = commentBeanList.get(i);
            if (commentBean == null) continue;
            // Stops at the first match. For example, with ids [5, 9, 12] and deleteCommentId 9,
            // index 1 is removed and notifyItemRemoved(1) is sent. If nothing matches, the list
            // stays as it is, but the title and empty check below still run.
            if (commentBean.getCommentId() == deleteCommentId) {
                commentBeanList.remove(i);
                // The break is required because size was read before the removal, so continuing
                // would index past the shrunken list.
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        // Sets the host's title at index 3 from the remaining row count; for example, 4 rows left
        // formats home_publish_comment with 4.
        if (getActivity() instanceof MyPublishActivity) {
            ((MyPublishActivity) getActivity()).setPageTitle(3, ResourcesUtils.getFormattedString(R.string.home_publish_comment, adapter.getData().size()));
        }
        if (adapter.getData().isEmpty()) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
        }
    }

    @Override
    public void onCommentError(String msg) {
        // A null or empty message falls back to home_delete_comment_failed.
        if (TextUtils.isEmpty(msg)) {
            msg = ResourcesUtils.getString(R.string.home_delete_comment_failed);
        }
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The instanceof test also rejects a null item.
        Object item = adapter.getItem(position);
        if (!(item instanceof CommentBean)) return;
        CommentBean data = (CommentBean) item;
        openCommentTarget(data);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof CommentBean)) return;
        CommentBean data = (CommentBean) item;
        // The comment's id must be stored before the dialog opens, because the confirm action
        // reads it later.
        if (view.getId() == R.id.tv_home_del) {
            if (view.getId() == R.id.tv_home_del) {
                deleteCommentId = data.getCommentId();
                showDeleteDialog();
            }
        } else if (view.getId() == R.id.tv_view_dynamic) {
            openReplyDynamic(data);
        }
    }

}
