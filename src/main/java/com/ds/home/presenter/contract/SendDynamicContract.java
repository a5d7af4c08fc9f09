/*
 * Defines sending a dynamic: the Mode interface submits a SendDynamicReqBean and returns a
 * ResponseBean-wrapped Long as an RxJava Observable. The View gets a Long id on success or a
 * message on failure.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.req.SendDynamicReqBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class SendDynamicContract {

    public interface View  extends IBaseView {
        void sendDynamicFailed(String message);
        void sendDynamicSuccess(Long id);
    }

    public interface Mode extends IBaseModel {
        Observable<ResponseBean<Long>> sendDynamic( @Body SendDynamicReqBean bean);
    }
}
