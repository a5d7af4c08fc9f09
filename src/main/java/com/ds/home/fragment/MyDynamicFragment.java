/*
 * Shows a paged list of dynamics that opens each one in a web view and lets the user delete one.
 * Paging uses a cursor: a refresh sends no last id, while later pages send the base class's last
 * id. Deletion works like the other "my" lists. The tapped id is kept in deleteDynamicId and the
 * confirm dialog asks the presenter to delete it. onDynamicsEmpty then removes the matching row,
 * updates the host title and shows the empty state once the list is empty. Auto play is stopped
 * whenever the fragment pauses.
 */
package com.ds.home.fragment;

import android.app.Activity;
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
import com.ds.common.component.webview.WebViewComponent;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.DynamicBean;
import com.ds.dialog.CommonDialog;
import com.ds.home.R;
import com.ds.home.activity.MyPublishActivity;
import com.ds.home.adapter.MyDynamicAdapter;
import com.ds.home.bean.req.PersonalDynamicReqBean;
import com.ds.home.presenter.MyDynamicPresenter;
import com.ds.home.presenter.contract.MyDynamicContract;
import com.ds.video.util.AutoPlayUtils;

import java.util.List;

@Route(path = "/home/myDynamic")
public class MyDynamicFragment extends BaseListLazyFragment<DynamicBean> implements MyDynamicContract.View {
    @AutoPresenter
    public MyDynamicPresenter presenter;
    /**
     * Id set by the delete button and read by the dialog's confirm action and by onDynamicsEmpty.
     */
    public long deleteDynamicId;

    @Override
    public void loadData() {
        // A refresh restarts from the top, so no cursor is sent; otherwise getPageLastId()
        // supplies where the next page continues.
        Long lastId = refreshing ? null : getPageLastId();
        // The two middle arguments are null here, while PersonalDynamicFragment builds its request
        // with a user id and 1.
        PersonalDynamicReqBean reqBean = new PersonalDynamicReqBean(page, pageSize, null, null, lastId);
        presenter.loadDynamics(reqBean);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MyDynamicAdapter();
    }


    public void showDeleteDialog() {
        // Without a context no dialog can be shown. Only the right button triggers the delete.
        if (context == null) return;
        new CommonDialog.Builder(context)
                .setTitle("")
                .setContent(ResourcesUtils.getString(R.string.home_delete_dynamic_tip))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The id is read at click time, so it reflects the most recent delete tap.
                        presenter.deleteDynamic(deleteDynamicId);
                    }
                }).showDialog();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof DynamicBean)) return;
        DynamicBean data = (DynamicBean) item;
        openDynamicDetail(data);
    }


    public void openDynamicDetail(DynamicBean data) {
        // There is no null check here; onItemClick has already filtered by type before calling
        // this.
        String originUrl = LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d", data.getDynamicId());
        // The id-filled path goes through buildUrl a second time before it is opened. The cast
        // throws ClassCastException if context is not an Activity.
        WebViewComponent.getInstance().openUrlWithStatusBar((Activity) context, LinkUtils.buildUrl(originUrl), true);
    }

    @Override
    public void init() {
        super.init();
        // Only the delete button is registered, so it is the only child view that reaches
        // onItemChildClick.
        getAdapter().addChildClickViewIds(R.id.tv_home_del);
    }

    @Override
    public void onDynamicsEmpty() {
        // Edits the adapter's backing list in place and reports just the removed index.
        List<DynamicBean> dynamicBeanList = adapter.getData();
        if (dynamicBeanList.isEmpty()) return;
        int size = dynamicBeanList.size();
        for (int i = 0; i < size; i++) {
            DynamicBean dynamicBean = dynamicBeanList.get(i);
            if (dynamicBean == null) continue;
            // First match wins. For example, ids [3, 8] with deleteDynamicId 8 remove index 1;
            // without a match the list is unchanged, but the title and empty check still run.
            if (dynamicBean.getDynamicId() == deleteDynamicId) {
                dynamicBeanList.remove(i);
                adapter.notifyItemRemoved(i);
                // The break is needed because size is stale after remove.
                break;
            }
        }
        // Updates the host title at index 0 with the remaining count, formatted through
        // home_publish_dynamic.
        if (getActivity() instanceof MyPublishActivity) {
            ((MyPublishActivity) getActivity()).setPageTitle(0, ResourcesUtils.getFormattedString(R.string.home_publish_dynamic, adapter.getData().size()));
        }
        if (adapter.getData().isEmpty()) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
        }
    }

    @Override
    public void onDynamicError(String msg) {
        // An empty or null message is replaced by home_delete_dynamic_failed.
        if (TextUtils.isEmpty(msg)) {
            msg = ResourcesUtils.getString(R.string.home_delete_dynamic_failed);
        }
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof DynamicBean)) return;
        DynamicBean data = (DynamicBean) item;
        if (view.getId() == R.id.tv_home_del) {
            // Stored before the dialog opens so the confirm action deletes this row's id.
            deleteDynamicId = data.getDynamicId();
            showDeleteDialog();
            return;
        }
        view.getId();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto play whenever the fragment leaves the foreground.
        AutoPlayUtils.stopAutoPlay();
    }

}
