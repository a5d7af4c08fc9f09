/*
 * Runs the forgotten-password flow as two requests through ForgetModel. requestVerifyCode checks
 * the code the user entered, and setPassword submits the new password with the push device token
 * attached. Failures of the password step split on the captcha error code, and the view learns of
 * each outcome through its own callbacks.
 */
package com.ds.account.presenter;

import com.ds.account.bean.req.SetPasswordBean;
import com.ds.account.model.ForgetModel;
import com.ds.account.presenter.contract.ForgetContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.component.push.PushComponent;

/**
 * <p>Package: com.ds.account.presenter</p>
 * <p>ClassName: ForgetPresenter</p>
 * <p>Description: Forget presenter 实现</p>
 */
public class ForgetPresenter extends BasePresenter<ForgetContract.View, ForgetModel> {

    /**
     * Same code that BindPhonePresenter checks; a matching failure asks the view for a captcha
     * instead of reporting an error.
     */
    private static final String captchaErrorCode = "captcha0001";

    public void setPassword(final SetPasswordBean setPasswordBean) {
        String deviceId = PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext());
        // The device token is written into the caller's bean before the request is sent.
        setPasswordBean.setDeviceId(deviceId);
        getModel().setPassword(setPasswordBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {


            @Override
            public void showError(BaseException e) {
                // Captcha errors skip the default handling. Any other error gets the default
                // handling plus a toast of the exception's message, and no view failure callback
                // runs.
                if (captchaErrorCode.equals(e.getCode())) {
                    ForgetPresenter.this.getView().onNeedCaptcha();
                } else {
                    super.showError(e);
                    ToastUtils.showToastText(e.getMessage());
                }
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                ForgetPresenter.this.getView().setPasswordSuccess();
            }
        });
    }

    /**
     * Here the caller supplies the device id, unlike setPassword, which fetches it from the push
     * component.
     */
    public void requestVerifyCode(String deviceId, String verifyCode, int type) {
        getModel().verifyCode(deviceId, verifyCode, type).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {

            @Override
            public void showError(BaseException e) {
                super.showError(e);
                // The view receives only the display message, not the error code.
                ForgetPresenter.this.getView().verifyCodeFail(e.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                ForgetPresenter.this.getView().verifyCodeSuccess();
            }
        });
    }
}
