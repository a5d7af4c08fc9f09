package com.ds.http.common.presenter;

import com.ds.baselib.http.ResponseBean;
import com.ds.http.common.bean.amap.ReqAMapGeoInfoBean;
import com.ds.http.common.http.AMapApiService;
import com.ds.http.common.http.AMapService;

import io.reactivex.Observable;

public class MyAMapGeoModel implements MyAMapGeoContract.Model {


    /**
     * Always uses the API_URL singleton, never getMock. The cast matches the AMapApiService type
     * the service was built with.
     */
    @Override
    public Observable<ResponseBean<String>> reverseGeo(ReqAMapGeoInfoBean reqInfoBean) {
        return ((AMapApiService) AMapService.getInstance().getService()).reverseGeo(reqInfoBean);
    }
}
