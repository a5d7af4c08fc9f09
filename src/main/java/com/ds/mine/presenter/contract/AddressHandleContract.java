/*
 * Declares the model and view for changing saved addresses. Revise, add and delete each send a
 * request bean and return an Integer response, and all three report through the same two view
 * callbacks.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.AddressAddBean;
import com.ds.mine.bean.req.AddressDeleteBean;
import com.ds.mine.bean.req.AddressReviseBean;

import io.reactivex.Observable;

public class AddressHandleContract {

    public interface Model extends IBaseModel {

        Observable<ResponseBean<Integer>> reviseAddress(AddressReviseBean address);

        Observable<ResponseBean<Integer>> addAddress(AddressAddBean bean);

        Observable<ResponseBean<Integer>> deleteAddress(AddressDeleteBean bean);
    }

    public interface View extends IBaseView {
        /**
         * This callback is shared by revise, add and delete and takes no arguments, so the view
         * cannot tell from it which action finished and must track that itself.
         */
        void onHandleAddressSuccess();
        void onHandleAddressFail(String code, String message);
    }


}
