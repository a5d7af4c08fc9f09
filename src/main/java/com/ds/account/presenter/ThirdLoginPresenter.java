/*
 * Handles third-party login in two separate calls. authorizeThirdParty hands the activity and
 * platform to ThirdLoginUtils and forwards its start, cancel, error and complete callbacks to the
 * view, with the complete callback carrying the authorization map. loginThirdParty then sends a
 * ThirdLoginReqBean to the server with the push device token filled in. It shows no loading
 * indicator and passes the resulting token to the view without saving it.
 */
package com.ds.account.presenter;

import android.app.Activity;

import com.ds.account.bean.req.ThirdLoginReqBean;
import com.ds.account.model.ThirdLoginModel;
import com.ds.account.presenter.contract.ThirdLoginContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ContextUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.push.PushComponent;
import com.ds.login.base.impl.ThirdLoginListenerImpl;
import com.ds.login.emun.LoginTypeEnum;
import com.ds.login.util.ThirdLoginUtils;

import java.util.Map;

public class ThirdLoginPresenter extends BasePresenter<ThirdLoginContract.View, ThirdLoginModel> {


    /**
     * Each callback calls getView() at the moment it fires, not when authorization begins.
     */
    public void authorizeThirdParty(Activity activity, LoginTypeEnum loginTypeEnum) {
        ThirdLoginUtils.authorize(activity, loginTypeEnum, new ThirdLoginListenerImpl() {

            @Override
            public void onStart(LoginTypeEnum loginTypeEnum) {
                getView().onThirdLoginStart(loginTypeEnum);
            }

            @Override
            public void onCancel(LoginTypeEnum loginTypeEnum) {
                getView().thirdLoginCancel(loginTypeEnum);
            }

            @Override
            public void onError(LoginTypeEnum loginTypeEnum, Throwable e) {
                // Only the throwable's message reaches the view. Throwable.getMessage can be null,
                // so errMsg may be null.
                getView().thirdLoginFail(loginTypeEnum, e.getMessage());
            }

            @Override
            public void onComplete(LoginTypeEnum loginTypeEnum, Map<String, String> map) {
                getView().onAuthorizeComplete(loginTypeEnum, map);
            }
        });
    }

    public void loginThirdParty(ThirdLoginReqBean thirdLoginReqBean) {

        // This overwrites any device id the caller already set on the bean.
        thirdLoginReqBean.setDeviceId(PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext()));

        getModel().thirdLogin(thirdLoginReqBean)
                .compose(RxResponseTransformer.<TokenBean>transformer())
                .subscribe(new ProgressSubscriber<TokenBean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        // The default error display runs first, then the view gets the display
                        // message through thirdLoginFailed.
                        super.showError(exception);
                        ThirdLoginPresenter.this.getView().thirdLoginFailed(exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(TokenBean tokenBean) {
                        ThirdLoginPresenter.this.getView().thirdLoginSuccess(tokenBean);
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        // No progress indicator is shown for this request, unlike the other login
                        // requests in this package.
                        return false;
                    }
                });
    }

}
