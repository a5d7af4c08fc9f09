/*
 * Builds and sends the one-key login request from a token that the caller supplies, adding the
 * device's push token before the call goes to the shared AccountHttp service.
 */
package com.ds.account.model;

import com.ds.account.bean.req.OneKeyLoginReqBean;
import com.ds.account.http.AccountHttp;
import com.ds.account.presenter.contract.OneKeyLoginContact;
import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.util.ContextUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.push.PushComponent;

import io.reactivex.Observable;

/**
 * <p>Package: com.ds.account.model</p>
 * <p>ClassName: OneKeyLoginModel</p>
 * <p>Description: OneKeyLoginModel model 实现</p>
 */
public class OneKeyLoginModel implements OneKeyLoginContact.Model {

    @Override
    public Observable<ResponseBean<TokenBean>> oneKeyLogin(final String token) {
        // The device id is the push component's device token for the application context, and it
        // is fetched again on every call rather than cached.
        String deviceId = PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext());
        // The third constructor argument is the fixed value 1, and a new bean is built for each
        // call.
        OneKeyLoginReqBean reqBean = new OneKeyLoginReqBean(token, deviceId, 1);
        return AccountHttp.getInstance().getService().oneKeyLogin(reqBean);
    }
}
