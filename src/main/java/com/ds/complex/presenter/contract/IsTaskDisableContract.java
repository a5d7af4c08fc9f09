/*
 * Declares a view that receives an untyped task-disabled payload or a bare failure, and the model
 * call that fetches that payload.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

public class IsTaskDisableContract {
    public interface View extends IBaseView {
        void onTaskDisabledLoaded(Object object);
        void onTaskDisabledFail();
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Object>> getTaskDisabled();
    }
}
