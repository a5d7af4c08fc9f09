/*
 * Serves the dynamic-list screen with paged dynamics, keyword search and circle follow counts from
 * HomeApiService, and page ad configuration from the common HttpService. All methods return the
 * Observables unchanged and hold no state.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.common.http.HttpService;
import com.ds.complex.bean.CircleFollowCountBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.DynamicListContract;

import io.reactivex.Observable;

public class DynamicListModel implements DynamicListContract.Model {
    @Override
    public Observable<ResponseBean<BaseListBean<DynamicBean>>> getDynamicList(int pageNo,int pageSize, Long pageLastId,int type,int dimensionType) {
        // pageLastId may be null, and then Retrofit drops it from the query string. The other four
        // ints are always sent.
        return HomeHttp.getInstance().getService().queryDynamicByPage(pageNo,pageSize,pageLastId,type,dimensionType);
    }


    @Override
    public Observable<ResponseBean<BaseListBean<DynamicBean>>> getUserDynamicList(int pageNo, int pageSize, String searchParam) {
        // Calls the es-app search endpoint and passes searchParam as the search query.
        return HomeHttp.getInstance().getService().searchDynamic(pageNo, pageSize, searchParam);
    }

    @Override
    public Observable<ResponseBean<CircleFollowCountBean>> getCircleFollowCount() {
        return HomeHttp.getInstance().getService().getCircleFollowCount();
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getAdConfig(AdConfigReqBean requestBean) {
        return HttpService.getInstance().getService().getPageRecommendFresh(requestBean.getBlockPageId(), requestBean.getCode());
    }
}
