/*
 * Stand-in for the AMap (Gaode) navigation SDK, which no registry serves: a route engine and
 * renderer, here a plain stand-in.
 */
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    public final List<NaviLatLng> points;

    public AMapNaviPath(List<NaviLatLng> points) {
        this.points = points;
    }
}
