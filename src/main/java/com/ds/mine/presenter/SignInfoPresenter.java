/*
 * Queries sign-in information with the caller's SignInQueryBean and reports the result, or the
 * error code and message, to SignInContract.View.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.SignInInfo;
import com.ds.mine.bean.req.SignInQueryBean;
import com.ds.mine.model.SignInModel;
import com.ds.mine.presenter.contract.SignInContract;

public class SignInfoPresenter extends BasePresenter<SignInContract.View, SignInModel> {

    public void loadSignInInfo(SignInQueryBean bean) {
        getModel().getSignInInfo(bean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<SignInInfo>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        // super keeps the default error handling, and the view additionally
                        // receives both the code and the display message.
                        super.showError(e);
                        SignInfoPresenter.this.getView().onSignInFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(SignInInfo data) {
                        // A null body is dropped without calling the view.
                        if (data != null) {
                            SignInfoPresenter.this.getView().onGetSignInInfoSuccess(data);
                        }
                    }
                });
    }
}
