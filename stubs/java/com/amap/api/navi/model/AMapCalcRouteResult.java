/* Stand-in for AMap navigation's AMapCalcRouteResult, which no registry serves: a route calculation's outcome. */
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
