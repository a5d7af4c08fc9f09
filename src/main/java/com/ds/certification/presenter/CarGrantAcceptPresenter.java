/*
 * Sends a grant request through CertificationModel and reports the outcome to the view. Both
 * methods build the request bean the same way, from type, auth record id and key code. acceptGrant
 * goes through the model's checkGrant call and checkGrant goes through its acceptGrant call. Each
 * method has its own pair of success and failure callbacks, and only acceptGrant turns on the
 * subscriber's loading option.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.req.ReqGrantAcceptBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CarGrantAcceptContract;

public class CarGrantAcceptPresenter extends BasePresenter<CarGrantAcceptContract.View, CertificationModel> {
    public void acceptGrant(int type, long authRecordId, String keyCode) {
        ReqGrantAcceptBean reqGrantAcceptBean = new ReqGrantAcceptBean(type, authRecordId, keyCode);
        getModel().checkGrant(reqGrantAcceptBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarGrantAcceptPresenter.this.getView().onAcceptGrantFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // The Boolean result is not inspected, so any value that reaches
                        // onSuccess, true or false, is reported as an accepted grant.
                        CarGrantAcceptPresenter.this.getView().onAcceptGrantSuccess();
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });

    }

    public void checkGrant(int type, long authRecordId, String keyCode) {
        ReqGrantAcceptBean reqGrantAcceptBean = new ReqGrantAcceptBean(type, authRecordId, keyCode);
        getModel().acceptGrant(reqGrantAcceptBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarGrantAcceptPresenter.this.getView().onCheckGrantFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Unlike acceptGrant, this passes the Boolean on, so the view decides what
                        // a false answer means.
                        CarGrantAcceptPresenter.this.getView().onCheckGrantSuccess(result);
                    }
                });

    }
}
