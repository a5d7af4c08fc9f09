/*
 * Asks IsTaskDisableModel once per call whether tasks are disabled and passes the raw result to
 * the view.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.model.IsTaskDisableModel;
import com.ds.complex.presenter.contract.IsTaskDisableContract;

public class IsTaskDisablePresenter extends BasePresenter<IsTaskDisableContract.View, IsTaskDisableModel> {
    /**
     * Uses getContext() where the other presenters use the context field. A request error and a
     * null result both end in onTaskDisabledFail. Any non-null result, whatever its type, goes to
     * onTaskDisabledLoaded.
     */
    public void checkTaskDisabled(){
        getModel().getTaskDisabled()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Object>(getContext(), getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        IsTaskDisablePresenter.this.getView().onTaskDisabledFail();
                    }

                    @Override
                    public void onSuccess(Object integer) {
                        if (integer != null)
                            IsTaskDisablePresenter.this.getView().onTaskDisabledLoaded(integer);
                        else
                            IsTaskDisablePresenter.this.getView().onTaskDisabledFail();
                    }
                });
    }

}
