/*
 * Saves a car grant setting with one CertificationModel call and reports the outcome to the view
 * as a grant-code send success or failure. Every failure carries a non-empty message, because
 * server errors without a display message, and results that are not true, fall back to a fixed
 * failure text.
 */
package com.ds.certification.presenter;

import android.text.TextUtils;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.req.ReqGrantSettingBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CarGrantSettingContract;

public class CarGrantSettingPresenter extends BasePresenter<CarGrantSettingContract.View, CertificationModel> {
    public void saveGrantSetting(long authRecordId, String phone, int permitType, String startDate, long startTime,
                                 long endTime, String keyCode, String grantName) {
        // The bean takes these values in a different order from this method's parameters, with
        // permitType first and phone last, so a change to either order must be matched in the
        // other.
        ReqGrantSettingBean settingModel = new ReqGrantSettingBean(permitType, startTime, authRecordId, endTime,
                grantName, keyCode, startDate, phone);
        getModel().setGrantSetting(settingModel).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        String displayMessage = error.getDisplayMessage();
                        // An empty or null display message is replaced, so this path never hands
                        // the view a blank message; the server's code is still passed through.
                        if (TextUtils.isEmpty(displayMessage)) {
                            displayMessage = "车辆授权失败";
                        }
                        CarGrantSettingPresenter.this.getView().onSendGrantCodeFail(error.getCode(), displayMessage);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Only a true result is reported as success; any other result is a failure.
                        if (Boolean.TRUE.equals(result)) {
                            CarGrantSettingPresenter.this.getView().onSendGrantCodeSuccess();
                        } else {
                            CarGrantSettingPresenter.this.getView().onSendGrantCodeFail("", "车辆授权失败");
                        }
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
