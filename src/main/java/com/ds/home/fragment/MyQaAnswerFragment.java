/*
 * Lists the user's answers to questions. A row tap opens the answer detail link, and the delete
 * button removes an answer. Deletion keeps the tapped answer's id in deleteAnswerId and asks for
 * confirmation through an XPopup confirm popup, whose confirm callback passes that id to the
 * presenter. onAnswerEmpty removes the matching row, asks the host to refresh its title and shows
 * the empty state once nothing remains.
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
import com.ds.complex.bean.QaAnswerBean;
import com.ds.home.R;
import com.ds.home.activity.MyPublishActivity;
import com.ds.home.adapter.MyQaAnswerAdapter;
import com.ds.home.presenter.MyQaAnswerPresenter;
import com.ds.home.presenter.contract.MyQaContract;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

@Route(path = "/home/myAnswerQa")
public class MyQaAnswerFragment extends BaseListLazyFragment<QaAnswerBean> implements MyQaContract.AnswerView {
    @AutoPresenter
    public MyQaAnswerPresenter presenter;
    /**
     * Id of the answer awaiting deletion, shared by the confirm callback and onAnswerEmpty.
     */
    private long deleteAnswerId;

    @Override
    public void loadData() {
        // Fetches one page of answers using the base class's page and pageSize.
        presenter.loadAnswers(page, pageSize);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MyQaAnswerAdapter();
    }


    public void showDeleteConfirm() {
        if (context == null) return;
        // Uses XPopup's confirm popup rather than CommonDialog; only the confirm callback issues
        // the delete.
        new XPopup.Builder(context).asConfirm("",
                ResourcesUtils.getString(R.string.home_delete_dynamic_tip),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteAnswer(deleteAnswerId);
                    }
                }).show();
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Assumes the item at this position is a non-null QaAnswerBean; unlike onItemChildClick,
        // there is no instanceof guard before the cast and the getAnswerId call.
        QaAnswerBean item = (QaAnswerBean) adapter.getItem(position);
        openAnswerDetail(item.getAnswerId());
    }

    private void openAnswerDetail(long answerId) {
        // Builds the same answer-detail link that MyCommentFragment opens for comment type 7.
        LinkUtils.openLink(LinkUtils.buildUrl("/questions/answer-detail?answerId=%1$d", answerId));
    }


    @Override
    public void onAnswerEmpty() {
        // Edits the adapter's list in place and notifies only the removed position.
        List<QaAnswerBean> answerBeanList = adapter.getData();
        if (answerBeanList.isEmpty()) return;
        int size = answerBeanList.size();
        for (int i = 0; i < size; i++) {
            QaAnswerBean answerBean = answerBeanList.get(i);
            if (answerBean == null) continue;
            // Removes the first row whose answer id equals deleteAnswerId. For example, ids [2, 7,
            // 7] with 7 removes index 1 only.
            if (answerBean.getAnswerId() == deleteAnswerId) {
                answerBeanList.remove(i);
                adapter.notifyItemRemoved(i);
                // The loop must stop here because size no longer matches the list after the
                // removal.
                break;
            }
        }
        // Calls the host's no-argument setPageTitle, passing no tab index or count.
        if (getActivity() instanceof MyPublishActivity) {
            ((MyPublishActivity) getActivity()).setPageTitle();
        }
        if (adapter.getData().isEmpty()) {
            showEmptyState(ListEmptyView.Type.NO_DATA);
        }
    }

    @Override
    public void onAnswerError(String msg) {
        // Falls back to home_delete_answer_failed when no message is supplied.
        if (TextUtils.isEmpty(msg)) {
            msg = ResourcesUtils.getString(R.string.home_delete_answer_failed);
        }
        ToastUtils.showToastText(msg);
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof QaAnswerBean)) return;
        QaAnswerBean model = (QaAnswerBean) item;
        // Only the tv_home_qa_del id starts a delete; taps on other child views are ignored.
        if (view.getId() == R.id.tv_home_qa_del) {
            deleteAnswerId = model.getAnswerId();
            showDeleteConfirm();
        }
    }

}
