/*
 * Declares the community screen's view and model. The view shows a list of PageLayoutBean rows and
 * adds callbacks for tabs, a built page, fans and failures, all defaulting to no-ops. The model
 * returns tabs and communities, plus paged topics, communities and fans, each wrapped in a
 * ResponseBean inside an Observable.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.req.PageReqBean;
import com.ds.common.bean.req.TopicReqBean;
import com.ds.complex.bean.CommunityRespBean;
import com.ds.complex.bean.CommunityTabBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.ReqFansBean;
import com.ds.complex.bean.req.CommunityReqBean;

import io.reactivex.Observable;

import java.util.List;

public class CommunityContract {

    /**
     * Each extra callback has an empty default, so an implementer overrides only those its screen
     * uses.
     */
    public interface View extends IBaseListView<PageLayoutBean> {
        default void onTabsLoaded(List<CommunityTabBean> data){}
        default void onTabsFail(String code, String message){}
        default void onCommunityPageLoaded(List<PageLayoutBean> data){}
        default void onFansLoaded(BaseListBean<FansBean> fansBeanBaseList){}
        default void onFansPageFail(String code, String message){}
        default void onTopicPageFail(String code, String message){}
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<List<CommunityTabBean>>> getCommunityTabs();
        /**
         * Unpaged, unlike getCommunityPage, which takes a request bean and returns a BaseListBean.
         */
        Observable<ResponseBean<List<CommunityRespBean>>> getCommunities();
        Observable<ResponseBean<BaseListBean<TopicBean>>> getTopicPage(TopicReqBean topicReqBean);
        Observable<ResponseBean<BaseListBean<CommunityRespBean>>> getCommunityPage(CommunityReqBean communityReqBean);
        /**
         * Fans can be paged by a generic page request or by a ReqFansBean.
         */
        Observable<ResponseBean<BaseListBean<FansBean>>> getFansPage(PageReqBean pageReqBean);
        Observable<ResponseBean<BaseListBean<FansBean>>> getFansPageByReq(ReqFansBean reqFansBean);
    }
}
