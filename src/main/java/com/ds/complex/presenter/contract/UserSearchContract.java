/*
 * Declares a generic list view with no extra callbacks, and a model that returns a page of
 * FansBean users for a keyword, filtered by a nullable tag category id.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.FansBean;

import io.reactivex.Observable;

public class UserSearchContract {

    public interface View<T> extends IBaseListView<T> {
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<FansBean>>> getUserSearch(int pageNo, int pageSize,
                                                                       String searchParam, Long tagCateId);
    }
}
