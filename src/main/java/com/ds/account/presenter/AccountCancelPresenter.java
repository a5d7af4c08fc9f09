/*
 * Sends the account-cancellation request through AccountCancelModel and tells the view when the
 * request succeeds.
 */
package com.ds.account.presenter;

import com.ds.account.model.AccountCancelModel;
import com.ds.account.presenter.contract.AccountCancelContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;

/**
 * <p>Package: com.ds.account.presenter</p>
 * <p>ClassName: AccountCancelPresenter</p>
 * <p>Description: AccountCancelPresenter presenter实现</p>
 */
public class AccountCancelPresenter extends BasePresenter<AccountCancelContract.View, AccountCancelModel> {


    public void cancelAccount() {
        // Failures go through ProgressSubscriber's default showError, so the view has no
        // cancel-specific failure callback.
        getModel().cancelAccount().compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {

            @Override
            public void onSuccess(Boolean aBoolean) {
                AccountCancelPresenter.this.getView().onCancelSuccess();
            }

            @Override
            public boolean isLoadingEnabled() {
                // Returning true turns on ProgressSubscriber's loading handling for this request.
                return true;
            }
        });
    }
}
