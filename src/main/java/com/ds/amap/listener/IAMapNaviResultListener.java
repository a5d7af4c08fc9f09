/*
 * Callback pair reporting whether a navigation route calculation succeeded or failed, each with
 * the result.
 */
package com.ds.amap.listener;

import com.amap.api.navi.model.AMapCalcRouteResult;

public interface IAMapNaviResultListener {
    void onCalculateRouteSuccess(AMapCalcRouteResult result);
    void onCalculateRouteFailure(AMapCalcRouteResult result);
}
