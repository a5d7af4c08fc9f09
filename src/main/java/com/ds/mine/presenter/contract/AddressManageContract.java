/*
 * Lists saved addresses: the model returns a list wrapper of AddressDetailBean and takes no
 * request parameters.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.AddressDetailBean;

import io.reactivex.Observable;

public class AddressManageContract {

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<AddressDetailBean>>> getAddressList();
    }

    /**
     * Adds nothing to IBaseListView, and its T is passed through unbound rather than fixed to
     * AddressDetailBean.
     */
    public interface View<T> extends IBaseListView<T> {
    }

}
