/*
 * Runs the three login-screen requests: sending an SMS verification code, password login and
 * verification-code login. Each method gets an Observable from the model, passes it through
 * RxResponseTransformer and subscribes a ProgressSubscriber tied to the view with loading turned
 * on. Both logins first put the push device token on the request. On success they copy the phone
 * number onto the returned token, save it through the model and only then call onLoginSuccess.
 * Only the code login turns one server error code into a captcha prompt.
 */
package com.ds.account.presenter;

import com.ds.account.bean.req.LoginPasswordBean;
import com.ds.account.bean.req.LoginVerifyBean;
import com.ds.account.model.LoginModel;
import com.ds.account.presenter.contract.LoginContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ContextUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.bean.req.VerificationCodeBean;
import com.ds.common.component.push.PushComponent;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View, LoginModel> {

    /**
     * 需要图形验证码的统一错误码
     */
    private static final String CAPTCHA_CODE = "captcha0001";

    /**
     * The view's countdown starts only when the request succeeds. The Boolean payload is never
     * checked, so a false result still starts the countdown.
     */
    public void sendVerificationCode(VerificationCodeBean bean) {
        getModel().sendVerificationCode(bean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onSuccess(Boolean enable) {
                        LoginPresenter.this.getView().startCountDown();
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }

    public void loginWithPassword(LoginPasswordBean passwordBean) {
        // Each call reads the device token again from the push component, using the application
        // context rather than the screen's context.
        String deviceId= PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext());
        // zxId is overwritten on every call, so any value the caller set on the bean is discarded
        // before sending.
        passwordBean.setZxId("");
        passwordBean.setDeviceId(deviceId);
        getModel().loginWithPassword(passwordBean)
                .compose(RxResponseTransformer.<TokenBean>transformer())
                .subscribe(new ProgressSubscriber<TokenBean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        // This only delegates to the default display. A captcha error code from
                        // password login is therefore shown as an ordinary error and never reaches
                        // onNeedCaptcha.
                        super.showError(exception);
                    }

                    @Override
                    public void onSuccess(TokenBean tokenBean) {
                        // The null check guards only setTel. saveToken and onLoginSuccess are
                        // still called with a null token when the response carries none.
                        if (tokenBean != null) {
                            // The token stores the phone number taken from the request, since it
                            // is set here rather than read from the server response.
                            tokenBean.setTel(passwordBean.getTel());
                        }
                        // The token is saved before the view is notified, so whatever the view
                        // does on success runs after the token is stored.
                        getModel().saveToken(tokenBean);
                        LoginPresenter.this.getView().onLoginSuccess(tokenBean);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }

    public void loginWithVerifyCode(final LoginVerifyBean verifyBean) {
        verifyBean.setDeviceId(PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext()));
        getModel().loginWithVerifyCode(verifyBean)
                .compose(RxResponseTransformer.<TokenBean>transformer())
                .subscribe(new ProgressSubscriber<TokenBean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        //需要图形验证码
                        if (CAPTCHA_CODE.equals(exception.getCode())) {
                            LoginPresenter.this.getView().onNeedCaptcha();

                        } else {
                            super.showError(exception);
                        }
                    }

                    @Override
                    public void onSuccess(TokenBean tokenBean) {
                        if (tokenBean != null) {
                            tokenBean.setTel(verifyBean.getTel());
                        }
                        getModel().saveToken(tokenBean);
                        LoginPresenter.this.getView().onLoginSuccess(tokenBean);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }


}
