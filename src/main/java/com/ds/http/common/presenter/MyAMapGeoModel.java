/*
 * Model side of the reverse-geocode contract. It passes the request bean to the Retrofit service
 * and returns its Observable untouched, leaving transformation and subscription to the presenter.
 */
package com.ds.http.common.presenter;

import com.ds.baselib.http.ResponseBean;
import com.ds.http.common.bean.amap.ReqAMapGeoInfoBean;
import com.ds.http.common.http.AMapService;

import io.reactivex.Observable;

public class MyAMapGeoModel implements MyAMapGeoContract.Model {


    /**
     * Always uses the API_URL singleton, never getMock.
     */
    @Override
    public Observable<ResponseBean<String>> reverseGeo(ReqAMapGeoInfoBean reqInfoBean) {
        return AMapService.getInstance().getService().reverseGeo(reqInfoBean);
    }
}
