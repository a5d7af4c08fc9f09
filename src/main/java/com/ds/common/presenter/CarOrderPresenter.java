/*
 * Fetches the incomplete car order from the model and reports either the returned bean, or the
 * error code and display message, to the view.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.CarIncompleteOrderBean;
import com.ds.common.model.CarOrderModel;
import com.ds.common.presenter.contract.CarOrderContract;

/**
 * 这是presenter
 */

public class CarOrderPresenter extends BasePresenter<CarOrderContract.View, CarOrderModel> {

    /**
     * 获取未完成订单
     */
    public void loadIncompleteOrder(){
        getModel().getIncompleteOrder()
            .compose(RxResponseTransformer.transformer())
            .subscribe(new ProgressSubscriber<CarIncompleteOrderBean>(context,getView()){
                @Override
                public void showError(BaseException e) {
                    // The ProgressSubscriber's own showError runs first, then the view receives
                    // the exception's code and display message.
                    super.showError(e);
                    CarOrderPresenter.this.getView().onGetIncompleteOrderFail(e.getCode(),e.getDisplayMessage());
                }
                @Override
                public void onSuccess(CarIncompleteOrderBean result) {
                    // The bean is forwarded without a null check.
                    CarOrderPresenter.this.getView().onGetIncompleteOrderSuccess(result);
                }
            });
    }
}
