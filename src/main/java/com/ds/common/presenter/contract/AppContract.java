/*
 * Declares the view callbacks and the model calls for app startup data: token validity, app
 * configuration entries and the latest privacy policy. Each model call returns a wrapped
 * observable response.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.PrivacyPolicyBean;
import com.ds.common.util.ConfigUtils;

import io.reactivex.Observable;

import java.util.List;

public class AppContract {

    public interface View extends IBaseView {
        void onCheckUserTokenSuccess(boolean validToken);

        /**
         * Receives the ConfigUtils.ConfigBean list type that requestAppConfig wraps in its
         * ResponseBean.
         */
        void onReqAppConfigSuccess(List<ConfigUtils.ConfigBean> list);

        void onGetLatestPrivacyPolicySuccess(PrivacyPolicyBean privacyPolicyBean);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> checkUserToken();

        Observable<ResponseBean<List<ConfigUtils.ConfigBean>>> requestAppConfig(String appConfig);

        Observable<ResponseBean<PrivacyPolicyBean>> getLatestPrivacyPolicy();
    }
}
