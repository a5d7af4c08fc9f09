/*
 * Displays one recorded trip on an AMap map: a polyline of the trip's points, start and end
 * markers, a camera fitted to the route, and trip statistics in text views. onCreate sets up the
 * map (privacy flags, style, listeners) and the navigation instance. init() asks the presenter for
 * the trip when travelId is set. The presenter answers through onGetTravelDataSuccess, which draws
 * the route and then fills the text, or through onGetTravelDataFail, which shows a toast and
 * closes the screen. The drawing code reads aMap, so onCreate must have assigned it before the
 * success callback arrives. Every point from the data is converted from GPS to GCJ coordinates
 * before it is drawn.
 */
package com.ds.iov.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.ds.amap.AMapLocationManager;
import com.ds.amap.bean.MapLocationBean;
import com.ds.amap.utils.ConvertMapUtils;
import com.ds.amap.utils.FileUtil;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.OilCarTravelDataBean;
import com.ds.iov.presenter.OilCarDrivingDataPresenter;
import com.ds.iov.presenter.contract.OilCarDrivingDataContract;
import com.ds.lib.permission.PermissionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程地图
 *
 */
@Route(path = "/iov/oilCarTravelMap")
public class OilCarTravelMapActivity extends BaseActivity implements OilCarDrivingDataContract.View, AMap.OnMyLocationChangeListener, AMap.OnMapClickListener, AMap.OnMapTouchListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMapLocationManager.OnGetLocationListener, AMapNaviListener, AMapLocationManager.OnPermissionLister {

    /**
     * Its lifecycle is forwarded by hand in onCreate (via initMapView), onResume, onPause and
     * onDestroy; the map misbehaves if any of these forwards is dropped.
     */
    @BindView(R2.id.mv_iov_base_map)
    public MapView mapView;
    @BindView(R2.id.tv_iov_travel_start)
    public TextView tvIovTravelStart;
    @BindView(R2.id.tv_iov_travel_end)
    public TextView tvIovTravelEnd;
    @BindView(R2.id.tv_iov_travel_duration)
    public TextView tvIovTravelDuration;
    @BindView(R2.id.tv_iov_cl_travel_duration)
    public TextView tvIovClTravelDuration;
    @BindView(R2.id.tv_iov_cl_travel_mileage)
    public TextView tvIovClTravelMileage;
    @BindView(R2.id.tv_iov_cl_travel_speed_max)
    public TextView tvIovClTravelSpeedMax;
    @BindView(R2.id.tv_iov_cl_travel_rapid_acceleration_times)
    public TextView tvIovClTravelRapidAccelerationTimes;
    @BindView(R2.id.tv_iov_cl_travel_speed_avg)
    public TextView tvIovClTravelSpeedAvg;
    @BindView(R2.id.tv_iov_cl_travel_rapid_dcceleration_times)
    public TextView tvIovClTravelRapidDccelerationTimes;
    @BindView(R2.id.tv_iov_cl_travel_oil_wear)
    public TextView tvIovClTravelOilWear;
    @BindView(R2.id.tv_iov_cl_travel_fatigue_driving_duration)
    public TextView tvIovClTravelFatigueDrivingDuration;
    @BindView(R2.id.tv_iov_cl_travel_fatigue_driving_duration_no_oil)
    public TextView tvIovClTravelFatigueDrivingDurationNoOil;
    @BindView(R2.id.cl_iov_travel_data)
    public ConstraintLayout clIovTravelData;

    /**
     * Fetches the trip in init(); results come back through onGetTravelDataSuccess or
     * onGetTravelDataFail.
     */
    @AutoPresenter
    public OilCarDrivingDataPresenter presenter;


    /**
     * Filled from the intent extra "key" by the ARouter injector; when it is null no request is
     * made.
     */
    @Autowired
    public String travelId;


