/*
 * Reads and saves the PIN mode, and updates or resets the PIN through the save view. The three
 * write methods share one pattern: the loading option is turned on, errors skip the base showError
 * and go straight to onReqPinCodeSaveFail, and only a true result reports success. Because all
 * three share the same success and fail callbacks, the view has to know which write it started in
 * order to tell the outcomes apart. Reading the mode works differently: it keeps the base error
 * handling and forwards the error code as well.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.bean.req.PinCodeModeReqBean;
import com.ds.iov.bean.req.PinCodeReqBean;
import com.ds.iov.bean.req.PinCodeResetReqBean;
import com.ds.iov.bean.res.PinCodeModeResBean;
import com.ds.iov.model.PinCodeModel;
import com.ds.iov.presenter.contract.PinCodeContract;

import io.reactivex.annotations.NonNull;

public class PinCodeSavePresenter extends BasePresenter<PinCodeContract.SaveView, PinCodeModel> {
    /**
     * 请求pin码模式
     */
    public void requestPinCodeMode() {
        getModel().getPinCodeMode()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<PinCodeModeResBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        // Base handling runs first, and then the view gets the code and the
                        // message so it can react to specific codes.
                        super.showError(e);
                        PinCodeSavePresenter.this.getView().onReqPinCodeModeFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull PinCodeModeResBean pinCodeModeResBean) {
                        PinCodeSavePresenter.this.getView().onReqPinCodeModeSuccess(pinCodeModeResBean);
                    }
                });
    }

    /**
     * 设置pin码方式
     *
     * @param pinCodeMode pin码方式
     */
    public void setPinCodeMode(int pinCodeMode) {
        // The mode value is passed through as given, with no range check made here.
        PinCodeModeReqBean pinCodeModeReqBean = new PinCodeModeReqBean(pinCodeMode);
        getModel().savePinCodeMode(pinCodeModeReqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    // Turns on the base subscriber's loading option for this write. The mode read
                    // leaves that option at the base default.
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void showError(BaseException e) {
                        // The base showError is not called, so the view's fail callback is the
                        // only place this error surfaces.
                        PinCodeSavePresenter.this.getView().onReqPinCodeSaveFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        // Null or false means the save did not take effect. The view then receives
                        // the same fixed failure message that the PIN update and reset use.
                        if (aBoolean == null || !aBoolean) {
                            PinCodeSavePresenter.this.getView().onReqPinCodeSaveFail("重置PIN码失败");
                        } else {
                            PinCodeSavePresenter.this.getView().onReqPinCodeSaveSuccess();
                        }
                    }
                });
    }

    /**
     * 重置pin码
     *
     * @param newPin
     * @param confirmPin
     */
    public void updatePinCode(String newPin, String confirmPin) {
        // Both entries go to the server as given, and no check that newPin matches confirmPin is
        // done here.
        PinCodeReqBean pinCodeReqBean = new PinCodeReqBean(newPin, confirmPin);
        getModel().savePinCode(pinCodeReqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void showError(BaseException e) {
                        PinCodeSavePresenter.this.getView().onReqPinCodeSaveFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        if (aBoolean == null || !aBoolean) {
                            PinCodeSavePresenter.this.getView().onReqPinCodeSaveFail("重置PIN码失败");
                        } else {
                            PinCodeSavePresenter.this.getView().onReqPinCodeSaveSuccess();
                        }
                    }
                });
    }

    /**
     * Resets the PIN with an SMS verification code and the new PIN. It uses the same loading,
     * error and result handling as the other two writes.
     */
    public void resetPinCode(String smsCode, String pin) {
        PinCodeResetReqBean pinCodeResetReqBean = new PinCodeResetReqBean(smsCode, pin);
        getModel().resetPinCode(pinCodeResetReqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void showError(BaseException e) {
                        PinCodeSavePresenter.this.getView().onReqPinCodeSaveFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        // As in the other writes, only a true value reports success.
                        if (aBoolean == null || !aBoolean) {
                            PinCodeSavePresenter.this.getView().onReqPinCodeSaveFail("重置PIN码失败");
                        } else {
                            PinCodeSavePresenter.this.getView().onReqPinCodeSaveSuccess();
                        }
                    }
                });
    }
}
