/*
 * Loads the user's dynamics through a caller-built request bean into a list view, and deletes a
 * dynamic by id. Paging results go straight to a ProgressListSubscriber. Delete results are mapped
 * onto the view's empty or error callbacks.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.home.bean.req.PersonalDynamicReqBean;
import com.ds.home.model.MyDynamicModel;
import com.ds.home.presenter.contract.MyDynamicContract;

public class MyDynamicPresenter extends BasePresenter<MyDynamicContract.View, MyDynamicModel> {

    public void loadDynamics(PersonalDynamicReqBean reqBean) {
        // The view must also implement IBaseListView for this cast to succeed. The list subscriber
        // then delivers the page data and errors to it.
        getModel().getPersonalDynamicList(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<>(context, (IBaseListView) getView()));
    }

    public void deleteDynamic(long dynamicId) {
        getModel().deleteDynamic(dynamicId).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        // The view gets the display message only after the base subscriber's own
                        // error handling.
                        MyDynamicPresenter.this.getView().onDynamicError(exception.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        // Returning true turns on the loading indicator while the delete request
                        // runs.
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean isEmpty) {
                        // A true result calls onDynamicsEmpty. A false result calls onDynamicError
                        // with an empty message instead of an error text.
                        if (isEmpty) {
                            MyDynamicPresenter.this.getView().onDynamicsEmpty();
                        } else {
                            MyDynamicPresenter.this.getView().onDynamicError("");
                        }
                    }
                });
    }
}
