/*
 * Callbacks for reverse-geocode results whose defaults only log. Failure logs a fixed message and
 * success logs the result as JSON; implementers override either one.
 */
package com.ds.http.common.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.ds.http.common.bean.amap.AMapRegBean;
import com.ds.log.LogUtils;

public interface MyAMapGeoListener {
    String TAG = "AMapRegoListener";

    default void onRegoAddressFailed(String errCode, String errMsg) {
        LogUtils.log(TAG, "onRegoAddressFailed");
    }

    default void onRegoAddressSuccess(AMapRegBean regeocodeAddress) {
        LogUtils.log(TAG, "onRegoAddressSuccess,data:" + GsonUtils.toJson(regeocodeAddress));
    }
}
