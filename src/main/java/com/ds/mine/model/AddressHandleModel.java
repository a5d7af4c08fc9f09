/*
 * Sends address edits, additions and deletions to the mine HTTP service. Each method forwards its
 * request bean as-is and returns the service's Observable of an Integer result.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.AddressAddBean;
import com.ds.mine.bean.req.AddressDeleteBean;
import com.ds.mine.bean.req.AddressReviseBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.AddressHandleContract;

import io.reactivex.Observable;

public class AddressHandleModel implements AddressHandleContract.Model {


    /**
     * No validation happens here. The caller's bean goes straight to the update call, so it must
     * be complete before it is passed in.
     */
    @Override
    public Observable<ResponseBean<Integer>> reviseAddress(AddressReviseBean addressReviseBean) {
        return MineHttp.getInstance().getService().updateAddress(addressReviseBean);
    }

    @Override
    public Observable<ResponseBean<Integer>> addAddress(AddressAddBean addressAddBean) {
        return MineHttp.getInstance().getService().addAddress(addressAddBean);
    }

    @Override
    public Observable<ResponseBean<Integer>> deleteAddress(AddressDeleteBean addressDeleteBean) {
        return MineHttp.getInstance().getService().deleteAddress(addressDeleteBean);
    }
}
