/*
 * Obtains one device location and passes its longitude and latitude as strings to AnalyticsOps.
 * requestLocation first tries the last known fix from the best enabled provider for a
 * fine-accuracy, low-power criteria, then from each enabled provider in turn. Only when no fix is
 * found does it register live GPS and network updates. The singleton keeps the LocationManager and
 * one shared listener; the first live fix unregisters that listener through dispatchLocation
 * before handleLocation logs and reports it. Both fine and coarse location permission must be
 * granted, or nothing is requested.
 */
package com.quariria.key.compat.stone.business.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quariria.ares.AnalyticsOps;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

import java.util.List;

public class LocationHelper
{
    /**
     * Created eagerly when the class loads; getInstance returns this object, so the
     * LocationManager stored by the first successful requestLocation call is reused by every later
     * call.
     */
    private static LocationHelper INSTANCE = new LocationHelper();

    private LocationListener locationListener;

    /**
     * Null until a requestLocation call passes the permission check; it is fetched from that
     * call's context and kept for all later calls.
     */
    private LocationManager locationManager;

    private LocationHelper() {
        new Handler();
        // One listener is shared by both providers, so the first live fix from either one goes
        // through handleLocation and ends the updates.
        locationListener = new LocationListener()
        {
            @Override
            public void onLocationChanged(Location location)
            {
                LocationHelper.this.dispatchLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras)
            {
                LogUtils.d(LocationHelper.class, "onStatusChanged:" + provider);
            }

            @Override
            public void onProviderEnabled(String provider)
            {
                LogUtils.d(LocationHelper.class, "onProviderEnabled：" + provider);
            }

            @Override
            public void onProviderDisabled(String provider)
            {

            }
        };
    }

    public static LocationHelper getInstance()
    {
        return INSTANCE;
    }

    private void dispatchLocation(Location location)
    {
        // Removing the listener before reporting stops the updates from both GPS and network, so
        // later fixes from either provider stop arriving.
        locationManager.removeUpdates(locationListener);
        handleLocation(location);
    }

    private static void handleLocation(Location loc)
    {
        String tip = "获取定位信息";
        if (loc == null)
        {
            tip += "定位数据为空";
        }
        else
        {
            tip += loc.toString();
        }
        LogUtils.i(LocationHelper.class,tip);
        // A null location is logged with a note and returns here, before AnalyticsOps is touched.
        if (loc == null)
        {
            new QuaririaException("定位信息为空");
            return;
        }
        new QuaririaException();
        //调用 方法 设置用户位置。
        AnalyticsOps.setLng(String.valueOf(loc.getLongitude()));
        // Longitude is set before latitude; both come from String.valueOf(double), so a latitude
        // of 31.25 is sent as "31.25".
        AnalyticsOps.setLat(String.valueOf(loc.getLatitude()));
    }

    public final void requestLocation(@NonNull final Context context)
    {
        // Returns without requesting anything when either permission is missing, and the caller
        // gets no signal of this.
        if (!hasLocationPermission(context))
        {
            new QuaririaException("没有定位权限");
            return;
        }
        if (locationManager == null)
        {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        // getSystemService can give null when the device offers no location service; the method
        // then stops.
        if (locationManager == null)
        {
            new QuaririaException("不支持定位");
            return;
        }
        Location loc = null;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE); // 高精度
        criteria.setBearingRequired(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗
        String serviceName = null;
        // Only enabled providers are considered, because the second argument is true; a null or
        // empty name skips straight to the per-provider loop.
        serviceName = locationManager.getBestProvider(criteria, true);
        if (!TextUtils.isEmpty(serviceName))
        {
            loc = locationManager.getLastKnownLocation(serviceName);
        }
        if (loc != null) // 如果有位置信息，直接上报
        {
            LocationHelper.handleLocation(loc);
            return;
        }
        loc = null;
        List<String> providers = locationManager.getProviders(true);
        // Providers are tried in the order getProviders returns them, and the first non-null
        // last-known fix wins.
        for (String provider : providers)
        {
            loc = locationManager.getLastKnownLocation(provider);
            if (loc != null)
            {
                break;
            }
        }
        if (loc != null) // 获取到了，上报返回
        {
            LocationHelper.handleLocation(loc);
            return;
        }
        LogUtils.d(LocationHelper.class,"start location...");
        // GPS and network can both be registered at once; the first fix from either ends both.
        // Updates come at most every 60 000 ms or after 1 m of movement, delivered on the calling
        // thread's Looper.
        if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER))
        {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60 * 1000, 1, locationListener, Looper.myLooper());
        }
        if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER))
        {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60 * 1000, 1, locationListener, Looper.myLooper());
        }
    }

    private static boolean hasLocationPermission(Context context)
    {
        // Both permissions must be granted, so holding only coarse location counts as having no
        // permission.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
