/*
 * Sends a name and identity number to IdentityModel.saveIdentityInformation and reports the
 * outcome to the save view, either as success or as the error's code and display message.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.IdentityInformationBean;
import com.ds.certification.model.IdentityModel;
import com.ds.certification.presenter.contract.IdentityContract;

public class IdentitySavePresenter extends BasePresenter<IdentityContract.SaveView, IdentityModel> {

    public void saveIdentityInformation(String identityName, String identityNumber) {
        // Both values are wrapped in IdentityInformationBean unchanged with no local validation,
        // so empty strings reach the server as they are.
        getModel().saveIdentityInformation(new IdentityInformationBean(identityName, identityNumber)).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                IdentitySavePresenter.this.getView().onSaveIdentityInformationFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // The Boolean body is ignored; any successful response counts as saved.
                IdentitySavePresenter.this.getView().onSaveIdentityInformationSuccess();
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }

}
