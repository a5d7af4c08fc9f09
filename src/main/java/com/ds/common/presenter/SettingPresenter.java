/*
 * Signs the user out by sending the token in a LoginOutReqBean, with the loading option on, and
 * tells the view whether it worked.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.req.LoginOutReqBean;
import com.ds.common.model.SettingModel;
import com.ds.common.presenter.contract.SettingContract;

/**
 * 这是presenter
 */

public class SettingPresenter extends BasePresenter<SettingContract.View, SettingModel> {
    public void signOut(String token){
        LoginOutReqBean tokenBean=new LoginOutReqBean(token);
        getModel().signOut(tokenBean)
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context,getView()){
                    @Override
                    public void showError(BaseException e) {
                        // Replaces the ProgressSubscriber's showError entirely, since super is not
                        // called. Errors reach the view only as onSignOutFail, with no code or
                        // message.
                        SettingPresenter.this.getView().onSignOutFail();
                    }
                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                    @Override
                    public void onSuccess(Boolean result) {
                        // A false result is treated as failure, so the view sees onSignOutFail
                        // both for errors and for a false response.
                        if (result) {
                            SettingPresenter.this.getView().onSignOutSuccess();
                        }else{
                            SettingPresenter.this.getView().onSignOutFail();
                        }
                    }
                });
    }
}
