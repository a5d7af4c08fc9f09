/*
 * Pairs a Model that fetches the user's integral as an Observable Integer response with a View
 * that displays it.
 */
package com.ds.mall.presenter.constact;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * 积分
 */
public class IntegralContract {


    public interface View extends IBaseView {

        /**
         * 展示积分
         */
        void showIntegral(Integer integral);
    }

    public interface Model extends IBaseModel {
        /**
         * 获取积分
         */
        Observable<ResponseBean<Integer>> getIntegral();
    }
}
