/*
 * Sends the set-password request, which takes no arguments from this presenter, and tells the view
 * when it succeeds. Errors get only ProgressSubscriber's default handling, and isLoadingEnabled is
 * not overridden.
 */
package com.ds.account.presenter;

import com.ds.account.model.SetPwdModel;
import com.ds.account.presenter.contract.SetPwdContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;

public class SetPwdPresenter extends BasePresenter<SetPwdContract.View, SetPwdModel> {

    public void setPassword() {
        getModel().setPassword().compose(RxResponseTransformer.<String>transformer())
                .subscribe(new ProgressSubscriber<String>(context, getView()) {
                    @Override
                    public void onSuccess(String s) {
                        // The returned string is ignored; any successful response triggers the
                        // callback.
                        SetPwdPresenter.this.getView().onSetPassWordSuccess();
                    }
                });
    }

}
