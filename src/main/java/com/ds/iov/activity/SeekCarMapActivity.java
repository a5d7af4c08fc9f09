/*
 * Shows a map screen that locates the user, fetches the car's position and plans a route from the
 * user to the car. A location result from AMapLocationManager sets currentLatLng and asks the
 * presenter for a cached car position. A successful answer stores carLatLng in GPS coordinates and
 * converts it to GCJ. The converted point feeds a reverse-geocode lookup and the AMapNavi route
 * planner, and the geocode callback fills the address panel with the distance. The buttons flash
 * or sound the car through CarControlHelper, force a real-time position request, or open an
 * installed third-party map app toward the car, while map view, location and navigation engine
 * follow the activity lifecycle.
 */
package com.ds.iov.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.blankj.utilcode.util.GsonUtils;
import com.ds.amap.AMapLocationManager;
import com.ds.amap.bean.MapLocationBean;
import com.ds.amap.utils.ConvertMapUtils;
import com.ds.amap.utils.FileUtil;
import com.ds.amap.utils.LocationUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.dialog.ActionSheet;
import com.ds.http.common.bean.amap.AMapRegBean;
import com.ds.http.common.callback.MyAMapGeoListener;
import com.ds.http.common.utils.MyAMapGeoUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.accessor.PositionAccessorsBean;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.handler.DefaultExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.presenter.CarSeekPresenter;
import com.ds.iov.presenter.contract.CarSeekContract;
import com.ds.iov.widget.SeekMapSearchView;
import com.ds.lib.permission.PermissionType;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 寻车地图
 */
