/*
 * Lists the questions asked by the user whose id UserInfoCacheUtils holds. A row tap opens the
 * question detail link. Deletion keeps the tapped question's id in deleteQuestionId and opens a
 * confirm dialog whose right button asks the presenter to delete it. onQaEmpty then removes the
 * matching row, calls the host's title refresh and shows the empty state once the list is empty.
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
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.bean.QaListBean;
import com.ds.dialog.CommonDialog;
import com.ds.home.R;
import com.ds.home.activity.MyPublishActivity;
import com.ds.home.adapter.MyQaAskAdapter;
import com.ds.home.presenter.MyQaAskPresenter;
import com.ds.home.presenter.contract.MyQaContract;

import java.util.List;

@Route(path = "/home/myAskQa")
public class MyQaAskFragment extends BaseListLazyFragment<QaListBean> implements MyQaContract.View {
    @AutoPresenter
    public MyQaAskPresenter presenter;
    /**
     * Id of the question awaiting deletion, read by the dialog's confirm action and by onQaEmpty.
     */
    private long deleteQuestionId;

    @Override
    public void loadData() {
        // Unlike the other lists here, the request names a user: the id read from
        // UserInfoCacheUtils, plus the base class's page and pageSize.
        presenter.loadQuestions(UserInfoCacheUtils.getUserId(), page, pageSize);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MyQaAskAdapter();
    }

    public void showDeleteConfirm() {
        // Without a context no dialog can be built. Both buttons close it, but only the right one
        // deletes.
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
                        // deleteQuestionId is read when the button is clicked.
                        presenter.deleteQuestion(deleteQuestionId);
                    }
                }).showDialog();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // There is no instanceof guard here; a null or differently typed item at this position
        // would make the cast or getQuestionId throw.
        QaListBean item = (QaListBean) adapter.getItem(position);
        openQuestionDetail(item.getQuestionId());
    }

    private void openQuestionDetail(long questionId) {
        // The question id fills the %1$d placeholder of the question-detail path.
        LinkUtils.openLink(LinkUtils.buildUrl("/questions/question-detail?questionId=%1$d", questionId));
    }


    @Override
    public void onQaEmpty() {
        // Edits the adapter's backing list directly and reports only the removed row.
        List<QaListBean> qaBeanList = adapter.getData();
        if (qaBeanList.isEmpty()) return;
        int size = qaBeanList.size();
        for (int i = 0; i < size; i++) {
            QaListBean qaBean = qaBeanList.get(i);
            if (qaBean == null) continue;
            // Removes the first row whose question id matches. For example, ids [10, 11] with
            // deleteQuestionId 11 remove index 1; with no match nothing is removed, but the steps
            // below still run.
            if (qaBean.getQuestionId() == deleteQuestionId) {
                qaBeanList.remove(i);
                adapter.notifyItemRemoved(i);
                // The break is needed because size is stale once an element is removed.
                break;
            }
        }
        // Calls the host's no-argument setPageTitle, with no index or count.
        if (getActivity() instanceof MyPublishActivity) {
            ((MyPublishActivity) getActivity()).setPageTitle();
        }
        if (adapter.getData().isEmpty()) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
        }
    }

    @Override
    public void onQaError(String msg) {
        // An empty or null message is replaced by home_delete_qa_failed.
        if (TextUtils.isEmpty(msg)) {
            msg = ResourcesUtils.getString(R.string.home_delete_qa_failed);
        }
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof QaListBean)) return;
        QaListBean model = (QaListBean) item;
        // Only tv_home_qa_del starts a delete; the id is stored before the dialog opens.
        if (view.getId() == R.id.tv_home_qa_del) {
            deleteQuestionId = model.getQuestionId();
            showDeleteConfirm();
        }
    }
}
