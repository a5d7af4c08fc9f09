/*
 * Backs the change-password screen. loadAccountInfo fetches account details for display, and
 * changePassword submits the new password with the device token attached. Both go through
 * ChangePwdModel and ProgressSubscriber. Only the account lookup turns on the loading handling,
 * and only the password change reports failures through a dedicated view callback.
 */
package com.ds.account.presenter;

import com.ds.account.bean.AccountCancelInfoBean;
import com.ds.account.bean.req.ChangePwdBean;
import com.ds.account.model.ChangePwdModel;
import com.ds.account.presenter.contract.ChangePwdContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ContextUtils;
import com.ds.common.component.push.PushComponent;

/**
 * <p>Package: com.ds.account.presenter</p>
 * <p>ClassName: ChangePwdPresenter</p>
 * <p>Description: ChangePwdPresenter 修改密码</p>
 */
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View, ChangePwdModel> {


    public void loadAccountInfo() {
        // Failures fall back to ProgressSubscriber's default showError, so the view gets no
        // dedicated callback for them.
        getModel().getAccountInfo().compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<AccountCancelInfoBean>(context, getView()) {


            @Override
            public void onSuccess(AccountCancelInfoBean accountCancelInfoBean) {
                ChangePwdPresenter.this.getView().onGetAccountInfoSuccess(accountCancelInfoBean);
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }

    public void changePassword(final ChangePwdBean changePwdBean) {
        String deviceId = PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext());
        // The device token is set on the caller's bean, which changes that bean before the request
        // is sent.
        changePwdBean.setDeviceId(deviceId);
        getModel().changePassword(changePwdBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {

            @Override
            public void showError(BaseException e) {
                super.showError(e);
                // Passes both the code and the display message, after the default handling has
                // run, so the view can react to each error code.
                ChangePwdPresenter.this.getView().onChangePwdFail(e.getCode(), e.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // Only a true result reaches onChangePwdSuccess; a false result produces no view
                // callback.
                if (aBoolean) {
                    ChangePwdPresenter.this.getView().onChangePwdSuccess();
                }
            }
        });
    }
}
