/*
 * Posts a new dynamic and reports the outcome to the view. The Long returned by the request goes
 * to sendDynamicSuccess. An error goes to sendDynamicFailed with its display message, after the
 * base subscriber's own error handling.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.home.bean.req.SendDynamicReqBean;
import com.ds.home.model.SendDynamicModel;
import com.ds.home.presenter.contract.SendDynamicContract;

/**
 * 处理发表动态结果
 *
 */
public class SendDynamicPresenter extends BasePresenter<SendDynamicContract.View, SendDynamicModel> {

    /**
     * 发表动态
     */
    public void sendDynamic(SendDynamicReqBean sendDynamicReqBean) {
        getModel().sendDynamic(sendDynamicReqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Long>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        // The view receives only the display message, not the error code.
                        SendDynamicPresenter.this.getView().sendDynamicFailed(exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Long resBean) {
                        // The Long result from the request is handed to the view unchanged.
                        SendDynamicPresenter.this.getView().sendDynamicSuccess(resBean);
                    }
                });
    }
}
