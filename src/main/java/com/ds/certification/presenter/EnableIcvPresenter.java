/*
 * Asks the server, through CertificationModel.checkEnableIcv, whether the feature can be enabled
 * for a car channel. The view then receives the resulting EnableIcvBean, or the error's code and
 * display message.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.EnableIcvBean;
import com.ds.certification.bean.req.ReqUnbindSimRealNameBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.EnableIcvContract;

public class EnableIcvPresenter extends BasePresenter<EnableIcvContract.View, CertificationModel> {

    public void enableIcv(long carChannelId, String reason) {
        // The request reuses ReqUnbindSimRealNameBean, built from the channel id and reason, as
        // the body for checkEnableIcv.
        ReqUnbindSimRealNameBean reqUnbindSimRealNameBean = new ReqUnbindSimRealNameBean(carChannelId, reason);
        getModel().checkEnableIcv(reqUnbindSimRealNameBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<EnableIcvBean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                EnableIcvPresenter.this.getView().onGetEnableIcvFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(EnableIcvBean bean) {
                // The success bean is forwarded without a null check, unlike the record and upload
                // handlers elsewhere that skip null results.
                EnableIcvPresenter.this.getView().onGetEnableIcvSuccess(bean);
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });

    }
}
