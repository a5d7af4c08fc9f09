/*
 * Looks up inviter info by a code string and binds with that same code. Each view callback has an
 * empty default body.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.InviterInfoBean;

import io.reactivex.Observable;

public class InviterContract {

    public interface Model extends IBaseModel {
        Observable<ResponseBean<InviterInfoBean>> getInviterInfo(String code);

        Observable<ResponseBean<Boolean>> bindInviter(String code);
    }

    public interface View extends IBaseView {
        /**
         * Because of the empty default bodies, a view overrides only the callbacks it needs; an
         * unimplemented failure callback simply does nothing.
         */
        default void onGetInviterInfoSuccess(InviterInfoBean inviterInfoBean){}

        default void onGetInviterInfoFail(String code, String message){}

        /**
         * The payload arrives boxed as Boolean, so it can be null and must be checked before
         * unboxing.
         */
        default void onBindInviterSuccess(Boolean bean){}

        default void onBindInviterFail(String code, String message){}

    }


}
