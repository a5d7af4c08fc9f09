/*
 * Declares a province and city query that emits a paged list. Its view is a generic list view.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.common.bean.req.ProvinceAndCityQueryBean;

import io.reactivex.Observable;

public class ProvinceAndCityQueryContract {
    /**
     * Adds nothing to IBaseListView<T>, so list display is handled entirely by the base interface.
     */
    public interface View<T> extends IBaseListView<T> {

    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<ProvinceAndCityBean>>> queryProvinceAndCity(ProvinceAndCityQueryBean queryBean);
    }
}
