/*
 * Loads a page of topics through QaModel and tags each item for a multi-type list, optionally
 * putting a title row first. The subscriber's onNext is replaced so that every non-null page
 * passes through prepareTopicList before it reaches the view's onReqListSuccess.
 */
package com.ds.qa.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.rxjava.Optional;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.TopicBean;
import com.ds.qa.R;
import com.ds.qa.model.QaModel;
import com.ds.qa.presenter.contract.QaContract;

import java.util.List;

public class QaTopicPresenter extends BasePresenter<QaContract.TopicView<TopicBean>, QaModel> {

    /**
     * Mutates the list inside listBean in place and returns that same bean.
     */
    private BaseListBean<TopicBean> prepareTopicList(BaseListBean<TopicBean> listBean, boolean useTitle){
        List<TopicBean> list = listBean.getList();
        // An empty or null list comes back untouched, so no title row is added even when useTitle
        // is true.
        if (list == null || list.isEmpty()){
            return listBean;
        }

        // 设置普通item
        for (int i = 0; i < list.size(); i++) {
            TopicBean topicBean = list.get(i);
            // Item type 0 marks an ordinary topic row, and 1 marks the title row.
            topicBean.setItemType(0);
        }

        // 设置特殊item -- 标题
        if (useTitle){
            TopicBean topicTitle = new TopicBean();
            topicTitle.setItemType(1);
            topicTitle.setName(ResourcesUtils.getString(R.string.qa_topic_list_title));
            // The title is inserted at index 0. With three topics and useTitle set, the list grows
            // to four items: the title, then the three topics.
            list.add(0, topicTitle);
        }

        return listBean;
    }

    /**
     *  加载问答话题列表
     * @param pageNo             页码
     * @param pageSize           页码大小
     * @param searchKeyword      检索关键字
     * @param showLoadingDialog  是否显示加载对话框
     * @param showTitleItem      是否显示标题item
     */
    public void loadTopics(int pageNo, int pageSize, String searchKeyword, boolean searchBottom, final boolean showLoadingDialog, Long customId, final boolean showTitleItem) {
        // searchBottom is passed as the isHot argument and customId as the businessType argument
        // of listTopics.
        getModel().listTopics(pageNo, pageSize, searchKeyword, searchBottom, customId)
                .compose(RxResponseTransformer.<BaseListBean<TopicBean>>transformer())
                .subscribe(new ProgressListSubscriber<TopicBean>(context, getView()) {
                    @Override
                    public void onNext(Optional<BaseListBean<TopicBean>> t) {
                        BaseListBean<TopicBean> baseListBean = t.orNull();
                        // An empty Optional ends the call quietly, and the view gets no callback.
                        if (baseListBean == null){
                            return;
                        }

                        BaseListBean<TopicBean> temp = prepareTopicList(baseListBean, showTitleItem);
                        QaTopicPresenter.this.getView().onReqListSuccess(temp);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return showLoadingDialog;
                    }
                });
    }


}
