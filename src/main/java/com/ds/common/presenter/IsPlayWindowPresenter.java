/*
 * Asks the model whether a popup window should be shown for the given request and reports the
 * answer to the view.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.req.ReqIsNeedPlayWindowBean;
import com.ds.common.model.IsPlayWindowModel;
import com.ds.common.presenter.contract.IsPlayWindowContract;

/**
 * 这是presenter
 */
public class IsPlayWindowPresenter extends BasePresenter<IsPlayWindowContract.View, IsPlayWindowModel> {

    /**
     * 查询是否需要弹窗
     */
    public void checkNeedPlayWindow(ReqIsNeedPlayWindowBean reqBean) {
        getModel().checkNeedPlayWindow(reqBean)
            .compose(RxResponseTransformer.transformer())
            .subscribe(new ProgressSubscriber<Boolean>(context,getView()){
                @Override
                public void showError(BaseException e) {
                    super.showError(e);
                    // The failure callback carries no code or message; the view learns only that
                    // the check failed.
                    IsPlayWindowPresenter.this.getView().onCheckNeedPlayWindowFail();
                }

                @Override
                public void onSuccess(Boolean result) {
                    // The Boolean is passed on unchanged, without a null check.
                    IsPlayWindowPresenter.this.getView().onCheckNeedPlayWindowSuccess(result);
                }
            });
    }
}
