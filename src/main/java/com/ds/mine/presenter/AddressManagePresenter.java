/*
 * Loads the user's address list from the model and lets a ProgressListSubscriber deliver it to the
 * view.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.mine.bean.AddressDetailBean;
import com.ds.mine.model.AddressManageModel;
import com.ds.mine.presenter.contract.AddressManageContract;

public class AddressManagePresenter extends BasePresenter<AddressManageContract.View<AddressDetailBean>, AddressManageModel> {

    public void loadAddresses() {
        // No methods are overridden, so list results and errors reach the view only through
        // ProgressListSubscriber's own handling.
        getModel().getAddressList().compose(RxResponseTransformer.transformer()).subscribe(new ProgressListSubscriber<AddressDetailBean>(context, getView()) {
        });
    }
}
