/*
 * Groups the view and model interfaces of the pay screen: the model supplies the apply-pay
 * Observable and the view receives the resulting PayResBean on success.
 */
package com.ds.pay.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.pay.bean.PayResBean;

import io.reactivex.Observable;

public class PayContract {

    public interface View extends IBaseView {
        void onReqGetPayInfoSuccess(PayResBean bean);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<PayResBean>> fetchPayInfo(String orderId, int payMethod, String expand);
    }

}
