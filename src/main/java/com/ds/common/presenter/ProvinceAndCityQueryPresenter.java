/*
 * Queries regions under a parent key and country id and feeds the result straight into a
 * ProgressListSubscriber bound to the view as an IBaseListView.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.common.bean.req.ProvinceAndCityQueryBean;
import com.ds.common.model.ProvinceAndCityQueryModel;
import com.ds.common.presenter.contract.ProvinceAndCityQueryContract;

/**
 * 这是presenter
 */
public class ProvinceAndCityQueryPresenter extends
    BasePresenter<ProvinceAndCityQueryContract.View, ProvinceAndCityQueryModel> {

    /**
     * 获取默认地址列表
     */
    public void loadDefaultProvinces() {
        queryProvinceAndCity("", "");
    }


    /**
     * 获取指定地址下的地址列表
     */
    public void queryProvinceAndCity(String parentKey, String countryId) {
        // Page "1" and size "999" are fixed for every query.
        ProvinceAndCityQueryBean reqBean = new ProvinceAndCityQueryBean(parentKey, countryId, "1",
            "999");
        // No success or failure callback is defined here. The cast requires the view to implement
        // IBaseListView, otherwise a ClassCastException is thrown.
        getModel().queryProvinceAndCity(reqBean)
            .compose(RxResponseTransformer.transformer())
            .subscribe(new ProgressListSubscriber<>(context, (IBaseListView) getView()));
    }
}
