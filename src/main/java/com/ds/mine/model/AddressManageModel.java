/*
 * Loads the address list from the mine HTTP service as a BaseListBean wrapped in a ResponseBean
 * Observable. No paging or filter argument is passed.
 */
package com.ds.mine.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.AddressDetailBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.AddressManageContract;

import io.reactivex.Observable;

public class AddressManageModel implements AddressManageContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<AddressDetailBean>>> getAddressList() {
        return MineHttp.getInstance().getService().getAddressList();
    }
}
