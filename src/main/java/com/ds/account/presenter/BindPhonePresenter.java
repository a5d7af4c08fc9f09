/*
 * Binds a phone number to the account through BindPhoneModel, setting the push device token on the
 * request first. On success the returned token is saved before the view is told. On failure a
 * captcha error goes to the view separately from ordinary errors.
 */
package com.ds.account.presenter;

import com.ds.account.bean.req.BindPhoneReqBean;
import com.ds.account.model.BindPhoneModel;
import com.ds.account.presenter.contract.BindPhoneContract;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ContextUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.push.PushComponent;

/**
 * <p>Package: com.ds.account.presenter</p>
 * <p>ClassName: BindPhonePresenter</p>
 * <p>Description: BindPhone presenter 实现</p>
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View, BindPhoneModel> {

    /**
     * Error code that showError treats as a request for a captcha rather than as a failure.
     */
    private static final String captchaErrorCode = "captcha0001";

    public void bindPhone(BindPhoneReqBean bindPhoneReqBean) {
        String deviceId = PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext());
        bindPhoneReqBean.setDeviceId(deviceId);
        getModel().bindPhone(bindPhoneReqBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<TokenBean>(context, getView()) {


            @Override
            public void showError(BaseException e) {
                // For the captcha code the default error handling is skipped entirely. For
                // example, code "captcha0001" calls only onNeedCaptcha, while any other code runs
                // the default handling and then bindPhoneFailed with the display message.
                if (captchaErrorCode.equals(e.getCode())) {
                    BindPhonePresenter.this.getView().onNeedCaptcha();
                } else {
                    super.showError(e);
                    BindPhonePresenter.this.getView().bindPhoneFailed(e.getDisplayMessage());
                }
            }

            @Override
            public void onSuccess(TokenBean tokenBean) {
                // Saving first means the token is already stored when bindPhoneSuccess runs.
                getModel().saveToken(tokenBean);
                BindPhonePresenter.this.getView().bindPhoneSuccess(tokenBean);
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }
}
