/*
 * Swaps a one-key login token for a session TokenBean through the model and shows loading while
 * the request runs. Unlike LoginPresenter, it neither copies a phone number onto the token nor
 * saves it; the token goes straight to the view.
 */
package com.ds.account.presenter;

import com.ds.account.model.OneKeyLoginModel;
import com.ds.account.presenter.contract.OneKeyLoginContact;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.TokenBean;

/**
 * 一键登录
 */
public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginContact.View, OneKeyLoginModel> {

    public void oneKeyLogin(String loginToken) {
        getModel().oneKeyLogin(loginToken)
                .compose(RxResponseTransformer.<TokenBean>transformer())
                .subscribe(new ProgressSubscriber<TokenBean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        // On failure the default error display runs first. The view then also gets
                        // the display message, so both the default handling and oneKeyLoginFailed
                        // happen.
                        super.showError(exception);
                        OneKeyLoginPresenter.this.getView().oneKeyLoginFailed(exception.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void onSuccess(TokenBean tokenBean) {
                        // Any token, including null, is passed on unchecked.
                        OneKeyLoginPresenter.this.getView().oneKeyLoginSuccess(tokenBean);
                    }
                });
    }

}
