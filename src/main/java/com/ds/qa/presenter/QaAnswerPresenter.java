/*
 * Submits an answer through QaModel, unwraps the response with RxResponseTransformer, and reports
 * the outcome to an AnswerQaView.
 */
package com.ds.qa.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.qa.bean.req.AnswerQaReqBean;
import com.ds.qa.model.QaModel;
import com.ds.qa.presenter.contract.QaContract;

public class QaAnswerPresenter extends BasePresenter<QaContract.AnswerQaView, QaModel> {

    public void submitAnswer(AnswerQaReqBean reqBean) {
        getModel().addAnswer(reqBean)
                .compose(RxResponseTransformer.<Boolean>transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException ex) {
                        // Errors reach the view only through answerQaFailed, with the exception's
                        // code and display message.
                        QaAnswerPresenter.this.getView().answerQaFailed(ex.getCode(), ex.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean flag) {
                        // A null or false result fires neither answerQaSuccess nor answerQaFailed,
                        // so the view gets no outcome callback.
                        if (flag != null && flag) {
                            QaAnswerPresenter.this.getView().answerQaSuccess();
                        }
                    }
                });

    }
}
