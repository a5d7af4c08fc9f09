/*
 * Lists and deletes personal dynamics through HomeHttp. Listing passes the caller's
 * PersonalDynamicReqBean straight through, while deletion wraps a bare id in a DynamicReqBean.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.home.bean.req.DynamicReqBean;
import com.ds.home.bean.req.PersonalDynamicReqBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.MyDynamicContract;

import io.reactivex.Observable;

public class MyDynamicModel implements MyDynamicContract.Model{
    @Override
    public Observable<ResponseBean<BaseListBean<DynamicBean>>> getPersonalDynamicList(PersonalDynamicReqBean bean) {
        return HomeHttp.getInstance().getService().queryMyDynamicByPage(bean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> deleteDynamic(long id) {
        // The delete endpoint expects a JSON body, so the long id is wrapped, and the Boolean
        // result comes back inside ResponseBean.
        DynamicReqBean request = new DynamicReqBean(id);
        return HomeHttp.getInstance().getService().deleteDynamic(request);
    }
}
