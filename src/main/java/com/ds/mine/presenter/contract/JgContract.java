/*
 * Sends one JgReqBean to bind, then reports success, or failure with code and message, to the
 * view.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.JgReqBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class JgContract {


    public interface Model extends IBaseModel {

        /**
         * The Boolean result is not forwarded, because onJgBindSuccess takes no arguments.
         */
        Observable<ResponseBean<Boolean>> bindJg(@Body JgReqBean jgReqBean);
    }


    public interface View extends IBaseView {

        void onJgBindSuccess();

        void onJgBindFail(String code, String message);

    }
}
