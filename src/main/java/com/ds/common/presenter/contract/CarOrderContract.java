/*
 * Pairs a view that gets the incomplete car order, or an error code and message, with a model that
 * loads it.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CarIncompleteOrderBean;

import io.reactivex.Observable;

/**
 * 车订单相关接口
 */
public class CarOrderContract {

    public interface View extends IBaseView {
        void onGetIncompleteOrderSuccess(CarIncompleteOrderBean carIncompleteOrderBean);

        /**
         * Gets the error code and message as separate strings, in place of a bean.
         */
        void onGetIncompleteOrderFail(String errCode, String errMsg);
    }

    public interface Model extends IBaseModel {
        /**
         * 获取未完成的订单
         */
        Observable<ResponseBean<CarIncompleteOrderBean>> getIncompleteOrder();
    }
}
