/*
 * Lists posts published by the current user or a given user, page by page, and lets the owner
 * delete one. Tapping a row opens the post's detail page in a web view. Tapping the delete view
 * stores the article id in pendingDeleteId and asks for confirmation; on confirm the presenter
 * deletes that article. showEmpty then removes the row whose id matches pendingDeleteId, refreshes
 * the publish screen's tab title and shows the empty state once no rows remain.
 */
package com.ds.editor.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.ListEmptyView;
import com.ds.common.component.webview.WebViewComponent;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.dialog.CommonDialog;
import com.ds.editor.R;
import com.ds.editor.adapters.MyArticleAdapter;
import com.ds.editor.bean.req.PersonalArticleReqBean;
import com.ds.editor.bean.res.ArticleResBean;
import com.ds.editor.presenter.MyArticlePresenter;
import com.ds.editor.presenter.contract.MyArticleContract;
import com.ds.home.activity.MyPublishActivity;
import com.ds.video.util.AutoPlayUtils;

import java.util.List;

@Route(path = "/article/myArticle")
public class MyArticleFragment extends BaseListLazyFragment<ArticleResBean> implements MyArticleContract.View{

    /**
     * Filled by ARouter from the "userId" argument; any value of zero or below counts as no user
     * id.
     */
    @Autowired
    public long userId = -1L;

    @AutoPresenter
    public MyArticlePresenter presenter;

    /**
     * Id of the article awaiting delete confirmation, shared by the row click, the dialog and
     * showEmpty. It is 0 until a delete view is tapped.
     */
    public long pendingDeleteId;

    private boolean hasUserId() {
        return userId > 0;
    }

    @Override
    public void init() {
        super.init();
        recyclerView.setBackgroundColor(ResourcesUtils.getColor(R.color.c_F7F8FA));
        getAdapter().addChildClickViewIds(R.id.tv_article_del);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object obj = adapter.getItem(position);
        if (!(obj instanceof ArticleResBean)) {
            return;
        }
        ArticleResBean bean = (ArticleResBean) obj;
        if (view.getId() == R.id.tv_article_del) {
            pendingDeleteId = bean.getArticleId();
            showDeleteDialog();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object obj = adapter.getItem(position);
        if (!(obj instanceof ArticleResBean)) {
            return;
        }
        openArticleDetail((ArticleResBean) obj);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Whether a user id was supplied is decided once, when the adapter is created.
        return new MyArticleAdapter(hasUserId());
    }

    @Override
    public void loadData() {
        // A refresh sends no last id; later page loads pass the last loaded id from the base list.
        Long lastId = refreshing ? null : getPageLastId();
        PersonalArticleReqBean bodyBean = new PersonalArticleReqBean(page,pageSize,null,lastId);
        // The user id goes into the request only for another user's list. For the current user, or
        // for userId 0 or -1, the field stays null.
        if (hasUserId() && !UserInfoCacheUtils.isCurrentUser(userId)) {
            bodyBean.setUserId(userId);
        }
        presenter.loadPersonalArticles(bodyBean);
    }

    @Override
    public void showEmpty() {
        List<ArticleResBean> data = adapter.getData();
        // With no rows there is nothing to remove, so the method returns before touching the title
        // or the empty state.
        if (data.isEmpty()) {
            return;
        }
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ArticleResBean bean = data.get(i);
            // Only the first matching row is removed. If no row has that id, the list keeps its
            // size but the title is still set again.
            if (bean != null && bean.getArticleId() == pendingDeleteId) {
                data.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        // Tab 2's title shows the count left after the removal.
        if (getActivity() instanceof MyPublishActivity) {
            ((MyPublishActivity) getActivity()).setPageTitle(2, ResourcesUtils.getFormattedString(R.string.editor_publish_article, adapter.getData().size()));
        }
        // The empty state appears only after the last row has been removed.
        if (adapter.getData().isEmpty()) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
        }
    }

    @Override
    public void showMessage(String string) {
        // A null or empty message falls back to the delete-failure text.
        string = TextUtils.isEmpty(string) ? ResourcesUtils.getString(R.string.editor_delete_article_failed) : string;
        ToastUtils.showToastText(string);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any auto-playing video when the fragment is paused.
        AutoPlayUtils.stopAutoPlay();
    }

    public void showDeleteDialog() {
        // Without a context no dialog is shown and no delete request is sent, though
        // pendingDeleteId keeps the tapped id.
        if (context == null) {
            return;
        }
        new CommonDialog.Builder(context).setTitle("")
                .setContent(ResourcesUtils.getString(R.string.editor_delete_article_tip)) 			//设置提示内容
                .setOutsideTouchDismiss(true) 						//点击Dialog外面是否消失
                .setLeftText("取消")                          //设置取消按钮的文本
                .setRightText("确定")                          //设置确定按钮的文本
                .setLeftDismiss(true).setRightDismiss(true)
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Reads pendingDeleteId when the user confirms, so the delete targets the
                        // row whose delete view was tapped last.
                        presenter.deleteArticle(pendingDeleteId);
                    }
                })
                .showDialog();
    }

    public void openArticleDetail(ArticleResBean bean) {
        // The article id is supplied for the %1$d placeholder of the detail path.
        String url = LinkUtils.buildUrl("/info/detail?id=%1$d", bean.getArticleId());
        // Casts context to Activity, so the fragment must be attached to an activity when a row is
        // tapped.
        WebViewComponent.getInstance().openUrlWithStatusBar((Activity) context, url, true);
    }

}
