/*
 * Forwards co-creation shop paging requests to HomeApiService through HomeHttp and returns the
 * Retrofit Observable as is. CircleModel exposes the same call.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.home.bean.req.CoCreationShopListReqBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.CoCreationContract;

import io.reactivex.Observable;

public class CoCreationModel implements CoCreationContract.Model{
    @Override
    public Observable<ResponseBean<BaseListBean<CoCreationShopBean>>> getCoCreationShopList(CoCreationShopListReqBean bean) {
        return HomeHttp.getInstance().getService().queryCoCreationShops(bean);
    }
}
