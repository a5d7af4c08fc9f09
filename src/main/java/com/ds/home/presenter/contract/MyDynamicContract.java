/*
 * Supports a personal dynamic list: the Model pages through DynamicBean entries using a
 * PersonalDynamicReqBean and deletes an entry by id. The View has separate callbacks for an empty
 * list and for an error message.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.home.bean.req.PersonalDynamicReqBean;

import io.reactivex.Observable;

public class MyDynamicContract {
    public interface View extends IBaseListView<DynamicBean> {
        void onDynamicsEmpty();
        void onDynamicError(String errorMessage);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<DynamicBean>>> getPersonalDynamicList(PersonalDynamicReqBean reqBean);
        Observable<ResponseBean<Boolean>> deleteDynamic(long id);

    }
}
