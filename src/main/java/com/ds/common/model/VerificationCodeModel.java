/*
 * Sends SMS verification codes through HttpService. Each call wraps the mobile number, and for the
 * scene-based call also a scene type, in a request bean built fresh for that call.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.req.ComVerifiCodeBean;
import com.ds.common.bean.req.VerificationCodeBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.VerificationCodeContract;

import io.reactivex.Observable;

/**
 * @Description: 验证码相关接口的实现
 */
public class VerificationCodeModel implements VerificationCodeContract.Model {

    /**
     * 发送短信验证码登录
     *
     * @return
     */
    @Override
    public Observable<ResponseBean<Boolean>> getVerificationCode(String mobile) {
        // The sign-in endpoint takes only the mobile number.
        VerificationCodeBean requestBean = new VerificationCodeBean(mobile);
        return HttpService.getInstance().getService().sendSignInVerifyCode(requestBean);
    }

    /**
     * 按场景发送手机验证码
     *
     * @param mobile
     * @param sceneType
     * @return
     */
    @Override
    public Observable<ResponseBean<Boolean>> checkVerificationCode(String mobile, int sceneType) {
        // This sends a code rather than checking one: mobile and sceneType go into a
        // ComVerifiCodeBean for the general sendVerifyCode endpoint, not the sign-in endpoint.
        ComVerifiCodeBean requestBean = new ComVerifiCodeBean(mobile, sceneType);
        return HttpService.getInstance().getService().sendVerifyCode(requestBean);
    }
}
