/*
 * Backs the forgotten-password flow: verifyCode checks a verification code and setPassword submits
 * the new password, both through the shared AccountHttp service.
 */
package com.ds.account.model;

import com.ds.account.bean.req.ForgetVerifyCodeBean;
import com.ds.account.bean.req.SetPasswordBean;
import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.ForgetContract;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: ForgetModel</p>
 * <p>Description: Forget model 实现</p>
 */
public class ForgetModel implements ForgetContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> verifyCode(String deviceId, String verifyCode, int type) {
        // Unlike setPassword, this method wraps its raw arguments into a ForgetVerifyCodeBean
        // itself, so the caller passes the device id explicitly instead of having the presenter
        // set it on a bean.
        ForgetVerifyCodeBean forgetVerifyCodeBean = new ForgetVerifyCodeBean(deviceId, verifyCode, type);
        return AccountHttp.getInstance().getService().checkVerifyCode(forgetVerifyCodeBean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> setPassword(SetPasswordBean setPasswordBean) {
        return AccountHttp.getInstance().getService().setPassword(setPasswordBean);
    }
}
