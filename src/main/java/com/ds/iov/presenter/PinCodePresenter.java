/*
 * Reads the PIN state and verifies an entered PIN, reporting the outcome through the PIN code
 * view. queryPinState maps two server error codes to dedicated view states, while verifyPin treats
 * a false or null success value as a failure. Neither error handler calls the base showError, so
 * the view alone decides how errors appear.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.bean.req.PinCodeCheckReqBean;
import com.ds.iov.model.PinCodeModel;
import com.ds.iov.presenter.contract.PinCodeContract;

import io.reactivex.annotations.NonNull;

public class PinCodePresenter extends BasePresenter<PinCodeContract.View, PinCodeModel> {
    /**
     * This is the error code that queryPinState maps to the no-PIN tip.
     */
    public final static String CODE_PIN_EXISTS   = "4103";
    /**
     * This is the error code that queryPinState maps to showPinStatus(true).
     */
    public final static String CODE_PIN_UNSET    = "4100";

    /**
     * 查询pin码状态
     */
    public void queryPinState() {
        // The PIN state is read from the outcome of disablePinCode. Success shows status false,
        // CODE_PIN_UNSET shows true, and CODE_PIN_EXISTS shows the no-PIN tip.
        getModel().disablePinCode()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        // The constant is compared first, so a null error code falls through to
                        // the generic failure instead of throwing.
                        if (CODE_PIN_EXISTS.equals(e.getCode())) {
                            PinCodePresenter.this.getView().showNoPinTip();
                        } else if (CODE_PIN_UNSET.equals(e.getCode())) {
                            PinCodePresenter.this.getView().showPinStatus(true);
                        } else {
                            // Any other code reaches the view with both the code and the display
                            // message.
                            PinCodePresenter.this.getView().showFailure(e.getCode(), e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        PinCodePresenter.this.getView().showPinStatus(false);
                    }
                });
    }

    /**
     * 验证pin码
     *
     * @param pin
     * @param errorNum
     */
    public void verifyPin(String pin, int errorNum) {
        // errorNum is sent with the PIN unchanged, and this method does not count attempts itself.
        PinCodeCheckReqBean bean = new PinCodeCheckReqBean(pin, errorNum);
        getModel().checkPinCode(bean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        PinCodePresenter.this.getView().showError(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean s) {
                        // A successful response is not enough, because only a true value counts as
                        // verified. Null or false produce a fixed failure message, and showEmpty
                        // is the success signal on this view.
                        if (s == null || !s) {
                            PinCodePresenter.this.getView().showError("PIN码校验失败");
                        } else {
                            PinCodePresenter.this.getView().showEmpty();
                        }
                    }
                });
    }
}
