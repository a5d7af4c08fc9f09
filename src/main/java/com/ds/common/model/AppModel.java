/*
 * Model for app-wide data: each method returns the Observable from one HttpService call, covering
 * the user token check, config items for a given list string, and the latest privacy policy.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.PrivacyPolicyBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.AppContract;
import com.ds.common.util.ConfigUtils;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 存储app相关的数据接口
 */
public class AppModel implements AppContract.Model {

    /**
     * 检测用户token
     *
     * @return
     */
    @Override
    public Observable<ResponseBean<Boolean>> checkUserToken() {
        return HttpService.getInstance().getService().checkUserToken();
    }

    /**
     * 获取配置项
     *
     * @param list
     * @return
     */
    @Override
    public Observable<ResponseBean<List<ConfigUtils.ConfigBean>>> requestAppConfig(String list) {
        // The list string goes through unchanged.
        return HttpService.getInstance().getService().getConfigItems(list);
    }

    @Override
    public Observable<ResponseBean<PrivacyPolicyBean>> getLatestPrivacyPolicy() {
        // The privacy policy is always requested with the fixed argument 0.
        return HttpService.getInstance().getService().getPrivacyPolicy(0);
    }
}
