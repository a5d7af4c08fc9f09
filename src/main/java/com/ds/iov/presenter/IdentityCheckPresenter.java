/*
 * Asks the model whether the user's identity is verified and passes the view either the Boolean
 * answer or the error code and display message, with the loading indicator enabled.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.model.IdentityModel;
import com.ds.iov.presenter.contract.IdentityContract;

public class IdentityCheckPresenter extends BasePresenter<IdentityContract.CheckView, IdentityModel> {

    public void checkIdentityVerified() {
        getModel().queryVerifiedStatus()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // showError is overridden without calling super, so this view callback is
                        // the only failure handling in this class.
                        IdentityCheckPresenter.this.getView().onCheckVerifiedStatusFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        IdentityCheckPresenter.this.getView().onCheckVerifiedStatusSuccess(response);
                    }
                });
    }
}
