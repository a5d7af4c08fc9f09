/*
 * Cancels a certification application by asking the model's checkCarBound about the record, then
 * reports the result to the view as a cancel success or a cancel failure; transport errors also go
 * to the failure callback.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CertificationApplyContract;

public class CancelCertificationPresenter extends BasePresenter<CertificationApplyContract.CancelCerView, CertificationModel> {
    public void cancelCertification(long recordId) {
        getModel().checkCarBound(recordId).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // Errors keep the server's code and display message.
                        CancelCertificationPresenter.this.getView().onCancelFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // A false answer has no server error code, so the view gets an empty code
                        // and a fixed failure message.
                        if (result) {
                            CancelCertificationPresenter.this.getView().onCancelSuccess();
                        } else {
                            CancelCertificationPresenter.this.getView().onCancelFail("", "取消认证申请失败");
                        }
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
