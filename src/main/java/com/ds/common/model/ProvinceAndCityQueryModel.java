/*
 * Looks up provinces, cities and districts by passing the query bean straight to HttpService's
 * queryProvinceAndCities, whose Observable carries a BaseListBean of ProvinceAndCityBean.
 */
package com.ds.common.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.common.bean.req.ProvinceAndCityQueryBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.ProvinceAndCityQueryContract;

import io.reactivex.Observable;

/**
 * 省市区查询接口实现类
 */
public class ProvinceAndCityQueryModel implements ProvinceAndCityQueryContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<ProvinceAndCityBean>>> queryProvinceAndCity(ProvinceAndCityQueryBean provinceAndCityQueryBean) {
        return HttpService.getInstance().getService().queryProvinceAndCities(provinceAndCityQueryBean);
    }

}
