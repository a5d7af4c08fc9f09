/*
 * Couples a Model that fetches a Boolean Hongbao status with a View that is told either that the
 * Hongbao expired or that it was claimed.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

public class HongbaoContract {
    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> getHongbaoStatus();
    }

    public interface View extends IBaseView {
        void onHongbaoExpired();
        void onHongbaoClaimed();
    }
}
