/*
 * Runs three app-level requests through the model (token check, config load and latest privacy
 * policy) and forwards each result to the view. Each call passes the model's stream through
 * RxResponseTransformer into a ProgressSubscriber bound to the presenter's context and view. The
 * privacy-policy flow also drives the shared JobQueueUtils queue, advancing it itself whenever no
 * policy dialog is handed to the view.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.PrivacyPolicyBean;
import com.ds.common.model.AppModel;
import com.ds.common.presenter.contract.AppContract;
import com.ds.common.util.ConfigUtils;
import com.ds.dialog.util.JobQueueUtils;

import java.util.List;

/**
 * 这是presenter 对于App的操作都在这里面
 */
public class AppPresenter extends BasePresenter<AppContract.View, AppModel> {

    /**
     * 校验本地token是否真实有效
     */
    public void checkUserToken() {
        getModel().checkUserToken()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context,getView()) {
                    @Override
                    public void onSuccess(Boolean result) {
                        // The Boolean is passed on unchanged; no failure override exists here, so
                        // errors get only the ProgressSubscriber's own showError.
                        AppPresenter.this.getView().onCheckUserTokenSuccess(result);
                    }
                });
    }

    /**
     * 请求配置信息
     */
    public void loadAppConfig(String configClass){
        getModel().requestAppConfig(configClass)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<List<ConfigUtils.ConfigBean>>(context,getView()) {
                    @Override
                    public void onSuccess(List<ConfigUtils.ConfigBean> configBeans) {
                        AppPresenter.this.getView().onReqAppConfigSuccess(configBeans);
                    }
                });
    }

    /**
     * 获取最新隐私政策
     */
    public void checkPrivacyPolicy(){
        getModel().getLatestPrivacyPolicy()
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<PrivacyPolicyBean>(context,getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        // Advancing on failure keeps the queue moving when the policy cannot be
                        // fetched.
                        JobQueueUtils.getInstance().advanceQueue();
                    }
                    @Override
                    public void onSuccess(PrivacyPolicyBean bean) {
                        // Only a non-null bean with isNeedShow hands control to the view. Every
                        // other success response advances the queue here, so each response takes
                        // exactly one of the two branches.
                        if(bean!=null&&bean.isNeedShow()){
                            AppPresenter.this.getView().onGetLatestPrivacyPolicySuccess(bean);
                        }else{
                            JobQueueUtils.getInstance().advanceQueue();
                        }
                    }
                });
    }
}