@Route(path = "/iov/seekCarMap")
public class SeekCarMapActivity extends BaseActivity implements CarSeekContract.View, SeekMapSearchView.Listener
        , AMap.OnMyLocationChangeListener, AMap.OnMapClickListener, AMap.OnMapTouchListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMapLocationManager.OnGetLocationListener, AMapNaviListener, AMapLocationManager.OnPermissionLister, MyAMapGeoListener {
    @AutoPresenter
    public CarSeekPresenter presenter;
    @BindView(R2.id.mv_iov_base_map)
    public MapView mapView;
    @BindView(R2.id.sv_iov_base_map_search)
    public SeekMapSearchView mapSearch;
    @BindView(R2.id.ll_iov_base_address_info)
    public LinearLayout llAddressInfo;
    @BindView(R2.id.ll_iov_base_navigation)
    public LinearLayout llNavigation;
    @BindView(R2.id.tv_iov_base_address_name)
    public TextView tvAddressName;
    @BindView(R2.id.tv_iov_base_address_detail)
    public TextView tvAddressDetail;
    @BindView(R2.id.tv_iov_base_address_distance)
    public TextView tvAddressDistance;
    @BindView(R2.id.ll_car_control_loading)
    public LinearLayout llCarControlLoading;
    /**
     * Set in initMapView; every later map call dereferences it, so the map must be created before
     * any location or route callback arrives.
     */
    private AMap aMap;
    private AMapLocationManager locationManager;
    private Marker positionMarker;
    /**
     * User position used as route start and distance origin; null until a location arrives or the
     * fixed fallback point is applied.
     */
    private LatLng currentLatLng;
    /**
     * Car position as received, in GPS coordinates; it is converted to GCJ wherever it meets the
     * map, and passed unconverted, tagged GPS, to third-party navigation.
     */
    private LatLng carLatLng;
    /**
     * Created in initMapView with no path; onCalculateRouteSuccess gives it the computed path and
     * draws it.
     */
    private RouteOverLay routeOverlay;
    /**
     * Stays null if AMapNavi.getInstance throws in initNavi.
     */
    private AMapNavi naviEngine;
    /**
     * Seeded with fixed points that both route planners overwrite before calculating.
     */
    private NaviLatLng naviStartPoint = new NaviLatLng(39.989614, 116.481763);
    private NaviLatLng naviEndPoint = new NaviLatLng(39.983456, 116.315495);

    /**
     * Reused lists that planDriveRoute clears and refills with exactly one start and one end per
     * request.
     */
    private ArrayList<NaviLatLng> naviStartPoints = new ArrayList<>();
    private ArrayList<NaviLatLng> naviEndPoints = new ArrayList<>();
    /**
     * Time of the last accepted click in epoch milliseconds; starting at zero lets the first click
     * through.
     */
    public long lastClickTime = 0;

    private boolean autoLocate = true;
    /**
     * Destination label handed to third-party navigation apps together with carLatLng.
     */
    private String carAddress = "";
    /**
     * Kept so onDestroy can remove this same instance from the shared CarControlHelper; it is
     * built around the llCarControlLoading view.
     */
    private DefaultExecuteListener executeListener;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_seek_car_map;
    }

    private void reserveSlotA() {
    }

    private void reserveSlotB() {
    }

    /**
     * Creates the location manager and registers this activity for its location and permission
     * callbacks; onStart calls startLocation on it, so init must have run by then.
     */
    @Override
    public void init() {
        locationManager = new AMapLocationManager(this);
        locationManager.setOnGetLocationListener(this);
        locationManager.setOnPermissionListener(this);

        mapSearch.setListener(this);
        executeListener = new DefaultExecuteListener(null, llCarControlLoading, null);
        CarControlHelper.getInstance().setExecuteListener(executeListener);
    }

    /**
     * Privacy consent is reported to MapsInitializer before mapView.onCreate creates the map;
     * mapView must already be bound when this runs.
     */
    private void initMapView(Bundle savedInstanceState) {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        routeOverlay = new RouteOverLay(aMap, null, getApplicationContext());
        setupMap(aMap);
    }

    private void setupMap(AMap map) {
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_locate_self));
        // 定位精度圈透明
        style.strokeColor(Color.argb(0, 0, 0, 0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        style.myLocationType(5);
        // My-location updates are requested every 5000 ms.
        style.interval(5000L);
        style.showMyLocation(true);
        map.setMyLocationStyle(style);
        map.setMyLocationEnabled(true);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);
        uiSettings.setZoomInByScreenCenter(true);
        // Registers this activity for five map callbacks; onMarkerClick returns false, so marker
        // taps are not consumed here.
        map.setOnMyLocationChangeListener(this);
        map.setOnMapClickListener(this);
        map.setOnMapTouchListener(this);
        map.setOnMapLoadedListener(this);
        map.setOnMarkerClickListener(this);
        // The two custom style files are resolved from assets to file paths and applied with
        // custom styling switched on.
        String styleDataPath = FileUtil.getAssetFilePath(this, "style_0.data");
        String styleExtraPath = FileUtil.getAssetFilePath(this, "style_extra.data");
        map.showBuildings(false);
        map.showIndoorMap(false);
        map.showMapText(true);
        map.setMapCustomEnable(true);
        map.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleDataPath(styleDataPath).setStyleExtraPath(styleExtraPath));
    }

    private void initNavi() {
        // AMapNavi.getInstance can throw AMapException; the catch only prints it, leaving
        // naviEngine null, which onDestroy checks before destroying.
        try {
            naviEngine = AMapNavi.getInstance(this);
            naviEngine.addAMapNaviListener(this);
            naviEngine.setUseInnerVoice(true);
            naviEngine.setEmulatorNaviSpeed(150);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps without animation to the point at zoom 16 with no tilt.
     */
    private void moveCameraTo(LatLng latLng) {
        CameraPosition position = new CameraPosition.Builder().target(latLng).tilt(0.0F).zoom(16.0F).build();
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    private void addPositionMarker(LatLng latLng) {
        if (positionMarker != null) {
            positionMarker.remove();
        }
        MarkerOptions options = new MarkerOptions();
        options.infoWindowEnable(false);
        options.anchor(0.5F, 0.5F);
        options.setInfoWindowOffset(0, -10);
        options.position(latLng);
        options.visible(true);
        options.zIndex(10.0F);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.iov_base_positon_marker)));
        options.autoOverturnInfoWindow(true);
        positionMarker = aMap.addMarker(options);
    }

    /**
     * A false return means the engine rejected the request at once; otherwise the outcome arrives
     * later through onCalculateRouteSuccess or onCalculateRouteFailure.
     */
    private void planWalkRoute(LatLng start, LatLng end) {
        naviStartPoint = new NaviLatLng(start.latitude, start.longitude);
        naviEndPoint = new NaviLatLng(end.latitude, end.longitude);
        if (!naviEngine.calculateWalkRoute(naviStartPoint, naviEndPoint)) {
            showToast("路线计算失败,检查参数情况");
        }
    }

    /**
     * The shared lists are cleared first so each request carries exactly one start and one end;
     * waypoints are passed as null and the strategy as 0.
     */
    private void planDriveRoute(LatLng start, LatLng end) {
        naviStartPoint = new NaviLatLng(start.latitude, start.longitude);
        naviEndPoint = new NaviLatLng(end.latitude, end.longitude);
        naviStartPoints.clear();
        naviEndPoints.clear();
        naviStartPoints.add(naviStartPoint);
        naviEndPoints.add(naviEndPoint);
        if (!naviEngine.calculateDriveRoute(naviStartPoints, naviEndPoints, null, 0)) {
            showToast("路线计算失败,检查参数情况");
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开第三方导航:只有一个导航软件时直接打开,多个时弹出选择框
     */
    private void startNavigation() {
        List<String> mapApps = LocationUtils.getInstance().getInstalledMapApps(this);
        if (mapApps.size() == 1) {
            navigateWithApp(mapApps);
        } else if (mapApps.size() > 1) {
            showMapAppSheet(mapApps);
        } else {
            ToastUtils.showToastText("未安装导航软件~");
        }
    }

    /**
     * Uses the first and only installed app; the car position goes out in GPS coordinates with
     * carAddress as its label.
     */
    private void navigateWithApp(List<String> mapApps) {
        LocationUtils.getInstance().openNavigation(this, carLatLng, carAddress, mapApps.get(0), ConvertMapUtils.MyCoordType.GPS);
    }

    /**
     * The app names double as the chooser labels and as the identifiers handed to openNavigation
     * for the tapped item.
     */
    private void showMapAppSheet(List<String> mapApps) {
        new ActionSheet.Builder(this).setItemTextList(mapApps).setItemClickListener(new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(ActionSheet.Item item, int position) {
                LocationUtils.getInstance().openNavigation(SeekCarMapActivity.this, carLatLng, carAddress,
                        item.getText(), ConvertMapUtils.MyCoordType.GPS);
            }
        }).show();
    }

    @Override
    public boolean isNeedAddress() {
        return false;
    }

    /**
     * This and the other empty AMapNaviListener callbacks exist only to satisfy the interface; of
     * the route callbacks, only the AMapCalcRouteResult variants do any work.
     */
    @Override
    public void onCalculateRouteFailure(int code) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showCross(AMapNaviCross cross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross cross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfos, byte[] laneRecommendedInfos) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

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
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Logs the full result as JSON; the user sees no message on failure.
        LogUtils.d(tag, "onCalculateRouteFailure=" + GsonUtils.toJson(aMapCalcRouteResult));
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        LogUtils.d(tag, "onCalculateRouteSuccess=" + GsonUtils.toJson(aMapCalcRouteResult));
        // The path is read back from the engine rather than from the result; a null path shows a
        // toast and leaves the overlay unchanged.
        AMapNaviPath mAMapNaviPath = naviEngine.getNaviPath();
        if (mAMapNaviPath == null) {
            showToast("抱歉，未找到结果");
            return;
        }
        routeOverlay.setAMapNaviPath(mAMapNaviPath);
        routeOverlay.addToMap();
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the location manager sees the outcome of its permission requests; the null
        // check covers the case where init has not yet created it.
        if (locationManager != null) {
            locationManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R2.id.ll_iov_base_flash, R2.id.ll_iov_base_sound, R2.id.ll_iov_base_navigation, R2.id.ll_iov_base_seek_car
    })
    public void onClick(View view) {
        int id = view.getId();
        // Clicks within 800 ms of the last accepted one are dropped before any action runs.
        if (isFastDoubleClick()) {
            return;
        }
        if (id == R.id.ll_iov_base_flash) {
            CarControlHelper.getInstance().showLightDialog(this, ControlType.REMOTE);
        } else if (id == R.id.ll_iov_base_sound) {
            CarControlHelper.getInstance().showWhistleDialog(this, ControlType.REMOTE);
        } else if (id == R.id.ll_iov_base_navigation) {
            startNavigation();
        } else if (id == R.id.ll_iov_base_seek_car) {
            // This button forces real-time data, whereas location callbacks ask only for cached
            // data.
            presenter.requestCarPosition(GradeEnum.FORCE_REAL_TIME_DATA);
        }
    }

    /**
     * Only accepted clicks move lastClickTime, so rejected taps do not extend the window; taps at
     * 1000, 1500 and 2000 ms give false, true, false because 2000 − 1000 = 1000 is not below 800.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and the map and navigation engine are set up only afterwards.
        super.onCreate(savedInstanceState);
        initMapView(savedInstanceState);
        initNavi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must mirror the activity's resume and pause calls.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(tag, "startLocation");
        // Location runs only while the activity is visible: it starts here and stops in onStop.
        locationManager.startLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        locationManager.stopLocation();
    }

    @Override
    public void onDestroy() {

        // Map, navigation engine and location are released, and the car-control listener removed,
        // before super.onDestroy; AMapNavi.destroy is static and releases the instance taken in
        // initNavi.
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (naviEngine != null) {
            AMapNavi.destroy();
        }
        if (locationManager != null) {
            locationManager.stopLocation();
        }
        CarControlHelper.getInstance().removeExecuteListener(executeListener);
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(MapLocationBean location) {
        LogUtils.d(tag, "location=" + location);
        // A null location shows a toast and takes the fallback path. Otherwise the camera moves to
        // the user and a cached car position is requested, and that request's success callback
        // plans the route.
        if (location == null) {
            ToastUtils.showToastText("定位失败, 请检查网络或定位");
            fallbackToDefaultLocation();
            return;
        }
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        moveCameraTo(currentLatLng);
        presenter.requestCarPosition(GradeEnum.CACHE_DATA);
    }

    /**
     * Acts only while no position is known, so it neither overwrites a real fix nor repeats the
     * cached car request after later failures or refusals.
     */
    private void fallbackToDefaultLocation() {
        if (currentLatLng == null) {
            // Fixed fallback coordinate, the same one that routeToCar uses.
            currentLatLng = new LatLng(39.90882110595703, 116.39746856689453);
            moveCameraTo(currentLatLng);
            presenter.requestCarPosition(GradeEnum.CACHE_DATA);
        }
    }

    @Override
    public void onGrant(PermissionType type) {

    }

    @Override
    public void onRefuse(PermissionType type) {
        // A refused location permission takes the same fallback path as a failed fix.
        fallbackToDefaultLocation();
    }

    @Override
    public void onSearch(String s) {

    }

    @Override
    public void onSelectCity() {

    }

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
        return false;
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int wayPointIndex) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onGpsSignalWeak(boolean weak) {

    }

    @Override
    public void onRegoAddressSuccess(AMapRegBean location) {

        LogUtils.d(tag, "onRegoAddressSuccess,data:" + location);
        // The geocode answer arrives asynchronously; once the activity is finishing or destroyed,
        // the views are left untouched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (location != null) {
            String addressName = location.getAddress();
            LogUtils.d(tag, "get Address" + addressName);
            showAddressInfo(addressName);
        } else {
            ToastUtils.showToastText("获取定位数据失败");
        }
    }

    /**
     * The same address string fills both the name and the detail line before the panel and the
     * navigation button are shown.
     */
    private void showAddressInfo(String addressName) {
        tvAddressName.setText(addressName);
        tvAddressDetail.setText(addressName);
        llAddressInfo.setVisibility(View.VISIBLE);

        // Distance runs from currentLatLng to the car converted from GPS to GCJ, and is 0 when
        // either point is null. Below 1000 it prints in metres, otherwise in kilometres, with two
        // decimals each: 850.456 gives 距您850.46米 and 1500 gives 距您1.50千米.
        double distance = calculateDistance(currentLatLng, carLatLng == null ? null
                : ConvertMapUtils.convert(carLatLng, ConvertMapUtils.MyCoordType.GPS, ConvertMapUtils.MyCoordType.GCJ));
        if (distance < 1000) {
            String dis = String.format("%.2f", distance);
            tvAddressDistance.setText("距您" + dis + "米");
        } else {
            String dis = String.format("%.2f", distance / 1000);
            tvAddressDistance.setText("距您" + dis + "千米");
        }
        llNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegoAddressFailed(String errorCode, String errorMsg) {

    }

    /**
     * ================寻车 start================
     */

    @Override
    public void onReqCarPositionSuccess(PositionAccessorsBean data, GradeEnum grade) {
        // A null data, latitude or longitude throws inside the try and is only logged, so
        // carLatLng keeps the value from the previous request.
        try {
            Double lat = data.getLatitude();
            Double lon = data.getLongitude();
            carLatLng = new LatLng(lat, lon);
            LatLng amapPoint = ConvertMapUtils.convert(carLatLng, ConvertMapUtils.MyCoordType.GPS, ConvertMapUtils.MyCoordType.GCJ);
            // Starts a reverse geocode of the car in GCJ coordinates; the result comes back to
            // onRegoAddressSuccess.
            new MyAMapGeoUtils().setListener(this).startLocation(amapPoint.latitude, amapPoint.longitude);
            routeToCar();
        } catch (Exception e) {
            LogUtils.d(IovSdk.TAG, "寻车坐标处理异常", e);
        }
    }

    private void routeToCar() {
        // With no user position yet, the fixed fallback point becomes the route start, though the
        // camera is not moved.
        if (currentLatLng == null) {
            currentLatLng = new LatLng(39.90882110595703, 116.39746856689453);
        }
        if (carLatLng == null) {
            return;
        }
        LatLng start = currentLatLng;
        LatLng end = ConvertMapUtils.convert(carLatLng, ConvertMapUtils.MyCoordType.GPS,
                ConvertMapUtils.MyCoordType.GCJ);
        // The threshold is strict: 999 m plans a walking route, 1000 m a driving one.
        double distance = calculateDistance(currentLatLng, end);
        //distance小于1000米,路线规划步行模式
        if (distance < 1000) {
            LogUtils.d(tag, "routeProcess WalkingRoute");
            planWalkRoute(start, end);
        } else {//路线规划驾乘模式
            LogUtils.d(tag, "routeProcess DrivingRoute");
            planDriveRoute(start, end);
        }
    }

    /**
     * Straight-line distance in metres; it returns 0 when either point is null, which
     * showAddressInfo then displays as 0.00 metres.
     */
    private double calculateDistance(LatLng currentLatLng, LatLng carLatLng) {
        if (currentLatLng == null || carLatLng == null) {
            return 0;
        }
        return AMapUtils.calculateLineDistance(currentLatLng, carLatLng);
    }

    @Override
    public void onReqCarPositionFail(String toastMessage, GradeEnum grade) {
        // The presenter supplies the message text; grade is not used here.
        ToastUtils.showToastText(toastMessage);
    }

    /**
     * ================寻车 end================
     */
}
