/*
 * Posts a new question through QaModel, unwraps the response with RxResponseTransformer, and
 * reports the result to a SendQaView.
 */
package com.ds.qa.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.qa.bean.req.SendQaReqBean;
import com.ds.qa.model.QaModel;
import com.ds.qa.presenter.contract.QaContract;

public class QaSendPresenter extends BasePresenter<QaContract.SendQaView, QaModel> {


    public void sendQa(SendQaReqBean sendQaReqBean) {
        getModel().addQa(sendQaReqBean)
                .compose(RxResponseTransformer.<Boolean>transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException ex) {
                        // Failures go to sendQaFailed with the exception's code and display
                        // message, with no call to the base handler.
                        QaSendPresenter.this.getView().sendQaFailed(ex.getCode(), ex.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean flag) {
                        // When the server returns null or false, neither sendQaSuccess nor
                        // sendQaFailed is called.
                        if (flag != null && flag) {
                            QaSendPresenter.this.getView().sendQaSuccess();
                        }
                    }
                });
    }
}
