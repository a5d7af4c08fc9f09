/*
 * Supplies data for the community contract: recommended and tabbed communities, paged follower
 * lists, recommended users, topics and community pages. Each method is a single pass-through to
 * the shared complex API service and returns its Observable untransformed. Paging details travel
 * inside the request beans that callers build.
 */
package com.ds.complex.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.req.PageReqBean;
import com.ds.common.bean.req.TopicReqBean;
import com.ds.complex.bean.CommunityRespBean;
import com.ds.complex.bean.CommunityTabBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.ReqFansBean;
import com.ds.complex.bean.req.CommunityReqBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.CommunityContract;

import io.reactivex.Observable;

import java.util.List;

public class CommunityModel implements CommunityContract.Model {
    @Override
    public Observable<ResponseBean<List<CommunityRespBean>>> getCommunities() {
        // Takes no input, and the list comes back from the recommendation endpoint as is.
        return ComplexService.getInstance().getService().getRandomRecommendCommunities();
    }

    @Override
    public Observable<ResponseBean<List<CommunityTabBean>>> getCommunityTabs() {
        return ComplexService.getInstance().getService().getCommunityTabs();
    }

    @Override
    public Observable<ResponseBean<BaseListBean<FansBean>>> getFansPageByReq(ReqFansBean fansBean) {
        // The request bean alone decides which list comes back, and this method does not inspect
        // it.
        return ComplexService.getInstance().getService().listFollowersOrFans(fansBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<FansBean>>> getFansPage(PageReqBean pageReqBean) {
        // This method returns the same type as getFansPageByReq but calls the user-recommendation
        // endpoint, paged by the generic PageReqBean.
        return ComplexService.getInstance().getService().recommendUsers(pageReqBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<TopicBean>>> getTopicPage(TopicReqBean topicBean) {
        // Uses the same topics endpoint as TopicListModel.getTopicListFiltered, but here the
        // caller builds the TopicReqBean.
        return ComplexService.getInstance().getService().queryDynamicTopics(topicBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CommunityRespBean>>> getCommunityPage(CommunityReqBean communityReqBean) {
        return ComplexService.getInstance().getService().queryCommunities(communityReqBean);
    }
}
