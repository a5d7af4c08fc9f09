package com.ds.amap.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ds.amap.AMapLocationService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the app's one location service, created by initLocationService when the application
 * starts and shared by every AMapLocationManager.
 */
public class LocationUtils {
    private static volatile LocationUtils instance;
    private AMapLocationService locationService;
    /** Map apps that can navigate, by the name shown to the user. */
    private static final Map<String, String> MAP_APPS = new LinkedHashMap<>();

    static {
        MAP_APPS.put("高德地图", "com.autonavi.minimap");
        MAP_APPS.put("百度地图", "com.baidu.BaiduMap");
        MAP_APPS.put("腾讯地图", "com.tencent.map");
    }

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    public void initLocationService(Context context) {
        if (locationService == null) {
            locationService = new AMapLocationService(context.getApplicationContext());
        }
    }

    public AMapLocationService getLocationService() {
        return locationService;
    }

    /** Names of the installed map apps, in MAP_APPS order. */
    public List<String> getInstalledMapApps(Context context) {
        List<String> names = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (Map.Entry<String, String> app : MAP_APPS.entrySet()) {
            if (pm.getLaunchIntentForPackage(app.getValue()) != null) {
                names.add(app.getKey());
            }
        }
        return names;
    }

    /** Opens the named map app at the destination through a geo: link. */
    public void navigate(Context context, String lat, String lng, String destination, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(destination) + ")"));
        intent.setPackage(MAP_APPS.get(appName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the named map app at a point given in the type's coordinates. */
    public void navigate(Context context, String lat, String lng, String destination, String appName,
                         ConvertMapUtils.MyCoordType type) {
        LatLng gps = ConvertMapUtils.convert(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), type,
                ConvertMapUtils.MyCoordType.GPS);
        navigate(context, String.valueOf(gps.latitude), String.valueOf(gps.longitude), destination, appName);
    }

    public void openNavigation(Context context, LatLng point, String destination, String appName,
                               ConvertMapUtils.MyCoordType type) {
        navigate(context, String.valueOf(point.latitude), String.valueOf(point.longitude), destination, appName, type);
    }

    /** Straight-line distance: metres under 1 km, else km with the given decimals. */
    public static String formatDistance(double lat1, double lng1, double lat2, double lng2, int decimals) {
        float metres = AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
        if (metres < 1000) {
            return Math.round(metres) + "m";
        }
        return String.format(java.util.Locale.US, "%." + decimals + "fkm", metres / 1000f);
    }
}
