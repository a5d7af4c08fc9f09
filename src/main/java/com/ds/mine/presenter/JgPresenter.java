/*
 * Reports the device's push registration token to the server, signed together with the TokenUtils
 * token. The token comes from PushComponent and is signed with SignUtils over the device token
 * concatenated with the TokenUtils token. The request carries the device token, sign and timestamp
 * taken from that same sign bean, so all three match.
 */
package com.ds.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.component.push.PushComponent;
import com.ds.common.util.SignUtils;
import com.ds.common.util.TokenUtils;
import com.ds.mine.bean.req.JgReqBean;
import com.ds.mine.model.JgModel;
import com.ds.mine.presenter.contract.JgContract;

public class JgPresenter extends BasePresenter<JgContract.View, JgModel> {

    public void reportPushRegistration(Context context) {
        String deivceToken = PushComponent.getInstance().getDeviceToken(context);
        if (TextUtils.isEmpty(deivceToken)) {
            // An empty or null token is replaced by a fixed string, so the signed value and the
            // sent value stay identical.
            deivceToken = "0000000000000000000";
        }
        SignUtils.BaseSignBean baseSignBean = SignUtils.buildSignBean(deivceToken + TokenUtils.getToken());
        JgReqBean jgReqBean = new JgReqBean(deivceToken, baseSignBean.getSign(), baseSignBean.getTimestamp());
        // The method parameter shadows the presenter's context field, so this.context is used
        // explicitly for the subscriber.
        getModel().bindJg(jgReqBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(this.context, getView()) {
            @Override
            public void showError(BaseException error) {
                super.showError(error);
                JgPresenter.this.getView().onJgBindFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // Only a non-null true result counts as bound; false or null produce no view
                // callback.
                if (aBoolean != null && aBoolean) {
                    JgPresenter.this.getView().onJgBindSuccess();
                }
            }
        });
    }
}
