/*
 * Loads topic lists in two ways: a filtered query that can be narrowed by user, and a plain search
 * by name.
 */
package com.ds.complex.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.req.TopicReqBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.TopicListContract;

import io.reactivex.Observable;

public class TopicListModel implements TopicListContract.Model {
    @Override
    public Observable<ResponseBean<BaseListBean<TopicBean>>> getTopicListFiltered(int pageNumber, int pageSize, String topicName, Long userId) {
        // The arguments are packed into a TopicReqBean so that this call shares the dynamic-topics
        // endpoint with CommunityModel.getTopicPage. userId is boxed and may be null.
        TopicReqBean topicReqBean =  new TopicReqBean(pageNumber, pageSize, topicName, userId);
        return ComplexService.getInstance().getService().queryDynamicTopics(topicReqBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<TopicBean>>> getTopicList(int pageNumber, int pageSize, String topicName) {
        // Name search uses a separate endpoint that takes only paging and the name, with no user
        // filter.
        return ComplexService.getInstance().getService().searchTopics(pageNumber, pageSize, topicName);
    }
}
