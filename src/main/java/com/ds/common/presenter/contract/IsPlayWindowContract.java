/*
 * Declares a check that takes a request bean and emits a Boolean saying whether a window should be
 * shown, with matching view callbacks.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.req.ReqIsNeedPlayWindowBean;

import io.reactivex.Observable;

public class IsPlayWindowContract {
    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> checkNeedPlayWindow(ReqIsNeedPlayWindowBean reqBean);
    }

    public interface View extends IBaseView {
        void onCheckNeedPlayWindowSuccess(boolean result);
        /**
         * The failure callback takes no arguments, so the view gets no error code or message.
         */
        void onCheckNeedPlayWindowFail();
    }
}
