/*
 * Defines a dynamic-feed screen whose View lists PageLayoutBean items. Its Model fetches feeds,
 * per-user feeds, a circle follow count and ad configuration, each as an RxJava Observable of a
 * ResponseBean. Both View callbacks have empty default bodies, so implementers override only what
 * they need.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.complex.bean.CircleFollowCountBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.PageLayoutBean;

import io.reactivex.Observable;

public class DynamicListContract {

    public interface View extends IBaseListView<PageLayoutBean> {
        /**
         * Accepts a raw BaseListBean, so the element type is not checked at compile time.
         */
        default void onGetDynamicList(BaseListBean dynamicListBean) {
        }

        default void onGetDynamicFail(String errorMessage) {
        }
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<DynamicBean>>> getDynamicList(int page, int flag, Long userId, int pageSize, int cityId);
        Observable<ResponseBean<BaseListBean<DynamicBean>>> getUserDynamicList(int page, int pageSize, String userId);

        Observable<ResponseBean<CircleFollowCountBean>> getCircleFollowCount();
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> getAdConfig(AdConfigReqBean adConfigReqBean);
    }
}
