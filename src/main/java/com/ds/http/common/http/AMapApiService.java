/*
 * Retrofit endpoint that POSTs the request bean as the body to a path under the base URL and
 * replies with a String payload.
 */
package com.ds.http.common.http;

import com.ds.baselib.http.ResponseBean;
import com.ds.http.common.bean.amap.ReqAMapGeoInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AMapApiService {
    @POST("user-soa/map/amap/reverse/geo")
    Observable<ResponseBean<String>> reverseGeo(@Body ReqAMapGeoInfoBean info);
}
