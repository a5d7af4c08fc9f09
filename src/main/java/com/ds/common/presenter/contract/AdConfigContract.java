/*
 * Pairs a view that receives ad page configuration, or a failure code and message, with a model
 * that fetches the same list as an observable response.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.req.AdConfigReqBean;

import io.reactivex.Observable;

import java.util.List;

public class AdConfigContract {

    public interface View extends IBaseView {
        void onReqAdConfigSuccess(List<CommonPageConfigBean> list);

        void onReqAdConfigFail(String code, String message);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> requestAdConfig(AdConfigReqBean reqBean);
        /**
         * Takes the same request bean and emits the same response type as requestAdConfig, so
         * callers can use either one without other changes.
         */
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> requestAdConfigCached(AdConfigReqBean reqBean);
    }
}
