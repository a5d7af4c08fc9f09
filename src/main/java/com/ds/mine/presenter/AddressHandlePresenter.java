/*
 * Sends add, delete and revise address requests through the model and reports each outcome to the
 * view through one shared pair of callbacks. Every call unwraps the response with
 * RxResponseTransformer and subscribes a ProgressSubscriber bound to the presenter's context and
 * view. The Integer result is ignored, so the success callback alone cannot tell the view which of
 * the three operations finished.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.mine.bean.req.AddressAddBean;
import com.ds.mine.bean.req.AddressDeleteBean;
import com.ds.mine.bean.req.AddressReviseBean;
import com.ds.mine.model.AddressHandleModel;
import com.ds.mine.presenter.contract.AddressHandleContract;

public class AddressHandlePresenter extends BasePresenter<AddressHandleContract.View, AddressHandleModel> {

    public void addAddress(AddressAddBean addBean){
        getModel().addAddress(addBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {
            @Override
            public void onSuccess(Integer integer) {
                AddressHandlePresenter.this.getView().onHandleAddressSuccess();
            }

            @Override
            public void showError(BaseException error) {
                // The base handling runs first, then the view receives the code and display
                // message so it can react to the failure.
                super.showError(error);
                AddressHandlePresenter.this.getView().onHandleAddressFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public boolean isLoadingEnabled() {
                // Returns true here and in reviseAddress; deleteAddress does not override this
                // check and keeps the base subscriber's default.
                return true;
            }
        });
    }

    public void deleteAddress(AddressDeleteBean deleteBean){
        // Same flow as addAddress, and it shares the same success and failure callbacks.
        getModel().deleteAddress(deleteBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {
            @Override
            public void onSuccess(Integer integer) {
                AddressHandlePresenter.this.getView().onHandleAddressSuccess();
            }

            @Override
            public void showError(BaseException error) {
                super.showError(error);
                AddressHandlePresenter.this.getView().onHandleAddressFail(error.getCode(), error.getDisplayMessage());
            }
        });
    }

    public void reviseAddress(AddressReviseBean reviseBean){
        // Same flow as addAddress, with a revise request body.
        getModel().reviseAddress(reviseBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {
            @Override
            public void onSuccess(Integer integer) {
                AddressHandlePresenter.this.getView().onHandleAddressSuccess();
            }

            @Override
            public void showError(BaseException error) {
                super.showError(error);
                AddressHandlePresenter.this.getView().onHandleAddressFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }
}
