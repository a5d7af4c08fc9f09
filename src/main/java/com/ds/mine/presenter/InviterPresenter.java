/*
 * Binds an inviter code for the current user and queries inviter details, either for a given code
 * or, with null, without one. Both calls unwrap the response with RxResponseTransformer. Each
 * reports to the view through its own separate success and failure callbacks.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.InviterInfoBean;
import com.ds.mine.model.InviterModel;
import com.ds.mine.presenter.contract.InviterContract;

public class InviterPresenter extends BasePresenter<InviterContract.View, InviterModel> {

    /**
     * 填写邀请人
     */
    public void bindInviter(String inviterCode) {
        getModel().bindInviter(inviterCode).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void showError(BaseException error) {
                InviterPresenter.this.getView().onBindInviterFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public void onSuccess(Boolean o) {
                // A null Boolean is dropped; a false value is still passed to
                // onBindInviterSuccess.
                if (o != null) {
                    InviterPresenter.this.getView().onBindInviterSuccess(o);
                }
            }
        });
    }

    /**
     * 不传邀请码查询邀请人
     */
    public void queryCurrentInviter() {
        // The null code reaches the model's getInviterInfo unchanged through queryInviter.
        queryInviter(null);
    }

    /**
     * 查询邀请人
     */
    public void queryInviter(String inviterCode) {
        getModel().getInviterInfo(inviterCode).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<InviterInfoBean>(context, getView()) {
            @Override
            public void showError(BaseException error) {
                super.showError(error);
                InviterPresenter.this.getView().onGetInviterInfoFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public void onSuccess(InviterInfoBean inviterInfoBean) {
                InviterPresenter.this.getView().onGetInviterInfoSuccess(inviterInfoBean);
            }
        });
    }
}
