/*
 * Stand-in for the AMap (Gaode) navigation SDK, which no registry serves: a route engine and
 * renderer, here a plain stand-in.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plans a straight route between the points given and reports it to its listeners. */
public class AMapNavi {
    private static AMapNavi instance;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath path;

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Ignored here; in the AMap SDK this turns its built-in voice prompts on or off.
     */
    public void setUseInnerVoice(boolean use) {
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return plan(Arrays.asList(from, to));
    }

    /**
     * Way points and strategy are ignored here, unlike the AMap SDK, which plans its route through
     * the way points by that strategy.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        return plan(Arrays.asList(from.get(0), to.get(0)));
    }

    public AMapNaviPath getNaviPath() {
        return path;
    }

    private boolean plan(List<NaviLatLng> points) {
        if (points.contains(null)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            path = new AMapNaviPath(points);
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(new AMapCalcRouteResult());
            }
        });
        return true;
    }
}
