/*
 * Sends vehicle unbinding, SIM real-name check/unbind and verification code requests through
 * CertificationModel. Each response passes through RxResponseTransformer and is consumed by a
 * ProgressSubscriber bound to the presenter's context and view. Results come back as view
 * callbacks: onUntieSuccess or onUntieFail for both unbinding flows, and onVerifyCodeSuccess or
 * onVerifyCodeFail for code requests. Only unbindCar also reports to the optional ExecuteListener,
 * which callers set beforehand through setListener.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.req.ReqUnbindCarBean;
import com.ds.certification.bean.req.ReqUnbindSimRealNameBean;
import com.ds.certification.bean.req.ReqVerifyCode;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CarUnTieContract;
import com.ds.iov.handler.ExecuteListener;

public class CarUnTiePresenter extends BasePresenter<CarUnTieContract.View, CertificationModel> {
    /**
     * Optional listener that only unbindCar notifies; it may stay null because every use is
     * null-checked, and being public it can also be assigned directly.
     */
    public ExecuteListener mListener;

    public void setListener(ExecuteListener listener) {
        this.mListener = listener;
    }

    /**
     * Overload that unbinds with a null reason; the null goes straight into ReqUnbindCarBean.
     */
    public void unbindCarById(long carId) {
        unbindCar(carId, null);
    }

    public void unbindCar(long carId, String reason) {
        ReqUnbindCarBean reqUnbindCarBean = new ReqUnbindCarBean(carId, reason);
        // onStart fires before the request is subscribed, so the listener hears of the start even
        // when the request then fails.
        if(mListener != null) {
            mListener.onStart();
        }
        getModel().unbindCar(reqUnbindCarBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                // The view gets the exception's code and display message; the listener gets the
                // same display message through onProgress, with null as the second argument.
                CarUnTiePresenter.this.getView().onUntieFail(exception.getCode(), exception.getDisplayMessage());
                if(mListener != null) {
                    mListener.onProgress(exception.getDisplayMessage(), null);
                }
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                CarUnTiePresenter.this.getView().onUntieSuccess();
                // The view's onUntieSuccess runs whatever the returned value is, but the listener
                // is told only when the server's Boolean is true.
                if(aBoolean && mListener != null) {
                    mListener.onFailure("车辆解绑成功");
                }
            }
        });
    }

    /**
     * checkOnly picks the model call: checkSimRealName when true, unbindSimRealName when false.
     * Both use the same request bean and report through onUntieSuccess or onUntieFail, so the
     * callback alone does not show which call ran.
     */
    public void unbindSimRealName(long carChannelId, String reason, boolean checkOnly) {
        ReqUnbindSimRealNameBean reqUnbindSimRealNameBean = new ReqUnbindSimRealNameBean(carChannelId, reason);
        if (checkOnly) {
            getModel().checkSimRealName(reqUnbindSimRealNameBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                @Override
                public void showError(BaseException exception) {
                    CarUnTiePresenter.this.getView().onUntieFail(exception.getCode(), exception.getDisplayMessage());
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    CarUnTiePresenter.this.getView().onUntieSuccess();
                }

                @Override
                public boolean isLoadingEnabled() {
                    return true;
                }
            });
        } else {
            getModel().unbindSimRealName(reqUnbindSimRealNameBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                @Override
                public void showError(BaseException exception) {
                    CarUnTiePresenter.this.getView().onUntieFail(exception.getCode(), exception.getDisplayMessage());
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    CarUnTiePresenter.this.getView().onUntieSuccess();
                }

                @Override
                public boolean isLoadingEnabled() {
                    return true;
                }
            });
        }
    }

    /**
     * Requests a verification code for the given card number; the Boolean body is ignored and only
     * success or failure reaches the view.
     */
    public void requestUnbindVerifyCode(String iotCardNo) {
        ReqVerifyCode reqVerifyCode = new ReqVerifyCode(iotCardNo);
        getModel().verifyCode(reqVerifyCode).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                CarUnTiePresenter.this.getView().onVerifyCodeFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                CarUnTiePresenter.this.getView().onVerifyCodeSuccess();
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }
}
