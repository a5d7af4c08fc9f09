/*
 * Loads pages of topics for a keyword, optionally limited to one topic group, and feeds them to a
 * list view. Both requests pass through the shared response transformer into a
 * ProgressListSubscriber bound to the view, with no conversion in the presenter.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.complex.model.TopicListModel;
import com.ds.complex.presenter.contract.TopicListContract;

public class TopicListPresenter extends BasePresenter<TopicListContract.View, TopicListModel> {

    public void loadTopicList(int pageNum, int pageSize, String searchKey) {
        getModel().getTopicList(pageNum, pageSize, searchKey)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, getView()));
    }

    /**
     * groupId is a boxed Long and is passed to the model unchanged, null included.
     */
    public void loadTopicListFiltered(int pageNum, int pageSize, String searchKey, Long groupId) {
        getModel().getTopicListFiltered(pageNum, pageSize, searchKey, groupId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, getView()));
    }
}
