/*
 * Turns the three pay arguments into a PayReqBean and returns the apply-pay Observable from the
 * shared PayService; no request is sent until the presenter subscribes.
 */
package com.ds.pay.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.pay.bean.PayReqBean;
import com.ds.pay.bean.PayResBean;
import com.ds.pay.http.PayApiService;
import com.ds.pay.http.PayService;
import com.ds.pay.presenter.contract.PayContract;

import io.reactivex.Observable;

public class PayModel implements PayContract.Model {


    @Override
    public Observable<ResponseBean<PayResBean>> fetchPayInfo(String orderId, int payMethod, String expand) {
        PayReqBean payReqBean = new PayReqBean(orderId, payMethod, expand);
        return PayService.getInstance().getService().applyPay(payReqBean);
    }

}
