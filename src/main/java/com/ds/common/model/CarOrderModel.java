/*
 * Returns the Observable from HttpService's getIncompleteOrder, a call that takes no arguments and
 * yields a CarIncompleteOrderBean.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.CarIncompleteOrderBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.CarOrderContract;

import io.reactivex.Observable;

/**
 * @Description: 获取未完成的车辆订单
 */
public class CarOrderModel implements CarOrderContract.Model {

    @Override
    public Observable<ResponseBean<CarIncompleteOrderBean>> getIncompleteOrder() {
        return HttpService.getInstance().getService().getIncompleteOrder();
    }
}
