/*
 * Retrofit contract for the apply-pay endpoint; PayService builds its implementation and PayModel
 * calls applyPay, getting the response as an Rx Observable.
 */
package com.ds.pay.http;

import com.ds.baselib.http.ResponseBean;
import com.ds.pay.bean.PayReqBean;
import com.ds.pay.bean.PayResBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayApiService {

    /**
     * 申请支付
     */
    @POST("life-main-app/frontend/shop/order/applypay")
    Observable<ResponseBean<PayResBean>> applyPay(@Body PayReqBean body);

}
