/*
 * convert routes every conversion through GCJ-02. It first brings the input to GCJ: GPS goes
 * through the offset formula, Baidu through the inverse rotation, and GCJ passes as is. It then
 * takes that point to the target system. GCJ to GPS has no closed form here, so it is approximated
 * by applying the forward offset once and reflecting it back. The class keeps no state, and the
 * three constants feed only the offset and Baidu formulas.
 */
package com.ds.amap.utils;

import com.amap.api.maps.model.LatLng;

/**
 * Converts coordinates between the systems the map apps use: GPS (WGS-84), GCJ-02 (AMap, Tencent)
 * and BD-09 (Baidu). Points outside China carry no offset.
 */
public class ConvertMapUtils {
    public enum MyCoordType {
        GPS, GCJ, BAIDU
    }

    /**
     * Ellipsoid semi-major axis in metres; with EE it turns the raw offsets in gpsToGcj into
     * degrees at the point's latitude.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    /**
     * Scales the coordinates inside the small sine and cosine terms of the two Baidu conversions.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static LatLng convert(LatLng point, MyCoordType from, MyCoordType to) {
        // A null point, or the same source and target, returns the same instance untouched rather
        // than a copy.
        if (point == null || from == to) {
            return point;
        }
        LatLng gcj = from == MyCoordType.GPS ? gpsToGcj(point) : from == MyCoordType.BAIDU ? baiduToGcj(point) : point;
        if (to == MyCoordType.GPS) {
            // Approximates the inverse: offset is roughly gcj plus the shift, so 2*gcj - offset is
            // gcj minus that shift. For example, gcj latitude 39.9100 and offset latitude 39.9114
            // give 39.9086. The error equals how much the shift changes between the two points.
            LatLng offset = gpsToGcj(gcj);
            return new LatLng(gcj.latitude * 2 - offset.latitude, gcj.longitude * 2 - offset.longitude);
        }
        return to == MyCoordType.BAIDU ? gcjToBaidu(gcj) : gcj;
    }

    private static LatLng gpsToGcj(LatLng p) {
        // Points outside the box come back unchanged, so GPS and GCJ are treated as equal there,
        // while the Baidu conversions still apply their fixed 0.0065/0.006 shift.
        if (outOfChina(p.latitude, p.longitude)) {
            return p;
        }
        // The polynomial and sine terms are taken relative to 105°E, 35°N.
        double x = p.longitude - 105.0;
        double y = p.latitude - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = p.latitude / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius of curvature a(1-e²)/(1-e²sin²φ)^1.5 times π/180, turning
        // the latitude offset into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        // Divides by the parallel radius a/√(1-e²sin²φ)·cosφ times π/180, so the same raw offset
        // gives more degrees of longitude further north.
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(p.latitude + dLat, p.longitude + dLng);
    }

    private static LatLng gcjToBaidu(LatLng p) {
        double x = p.longitude, y = p.latitude;
        // Works in polar form: z is the radius and theta the angle, each nudged slightly before
        // adding the fixed shifts of 0.006 to latitude and 0.0065 to longitude.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    private static LatLng baiduToGcj(LatLng p) {
        // Undoes the fixed shift first, then subtracts the nudges computed on the shifted point,
        // so it only approximately inverts gcjToBaidu.
        double x = p.longitude - 0.0065, y = p.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    private static boolean outOfChina(double lat, double lng) {
        // A latitude/longitude rectangle, not a border outline. Any point inside it counts as
        // inside, including points that lie outside China but fall within the rectangle.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
