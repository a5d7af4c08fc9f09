/*
 * Declares an argument-free statistics upload that emits a Boolean. Its view declares no
 * callbacks.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

public class StatisticsContract {

    public interface View extends IBaseView {
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> uploadStatistics();
    }
}
