/*
 * Drives the third-party account binding screen. authorizeThirdParty runs the platform's
 * authorization through ThirdLoginUtils and hands the outcome to the view. queryBindingInfo,
 * bindThirdAccount and unbindThirdAccount send their requests through AccountBindingModel. Each
 * request is composed with RxResponseTransformer, so ProgressSubscriber receives the unwrapped
 * payload on success and a BaseException on failure. View callbacks fire only from those
 * subscriber hooks or the authorization listener.
 */
package com.ds.account.presenter;

import android.app.Activity;

import com.ds.account.bean.AccountBindingBean;
import com.ds.account.bean.req.AccountBindQueryBean;
import com.ds.account.bean.req.AccountUnBindQueryBean;
import com.ds.account.model.AccountBindingModel;
import com.ds.account.presenter.contract.AccountBindingContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ContextUtils;
import com.ds.common.component.push.PushComponent;
import com.ds.login.base.impl.ThirdLoginListenerImpl;
import com.ds.login.emun.LoginTypeEnum;
import com.ds.login.util.ThirdLoginUtils;

import java.util.Map;

/**
 * <p>Package: com.ds.account.presenter</p>
 * <p>ClassName: AccountBindingPresenter</p>
 * <p>Description: AccountBindingPresenter presenter 实现</p>
 */
public class AccountBindingPresenter extends BasePresenter<AccountBindingContract.View, AccountBindingModel> {


    public void queryBindingInfo() {
        getModel().getAccountBindingInfo().compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<AccountBindingBean>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                // Only the default error handling runs here, so the view gets no query-specific
                // failure callback.
                super.showError(e);
            }

            @Override
            public void onSuccess(AccountBindingBean accountBindingBean) {
                // A null payload is dropped silently, so the view then receives neither a success
                // nor a failure callback.
                if (accountBindingBean != null) {
                    AccountBindingPresenter.this.getView().getAccountBindingInfoSuccess(accountBindingBean);
                }
            }
        });
    }

    public void bindThirdAccount(final AccountBindQueryBean accountBindQueryBean) {
        // The device token is written into the caller's bean, so that same object still carries it
        // after this method returns.
        String deviceId = PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext());
        accountBindQueryBean.setDeviceId(deviceId);
        getModel().bindThirdAccount(accountBindQueryBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                super.showError(e);
                // Runs after super.showError, so the view receives the error code and display
                // message on top of the default handling.
                AccountBindingPresenter.this.getView().thirdAccountBindFail(e.getCode(), e.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // A false or null result triggers no view callback at all, because showError runs
                // only on failure.
                if (aBoolean != null && aBoolean) {
                    AccountBindingPresenter.this.getView().thirdAccountBindSuccess();
                }
            }
        });
    }

    public void unbindThirdAccount(AccountUnBindQueryBean unbindQueryBean) {
        // Unlike binding, the unbind request has no device id attached.
        getModel().unbindThirdAccount(unbindQueryBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                super.showError(e);
                AccountBindingPresenter.this.getView().thirdAccountUnBindFail(e.getCode(), e.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    AccountBindingPresenter.this.getView().thirdAccountUnBindSuccess();
                }
            }
        });
    }

    public void authorizeThirdParty(Activity activity, LoginTypeEnum loginTypeEnum) {
        // No network request happens here. The listener passes each authorization stage on to the
        // view, and onComplete hands the platform's key-value data to the view to use.
        ThirdLoginUtils.authorize(activity, loginTypeEnum, new ThirdLoginListenerImpl() {
            @Override
            public void onStart(LoginTypeEnum type) {
                getView().thirdAuthorizeStart(type);
            }

            @Override
            public void onCancel(LoginTypeEnum type) {
                getView().thirdAuthorizeCancel(type);
            }

            @Override
            public void onError(LoginTypeEnum type, Throwable throwable) {
                // Only the throwable's message is forwarded, not the exception itself.
                getView().thirdAuthorizeError(type, throwable.getMessage());
            }

            @Override
            public void onComplete(LoginTypeEnum type, Map<String, String> platformDb) {
                getView().thirdAuthorizeComplete(type, platformDb);
            }
        });
    }
}
