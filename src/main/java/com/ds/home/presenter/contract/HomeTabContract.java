/*
 * Declares the home tab request: the Model returns a ResponseBean-wrapped HomeTabListBean as an
 * RxJava Observable, and the View receives either that bean or an error code and message.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.HomeTabListBean;

import io.reactivex.Observable;

/**
 * 首页Tab相关接口
 */
public class HomeTabContract {
    public interface View extends IBaseView {
        void onGetHomeTabFail(String errorCode, String errorMessage);
        void onGetHomeTabSuccess(HomeTabListBean homeTabBean);

    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<HomeTabListBean>> getHomeTabList();
    }
}
