/*
 * Asks the model whether a PIN has been set and hands the answer or the error to the check view,
 * with the loading option turned on. Errors skip the base showError and carry both the code and
 * the display message.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.model.PinCodeModel;
import com.ds.iov.presenter.contract.PinCodeContract;

public class PinCodeStatusPresenter extends BasePresenter<PinCodeContract.CheckView, PinCodeModel> {
    /**
     *  是否设置PIN码
     */
    public void checkSetPinStatus() {
        getModel().checkPinCodeSet().compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        PinCodeStatusPresenter.this.getView().onCheckSetPinStatusFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean pinStatus) {
                        // The Boolean is forwarded unchecked, so a null value reaches the view as
                        // null rather than being treated as false.
                        PinCodeStatusPresenter.this.getView().onCheckSetPinStatusSuccess(pinStatus);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