    /**
     * Assigned in initMapView from mapView.getMap(); it is null until then.
     */
    private AMap aMap;
    /**
     * Stays null if AMapNavi.getInstance throws, which is why onDestroy checks it before tearing
     * down.
     */
    private AMapNavi naviManager;
    /**
     * Only updateStartMarker and updateEndMarker write these; markers placed through addGpsMarker
     * are not stored in them.
     */
    private Marker startMarker;
    private Marker endMarker;


    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_travel_map;
    }

    @Override
    public void init() {
        if (travelId != null) {
            presenter.getTravelData(travelId);
        }
    }

    /**
     * 将行程轨迹和起终点渲染到地图上
     *
     * @param bean
     */
    private void showTravelRoute(OilCarTravelDataBean bean) {
        // Draws the polyline as a side effect and returns the converted points, or null when there
        // are fewer than two.
        List<LatLng> points = buildRoutePoints(bean);
        // The start marker comes from the detection coordinates and the end marker from the
        // receive coordinates; each is skipped on its own when a coordinate is zero.
        addGpsMarker(bean.getDetectionLat(), bean.getDetectionLon(), R.mipmap.iov_base_icon_start_point);
        addGpsMarker(bean.getReciveLat(), bean.getReciveLon(), R.mipmap.iov_base_icon_end_point);


        // Camera fitting uses the already converted points, so it lines up with the drawn
        // polyline.
        zoomToRoute(points);

    }

    /**
     * 将GPS坐标转换为高德坐标后添加Marker
     */
    private void addGpsMarker(double latitude, double longitude, int icon) {
        // A zero latitude or longitude means "no position". For example, lat 31.2 with lon 0
        // places no marker.
        if (latitude == 0 || longitude == 0) {
            return;
        }
        // Uses the same GPS-to-GCJ conversion as the polyline, so the markers sit on the drawn
        // line's ends.
        createMarker(ConvertMapUtils.convert(new LatLng(latitude, longitude), ConvertMapUtils.MyCoordType.GPS, ConvertMapUtils.MyCoordType.GCJ), icon);
    }

    /**
     * Removes the previous end marker before adding a new one, so at most one is held; the point
     * is used as given, with no coordinate conversion.
     */
    private void updateEndMarker(LatLng endPoint, int mipmap) {
        if (endMarker != null) {
            endMarker.remove();
        }
        endMarker = createMarker(endPoint, mipmap);
    }


    /**
     * 构造路线点（在首尾添加检测位置与接收位置），转换坐标并绘制轨迹
     *
     * @param bean
     * @return
     */
    private List<LatLng> buildRoutePoints(OilCarTravelDataBean bean) {


        // Endpoints are inserted into the list object returned by getPoints; no copy is made here.
        List<LatLng> points = bean.getPoints();

        // Endpoints are added only when both the longitudes and the latitudes differ. Example:
        // detection (31.0, 121.0) and receive (31.0, 121.5) have equal latitudes, so neither
        // endpoint is added.
        if (bean.getDetectionLon() != bean.getReciveLon() && bean.getDetectionLat() != bean.getReciveLat()) {
            // A null list becomes empty so that the two endpoints alone can still form a two-point
            // route.
            if (points == null) {
                points = new ArrayList<>();
            }
            if (bean.getDetectionLat() != 0 && bean.getDetectionLon() != 0) {
                // The detection position is prepended as the first point, unless either of its
                // coordinates is zero.
                points.add(0, new LatLng(bean.getDetectionLat(), bean.getDetectionLon()));
            }
            if (bean.getReciveLat() != 0 && bean.getReciveLon() != 0) {
                // The receive position is appended as the last point under the same zero check.
                points.add(points.size(), new LatLng(bean.getReciveLat(), bean.getReciveLon()));
            }
        }

        // A line needs at least two points; null or a single point draws nothing and returns null.
        if (points != null && points.size() >= 2) {

            // Each point is converted from GPS to GCJ into a new list; the returned list is this
            // converted one, not the input.
            List<LatLng> newPoints = new ArrayList<>();
            for (LatLng point : points) {
                newPoints.add(ConvertMapUtils.convert(point, ConvertMapUtils.MyCoordType.GPS, ConvertMapUtils.MyCoordType.GCJ));
            }
            aMap.addPolyline(new PolylineOptions()
                    .addAll(newPoints)
                    .width(10)
                    .color(ResourcesUtils.getColor(R.color.c_5597C8)));
            return newPoints;
        }
        return null;
    }

    /**
     * Centres the icon on the position (anchor 0.5, 0.5), disables the info window, and decodes
     * the icon bitmap from resources on every call.
     */
    private Marker createMarker(LatLng latLng, int icon) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.infoWindowEnable(false);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.setInfoWindowOffset(0, -10);
        markerOptions.position(latLng);
        markerOptions.visible(true);
        markerOptions.zIndex(10);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.autoOverturnInfoWindow(true);
        return aMap.addMarker(markerOptions);
    }


    /**
     * 更新起动位置Marker
     *
     * @param latLng 起点的LatLng
     */
    private void updateStartMarker(LatLng latLng, int icon) {
        // Removes the previous start marker before replacing it, so only one is kept.
        if (startMarker != null) {
            startMarker.remove();
        }
        startMarker = createMarker(latLng, icon);
    }


    /**
     * Configures the location dot, gestures, listeners and custom style; initMapView calls it
     * once, right after the map is obtained.
     */
    private void setupMap(AMap map) {
        MyLocationStyle myLocationStyle = null;
        //初始化蓝点
        myLocationStyle = new MyLocationStyle();
        // The accuracy circle gets fully transparent stroke and fill (alpha 0), so only the icon
        // shows.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_locate_self));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // Rotates the dot with device heading without recentring the camera on the user, so the
        // view framed around the route is not pulled away.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // Location updates are requested every 5000 ms.
        myLocationStyle.interval(5000);
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        UiSettings settings = map.getUiSettings();
        settings.setCompassEnabled(false); // 指南针
        settings.setScaleControlsEnabled(true); // 比例尺
        settings.setZoomControlsEnabled(false); // 缩放按钮
        settings.setRotateGesturesEnabled(false); // 旋转手势
        settings.setZoomGesturesEnabled(true); // （双指）缩放手势
        settings.setScrollGesturesEnabled(true); // 滑动手势
        settings.setTiltGesturesEnabled(false); // 倾斜手势
        settings.setLogoBottomMargin(-50); // 不显示高德标志
        settings.setZoomInByScreenCenter(true); // 按地图中心点放大
        // All five map listeners point at this activity; their bodies below are empty, with
        // onMarkerClick returning false.
        map.setOnMyLocationChangeListener(this);
        map.setOnMapClickListener(this);
        map.setOnMapTouchListener(this);
        map.setOnMapLoadedListener(this);
        map.setOnMarkerClickListener(this);

        // Asset styles are copied out to files because the style options below take file paths.
        String customSytleFilePath = FileUtil.copyAssetToFile(this, "style_0.data");
        String customExtraStyleFilePath = FileUtil.copyAssetToFile(this, "style_extra.data");

        map.showBuildings(false);
        map.showIndoorMap(false);
        map.showMapText(true);
        map.setMapCustomEnable(true);

        map.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true)
                .setStyleDataPath(customSytleFilePath)
                .setStyleExtraPath(customExtraStyleFilePath));

    }

    /**
     * Fits the camera so that center stays in the middle of the view; it does nothing for a null
     * or empty list or before aMap exists.
     */
    public void zoomToSpanWithCenter(LatLng center, List<LatLng> points) {
        if ((points != null) && !points.isEmpty()) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = buildMirroredBounds(center, points);
            // 50 is the padding in pixels between the bounds and the view edge.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    /**
     * Fits the camera to the plain bounding box of the points; a null or empty list, or a null
     * map, leaves the camera unchanged.
     */
    public void zoomToSpan(List<LatLng> points) {
        if (points != null && points.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = buildBounds(points);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    /**
     * Each point and its reflection through center are included, so the box is symmetric about
     * center. When center is null, no point is included.
     */
    private LatLngBounds buildMirroredBounds(LatLng center, List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (center != null) {

            for (int i = 0; i < points.size(); i++) {
                LatLng point = points.get(i);
                // Example: center (30, 120) and point (31, 121) give the reflection (29, 119), so
                // the box spans 29–31 by 119–121 around (30, 120).
                LatLng reflectPoint = new LatLng(2 * center.latitude - point.latitude, 2 * center.longitude - point.longitude);
                builder.include(point);
                builder.include(reflectPoint);
            }
        }
        return builder.build();

    }

    private LatLngBounds buildBounds(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // The box grows to cover every point in order; the order of the points does not change the
        // result.
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        return builder.build();
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMapView(Bundle savedInstanceState) {
        // Privacy display and consent are registered before mapView.onCreate, because the AMap SDK
        // requires them before a map is created.
        MapsInitializer.updatePrivacyShow(OilCarTravelMapActivity.this, true, true);
        MapsInitializer.updatePrivacyAgree(OilCarTravelMapActivity.this, true);
        // onCreate has to reach the MapView before getMap is called.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        setupMap(aMap);
    }

    /**
     * 初始化AMap导航对象
     */
    private void initNavi() {
        try {
            // The navigation instance is shared process-wide; this activity registers itself as a
            // listener, and onDestroy removes it.
            naviManager = AMapNavi.getInstance(OilCarTravelMapActivity.this);
            naviManager.addAMapNaviListener(this);
            naviManager.setUseInnerVoice(true);
            naviManager.setEmulatorNaviSpeed(150);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地图移动到经纬度位置，并设置倾斜角和缩放比例
     *
     * @param latLng
     */
    private void moveCameraTo(LatLng latLng) {
        // Centres on latLng with no tilt at zoom level 16.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .tilt(0f)
                .zoom(16)
                .build();
        CameraUpdate cameraUpdateFactory_newCameraPosition = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.moveCamera(cameraUpdateFactory_newCameraPosition);
    }

    /**
     * 计算并缩放整个行程
     */
    private void zoomToRoute(List<LatLng> routePoints) {
        // Null or fewer than two points leaves the camera unchanged.
        if (routePoints == null || routePoints.size() < 2) {
            return;
        }
        zoomToSpan(routePoints);
    }

    private void showTravelInfo(OilCarTravelDataBean bean) {
        // Reformats a "yyyy-MM-dd HH:mm:ss" time down to "HH:mm" and appends the address; for
        // example, a time ending 08:05:30 shows as "08:05".
        String startTime = TimeUtils.convertDateFormat(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm") + " " + bean.getStartAddress();
        tvIovTravelStart.setText(startTime);
        String endTime = TimeUtils.convertDateFormat(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm") + " " + bean.getEndAddress();
        tvIovTravelEnd.setText(endTime);
        Log.e("车型", bean.getChannel() + "----");
        // Channel 4 shows only the duration line and hides the whole statistics panel.
        if (4 == bean.getChannel()) {
            clIovTravelData.setVisibility(View.GONE);
            tvIovTravelDuration.setVisibility(View.VISIBLE);
            tvIovTravelDuration.setText(bean.getTripDurationFormatted());
        } else {
            tvIovTravelDuration.setVisibility(View.GONE);
            clIovTravelData.setVisibility(View.VISIBLE);
            tvIovClTravelDuration.setText(bean.getTripDurationFormatted());
            // Mileage is shown as the raw value followed by "km".
            tvIovClTravelMileage.setText(bean.getMileage() + "km");
            tvIovClTravelSpeedMax.setText(ResourcesUtils.getFormattedString(R.string.iov_base_travel_speed_max, bean.getSpeedMax()));
            tvIovClTravelRapidAccelerationTimes.setText(ResourcesUtils.getFormattedString(R.string.iov_base_travel_rapid_acceleration_times, bean.getRapidAccelerationTimes()));
            tvIovClTravelSpeedAvg.setText(ResourcesUtils.getFormattedString(R.string.iov_base_travel_speed_avg, bean.getSpeedAvg()));
            tvIovClTravelRapidDccelerationTimes.setText(ResourcesUtils.getFormattedString(R.string.iov_base_travel_rapid_dcceleration_times, bean.getRapidDecelerationTimes()));
            // In this branch the channel is never 4, so only channel 2 shows oil wear with the
            // first fatigue view; every other channel shows just the NoOil fatigue view.
            if (4 == bean.getChannel() || 2 == bean.getChannel()) {
                tvIovClTravelOilWear.setVisibility(View.VISIBLE);
                tvIovClTravelFatigueDrivingDuration.setVisibility(View.VISIBLE);
                tvIovClTravelFatigueDrivingDurationNoOil.setVisibility(View.GONE);
                tvIovClTravelOilWear.setText(ResourcesUtils.getFormattedString(R.string.iov_base_travel_oil_wear, bean.getOilWearTotal()));
                tvIovClTravelFatigueDrivingDuration.setText(ResourcesUtils.getFormattedString(R.string.iov_base_travel_fatigue_driving_duration, bean.getFatigueDrivingDuration()));
            } else {
                tvIovClTravelOilWear.setVisibility(View.GONE);
                tvIovClTravelFatigueDrivingDuration.setVisibility(View.GONE);
                tvIovClTravelFatigueDrivingDurationNoOil.setVisibility(View.VISIBLE);
                tvIovClTravelFatigueDrivingDurationNoOil.setText(ResourcesUtils.getFormattedString(R.string.iov_base_travel_fatigue_driving_duration, bean.getFatigueDrivingDuration()));
            }
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Map and navigation setup run after the base class's onCreate, and initMapView needs
        // mapView.
        super.onCreate(savedInstanceState);
        initMapView(savedInstanceState);
        initNavi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Map rendering resumes and pauses together with the activity.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The listener is removed before AMapNavi.destroy, and the field is cleared so that a
        // failed initNavi (null field) skips this block.
        if (naviManager != null) {
            naviManager.removeAMapNaviListener(this);
            AMapNavi.destroy();
            naviManager = null;
        }
        // The map is destroyed before super.onDestroy, while mapView is still set.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The map callbacks registered in setupMap have empty bodies here.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map apply its default marker-click handling.
        return false;
    }

    @Override
    public void onReceiveLocation(MapLocationBean locationBean) {

    }

    @Override
    public boolean isNeedAddress() {
        // Tells the location manager that no address lookup is needed.
        return false;
    }

    /**
     * The AMapNaviListener callbacks from here through onInitNaviSuccess have empty bodies.
     */
    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int type) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    /**
     * The permission callbacks take no action.
     */
    @Override
    public void onRefuse(PermissionType permission) {

    }

    @Override
    public void onGrant(PermissionType permission) {

    }

    @Override
    public void onGetTravelDataSuccess(OilCarTravelDataBean bean) {
        // The route is drawn before the text is filled; neither step depends on the other's
        // result.
        showTravelRoute(bean);
        showTravelInfo(bean);

    }

    @Override
    public void onGetTravelDataFail(String msg) {
        ToastUtils.showToastText(msg);
        // The screen closes after the toast, because there is no trip to show.
        finish();
    }
}
