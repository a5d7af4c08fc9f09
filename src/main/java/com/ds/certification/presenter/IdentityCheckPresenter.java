/*
 * Calls IdentityModel.checkVerifiedStatus with no arguments and passes the Boolean result to the
 * view, or the error's code and display message on failure.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.model.IdentityModel;
import com.ds.certification.presenter.contract.IdentityContract;

public class IdentityCheckPresenter extends BasePresenter<IdentityContract.CheckView, IdentityModel> {
    public void checkVerifiedStatus() {
        getModel().checkVerifiedStatus().compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                IdentityCheckPresenter.this.getView().onCheckVerifiedStatusFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // The Boolean is forwarded as received, so deciding what verified or unverified
                // means is left to the view's callback.
                IdentityCheckPresenter.this.getView().onCheckVerifiedStatusSuccess(aBoolean);
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }
}
