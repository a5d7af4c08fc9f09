/*
 * Holds shared map constants: integer codes 0 to 3 for the four map types, plus a default
 * coordinate pair with matching province, city, district and address strings.
 */
package com.ds.amap;

/**
 * 地图配置类
 */
public class MapConstants {

    // ============ 地图类型 ============
    public static final int MAP_TYPE_NORMAL = 0;        // 普通地图
    public static final int MAP_TYPE_SATELLITE = 1;     // 卫星地图
    public static final int MAP_TYPE_NIGHT = 2;         // 夜间地图
    public static final int MAP_TYPE_NAVI = 3;          // 导航地图

    // ============ 默认配置 ============
    public static final float DEFAULT_LATITUDE = 39.908820f;
    public static final float DEFAULT_LONGITUDE = 116.397470f;
    public static final String DEFAULT_CITY = "北京市";
    public static final String DEFAULT_PROVINCE = "北京市";
    public static final String DEFAULT_DISTRICT = "东城区";
    public static final String DEFAULT_ADDRESS = "北京市东城区东长安街天安门广场";
    public static final String DEFAULT_LANDMARK_ADDRESS = "北京市天安门";
}
