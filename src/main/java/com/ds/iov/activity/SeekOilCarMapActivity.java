/*
 * Shows where the car is on a map and helps the user reach it. On startup a presenter requests the
 * car's position while a location manager fetches the user's own fix. The car position is
 * converted from GPS to map coordinates, marked, and reverse-geocoded into an address panel. Once
 * both positions are known, a walking or driving route is calculated and drawn. The car's status
 * decides whether its position is shown directly, a wake-up is offered first, or an abnormal-state
 * dialog appears; a successful wake-up waits 10 seconds and then requests the position again.
 * PIN-checked flash and horn commands, a hand-off to an external navigation app and a shared
 * loading popup complete the screen.
 */
package com.ds.iov.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.dialog.ActionSheet;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.CommonToastDialog;
import com.ds.http.common.bean.amap.AMapRegBean;
import com.ds.http.common.callback.MyAMapGeoListener;
import com.ds.http.common.utils.MyAMapGeoUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.bean.OilCarPositionBean;
import com.ds.iov.bean.enums.OilCarStatusEnum;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.presenter.IovDgContractPresenter;
import com.ds.iov.presenter.OilCarConditionPresenter;
import com.ds.iov.presenter.contract.IovDgCommonContract;
import com.ds.iov.presenter.contract.OilCarConditionContract;
import com.ds.iov.util.IovDialogUtils;
import com.ds.iov.widget.SeekMapSearchView;
import com.ds.log.LogUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/iov/oilCarLocation")
public class SeekOilCarMapActivity extends BaseActivity implements OilCarConditionContract.View, IovDgCommonContract.View, AMap.OnMyLocationChangeListener, AMap.OnMapClickListener, AMap.OnMapTouchListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMapLocationManager.OnGetLocationListener, AMapNaviListener, MyAMapGeoListener {
    @BindView(4944)
    public MapView mapView;
    @BindView(5542)
    public TextView tvIovBaseCarLoading;
    @BindView(5543)
    public TextView tvIovBaseCarOffline;
    @BindView(4886)
    public LinearLayout llIovBaseFlash;
    @BindView(4889)
    public LinearLayout llIovBaseSound;
    @BindView(4888)
    public LinearLayout llIovBaseSeekCar;
    @BindView(4887)
    public LinearLayout llNavigation;
    @BindView(5401)
    public SeekMapSearchView mapSearch;

    @BindView(4763)
    public ImageView ivBack;

    private AMap aMap;
    private AMapLocationManager locationManager;

    @AutoPresenter
    public OilCarConditionPresenter carConditionPresenter;

    @AutoPresenter
    public IovDgContractPresenter dgContractPresenter;

    /**
     * Stays 1 when the launch intent has no "channel" extra; the value 3 switches the wake-up
     * dialog to its alternate content string.
     */
    @Autowired
    public int channel = 1;

    /**
     * Compared in onSendOilCarWakeUpFail; a match shows the stored car position with a tip instead
     * of a plain error toast.
     */
    private String excessErrorCode = "15001";
    /**
     * carLatLng holds the car position as received, in GPS coordinates, and is converted before
     * drawing. myLatLng is the first own-location fix and stays null until one arrives.
     */
    private LatLng myLatLng, carLatLng;

    private String carNumber = "";
    /**
     * The loading popup currently shown. It is kept so closeCarControlExecuting can dismiss it,
     * and so a second show request is ignored while it is up.
     */
    public BasePopupView popupView;
    // 车辆是否在线
    private boolean carOnline = true;
    // 是否已唤醒
    private boolean wokenUp = false;
    /**
     * Bound to the main looper, so the delayed wake-up follow-up runs on the UI thread; onDestroy
     * clears its queue.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @BindView(5537)
    public TextView tvAddressDetail;
    @BindView(5538)
    public TextView tvIovBaseAddressDistance;
    @BindView(4883)
    public LinearLayout llAddressInfo;

    /**
     * Only one car marker exists at a time. Its being non-null also tells onReceiveLocation that
     * the car position has already been drawn.
     */
    private Marker carMarker;
    /**
     * Created once in initMapView and reused for every calculated route.
     */
    private RouteOverLay routeOverlay;

    @Override
    public boolean isNeedAddress() {
        return false;
    }

    /**
     * Map view and navigation engine are set up here; the location manager and the car-position
     * request are created later in init.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMapView(savedInstanceState);
        initNavi();
    }

    /**
     * Jumps without animation to zoom 16 with tilt 0, centered on the given point, which must
     * already be in map coordinates.
     */
    private void moveCameraTo(LatLng latLng) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .tilt(0).zoom(16)
                .build();
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Removing the old marker first keeps a single car marker when the position is refreshed;
     * zIndex 10 places it above overlays with a lower z value.
     */
    private void showCarMarker(LatLng carLatLng) {
        if (carMarker != null) {
            carMarker.remove();
        }

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.infoWindowEnable(false);
        markerOption.anchor(0.5f, 0.5f);
        markerOption.setInfoWindowOffset(0, -10);
        markerOption.position(carLatLng);
        markerOption.visible(true);
        markerOption.zIndex(10);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iov_base_positon_marker)));
        markerOption.autoOverturnInfoWindow(true);

        carMarker = aMap.addMarker(markerOption);
    }

    /**
     * Called from the reverse-geocode result. The navigation button appears together with the
     * address panel, so it only shows once the car has an address.
     */
    private void showAddress(String addressDetail) {
        tvAddressDetail.setText(addressDetail);
        llAddressInfo.setVisibility(View.VISIBLE);
        llNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Confirming still shows the car: refreshCarLocation runs with carOnline false, so the offline
     * tip appears alongside the marker.
     */
    private void showAbnormalDialog() {
        new CommonDialog.Builder(this)
                .setTitle(ResourcesUtils.getString(R.string.common_dialog_oil_car_title))
                .setContent(ResourcesUtils.getString(R.string.common_dialog_oil_car_abnormal_content))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_confirm))
                .setRightDismiss(true)
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        refreshCarLocation(SeekOilCarMapActivity.this);
                    }
                }).showDialog();
    }

    /**
     * Confirm sends the wake-up request with the SDK's last update time and device id, and shows
     * the loading popup until onSendOilCarWakeUpSuccess or onSendOilCarWakeUpFail closes it.
     * Cancel shows the car position without waking the car.
     */
    private void showAwakenDialog() {
        LogUtils.d(tag, "showAwakenCarDialog：");
        String content = ResourcesUtils.getString(R.string.common_dialog_oil_car_awaken_content);
        if (channel == 3) {
            content = ResourcesUtils.getString(R.string.common_dialog_dg_car_awaken_content);
        }

        new CommonDialog.Builder(this)
                .setTitle(ResourcesUtils.getString(R.string.common_dialog_oil_car_title))
                .setContent(content)
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_cancel))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_confirm))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        //激活车辆
                        ReqOilCarStatusBean bean = new ReqOilCarStatusBean(IovSdk.getInstance().getLastUpdateTime(), IovSdk.getInstance().getDeviceId());
                        carConditionPresenter.sendWakeUp(bean);
                        setLoading(true, R.drawable.dialog_loading, "车辆唤醒中...");
                    }
                })
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        refreshCarLocation(SeekOilCarMapActivity.this);
                    }
                })
                .showDialog();
    }

    /**
     * Whichever app is picked is opened towards the car position, passed in GPS coordinates,
     * together with the car number.
     */
    private void showNavigationAppChooser(List<String> installedMapApps) {
        new ActionSheet.Builder(this)
                .setItemTextList(installedMapApps)
                .setItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet.Item item, int pos) {
                        LocationUtils.getInstance().openNavigation(SeekOilCarMapActivity.this, getCarLatLng(SeekOilCarMapActivity.this), getCarNumber(SeekOilCarMapActivity.this), item.getText(), ConvertMapUtils.MyCoordType.GPS);
                    }
                })
                .show();
    }

    /**
     * Start and end points are replaced by each route request before they are used; the two lists
     * are reused and cleared for every driving request.
     */
    private NaviLatLng startPoint = new NaviLatLng(39.989614, 116.481763);
    //终点坐标
    private NaviLatLng endPoint = new NaviLatLng(39.983456, 116.315495);
    //起点
    private ArrayList<NaviLatLng> startPoints = new ArrayList<>();
    //终点
    private ArrayList<NaviLatLng> endPoints = new ArrayList<>();

    /**
     * Drive routing takes lists, so each call clears them and adds a single start and end, with no
     * waypoints. The boolean only reports whether the request was accepted; the route itself
     * arrives in onCalculateRouteSuccess or onCalculateRouteFailure.
     */
    private void calculateDrivingRoute(LatLng myLatLng, LatLng targetLatLng) {
        startPoint = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
        endPoint = new NaviLatLng(targetLatLng.latitude, targetLatLng.longitude);
        startPoints.clear();
        endPoints.clear();
        startPoints.add(startPoint);
        endPoints.add(endPoint);
        boolean isSuccess = naviInstance.calculateDriveRoute(startPoints, endPoints, null, 0);
        if (!isSuccess) {
            showToast("路线计算失败,检查参数情况");
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when the wake-up request is refused; acknowledging it still shows the last known car
     * position.
     */
    private void showAwakenErrorDialog() {
        new CommonDialog.Builder(this)
                .setTitle(ResourcesUtils.getString(R.string.common_dialog_oil_car_awaken_error))
                .setContent(ResourcesUtils.getString(R.string.common_dialog_oil_car_awaken_error_content))
                .setRightText(ResourcesUtils.getString(R.string.common_dialog_user_know))
                .setRightDismiss(true)
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        refreshCarLocation(SeekOilCarMapActivity.this);
                    }
                }).showDialog();
    }

    /**
     * Static accessors like this one read or write the private state of the given activity
     * instance for the dialog and chooser listeners.
     */
    public static LatLng getCarLatLng(SeekOilCarMapActivity activity) {
        return activity.carLatLng;
    }

    /**
     * Runs from updateCarPosition and from the first location fix. Each path returns early while
     * the other position is missing, so whichever of the two arrives later triggers routing.
     */
    private void seekCar() {
        LogUtils.d(tag, "toSeekCar：");
        // Without a location fix there is no start point yet; the first fix calls this again.
        if (myLatLng == null) {
            return;
        }

        // Null until onReqCarPositionSuccess has stored a reading.
        if (carLatLng == null) {
            return;
        }
        LogUtils.d(tag, "mMyLatlng：" + GsonUtils.toJson(myLatLng));
        LogUtils.d(tag, "carLatLng：" + GsonUtils.toJson(carLatLng));
        // GPS转高德坐标系
        LatLng target = ConvertMapUtils.convert(carLatLng, ConvertMapUtils.MyCoordType.GPS, ConvertMapUtils.MyCoordType.GCJ);
        // Straight-line distance in meters between the user and the converted car point; it
        // decides the route mode below.
        double distance = calculateDistance(myLatLng, target);

        // Rounded to one decimal: 1850 m shows "1.9km" and 950 m shows "1.0km".
        tvIovBaseAddressDistance.setText((Math.round(distance / 100) / 10.0) + "km");
        LogUtils.d(tag, "distance 米：" + distance);
        // Under 1000 m a walking route is requested, otherwise a driving one, so exactly 1000 m
        // counts as driving. For example, 950 m walks and 1850 m drives.
        if (distance < 1000) {
            LogUtils.d(tag, "routeProcess WalkingRoute");
            calculateWalkingRoute(myLatLng, target);
        } else {
            LogUtils.d(tag, "routeProcess DrivingRoute");
            calculateDrivingRoute(myLatLng, target);
        }
    }

    /**
     * Walk routing takes single points; as with driving, the result comes back through the route
     * callbacks.
     */
    private void calculateWalkingRoute(LatLng startLatLng, LatLng endLatLng) {
        startPoint = new NaviLatLng(startLatLng.latitude, startLatLng.longitude);
        endPoint = new NaviLatLng(endLatLng.latitude, endLatLng.longitude);
        boolean isSuccess = naviInstance.calculateWalkRoute(startPoint, endPoint);
        if (!isSuccess) {
            showToast("路线计算失败,检查参数情况");
        }
    }

    /**
     * Returns 0 instead of failing when either point is null.
     */
    private double calculateDistance(LatLng latlng1, LatLng latlng2) {
        if (latlng1 == null || latlng2 == null) {
            return 0;
        }

        return AMapUtils.calculateLineDistance(latlng1, latlng2);
    }

    /**
     * Configures the own-location layer, gestures, listeners and a custom style on the newly
     * obtained map.
     */
    private void initMap(AMap map) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_locate_self));
        // Fully transparent stroke and fill hide the accuracy circle, so only the self icon is
        // drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(5);
        // Own-location updates come every 5000 ms.
        myLocationStyle.interval(5000);
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        // Rotation and tilt gestures are off, keeping the flat view that moveCameraTo sets.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);
        uiSettings.setZoomInByScreenCenter(true);
        // This activity handles all five map callbacks, although the location, click, touch and
        // load handlers are empty and the marker handler returns false.
        map.setOnMyLocationChangeListener(this);
        map.setOnMapClickListener(this);
        map.setOnMapTouchListener(this);
        map.setOnMapLoadedListener(this);
        map.setOnMarkerClickListener(this);
        // 自定义地图样式
        String styleDataPath = FileUtil.getAssetFilePath(this, "style_0.data");
        String styleExtraPath = FileUtil.getAssetFilePath(this, "style_extra.data");
        map.showBuildings(false);
        map.showIndoorMap(false);
        map.showMapText(true);
        map.setMapCustomEnable(true);
        map.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleDataPath(styleDataPath).setStyleExtraPath(styleExtraPath));
    }

    /**
     * Used when exactly one map app is installed, so the chooser is skipped.
     */
    private void navigateWithFirstApp(List<String> installedMapApps) {
        LocationUtils.getInstance().openNavigation(this, carLatLng, carNumber, installedMapApps.get(0), ConvertMapUtils.MyCoordType.GPS);
    }

    private void navigate() {
        List<String> installedMapApps = LocationUtils.getInstance().getInstalledMapApps(this);
        if (installedMapApps.size() == 1) {
            navigateWithFirstApp(installedMapApps);
        } else if (installedMapApps.size() > 1) {
            showNavigationAppChooser(installedMapApps);
        } else {
            ToastUtils.showShort("未安装导航软件~");
        }
    }

    @Override
    public void init() {
        locationManager = new AMapLocationManager(this);
        locationManager.setOnGetLocationListener(this);

        carConditionPresenter.requestCarPosition();
        ivBack.setOnClickListener(view -> onBackClick(view));
        initView();
    }

    public static String getCarNumber(SeekOilCarMapActivity activity) {
        return activity.carNumber;
    }

    /**
     * Minimum gap in ms between accepted clicks on the control buttons.
     */
    private static final long INTERVAL = 800;
    public long lastClickTime;

    /**
     * Only accepted clicks update lastClickTime, so the window counts from the last accepted
     * click. For example, with a click accepted at 0 ms, a tap at 500 ms is ignored and one at 900
     * ms is accepted.
     */
    public boolean isFastDoubleClick() {
        long l = System.currentTimeMillis();
        if (l - lastClickTime < INTERVAL) {
            return true;
        } else {
            lastClickTime = l;
            return false;
        }
    }

    @OnClick({4887, 4886, 4889, 4888})
    public void onClick(View v) {
        int id = v.getId();
        if (isFastDoubleClick()) {
            return;
        }
        if (id == R.id.ll_iov_base_navigation) {
            navigate();
        } else if (id == R.id.ll_iov_base_flash) {
            PinCodeHelper.getInstance().checkPinCode(SeekOilCarMapActivity.this, 1, new PinCodeHelper.OnPinCodeCheckListener() {
                @Override
                public void onSuccess() {
                    dgContractPresenter.sendDgControlWithRetry(5);
                }
            });
        } else if (id == R.id.ll_iov_base_sound) {
            //验证pin码
            PinCodeHelper.getInstance().checkPinCode(SeekOilCarMapActivity.this, 1, new PinCodeHelper.OnPinCodeCheckListener() {
                @Override
                public void onSuccess() {
                    dgContractPresenter.sendDgControlWithRetry(6);
                }
            });
        } else if (id == R.id.ll_iov_base_seek_car) {
            if (carOnline) {
                seekCar();
            } else {
                showAwakenDialog();
            }
        }
    }

    /**
     * Lets the dialog listeners redraw the car from the stored carLatLng.
     */
    public static void refreshCarLocation(SeekOilCarMapActivity appCompatActivity) {
        appCompatActivity.updateCarPosition();
    }

    /**
     * Requires carLatLng to have been set by onReqCarPositionSuccess. Starts the reverse geocode
     * that fills the address panel, then centers, marks and routes. The marker placed here is what
     * lets a later first location fix call seekCar.
     */
    private void updateCarPosition() {
        // Offline or abnormal cars are still drawn, with a tip that hides itself after 3 seconds.
        if (!carOnline) {
            showTips(ResourcesUtils.getString(R.string.oil_car_offline_postion));
        }

        // GPS转高德坐标系
        LatLng target = ConvertMapUtils.convert(carLatLng, ConvertMapUtils.MyCoordType.GPS, ConvertMapUtils.MyCoordType.GCJ);
        new MyAMapGeoUtils().setListener(this).startLocation(target.latitude, target.longitude);
        moveCameraTo(target);
        showCarMarker(target);
        seekCar();
    }

    /**
     * Filled from the "isCanLight" and "isCanHorn" extras. Both default to false, which leaves the
     * flash and horn buttons as the layout sets them.
     */
    @Autowired
    public boolean canLight;
    @Autowired
    public boolean canHorn;

    private void initView() {
        if (canLight) {
            llIovBaseFlash.setVisibility(View.VISIBLE);
        }

        if (canHorn) {
            llIovBaseSound.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
    }

    private void initData() {
    }

    /**
     * Returns the value it stored. It is set to true only after a successful wake-up, so the next
     * offline status shows the car instead of asking to wake it again.
     */
    public static boolean setWokenUp(SeekOilCarMapActivity activity, boolean wokenUp) {
        activity.wokenUp = wokenUp;
        return wokenUp;
    }

    @Override
    public void onRegoAddressFailed(String errorCode, String errorMsg) {

    }

    /**
     * The geocode reply can arrive after the screen has closed, so views are not touched once the
     * activity is finishing or destroyed.
     */
    @Override
    public void onRegoAddressSuccess(AMapRegBean bean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (bean != null) {
            String addressDetail = bean.getAddress();
            LogUtils.d(tag, "get Address" + addressDetail);
            showAddress(addressDetail);
        } else {
            ToastUtils.showShort("获取定位数据失败");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_seek_oil_car_map;
    }

    /**
     * Returning false does not consume the marker click.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * AMapNavi.destroy releases the shared navigation instance. Clearing mainHandler drops a
     * pending wake-up follow-up, so it cannot request the position or touch the popup after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }

        if (naviInstance != null) {
            AMapNavi.destroy();
        }

        if (locationManager != null) {
            locationManager.stopLocation();
        }

        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to the location manager.
        if (locationManager != null) {
            locationManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Cleared on the first non-null fix; later fixes leave myLatLng unchanged.
     */
    private boolean firstLocation = true;

    @Override
    public void onReceiveLocation(MapLocationBean location) {
        LogUtils.d(tag, "location=" + location);
        if (location == null) {
            ToastUtils.showShort("定位失败, 请检查网络或定位");
            return;
        }

        if (firstLocation) {
            firstLocation = false;
            // 我的位置
            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            moveCameraTo(myLatLng);
            if (carMarker != null) {
                seekCar();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(tag, "startLocation");
        locationManager.startLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses FastClickUtils rather than this activity's 800 ms guard.
     */
    private void onBackClick(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }

        finish();
    }

    @Override
    public void onReqCarPositionSuccess(OilCarPositionBean bean) {
        if (bean == null) {
            return;
        }

        Double longitude = bean.getLongitude();
        Double latitude = bean.getLatitude();
        carLatLng = new LatLng(latitude, longitude);
        if (bean.getStatus() == OilCarStatusEnum.ONLINE.value) {
            // 在线
            carOnline = true;
            updateCarPosition();
        } else if (bean.getStatus() == OilCarStatusEnum.OFFLINE.value) {
            // 离线也要显示坐标位置
            carOnline = false;
            // wokenUp is true after a successful wake-up. The follow-up request then draws the car
            // even if it still reports offline, instead of showing the dialog again.
            if (wokenUp) {
                updateCarPosition();
            } else {
                showAwakenDialog();
            }
        } else if (bean.getStatus() == OilCarStatusEnum.ABNORMAL.value) {
            // 状态异常
            carOnline = false;
            showAbnormalDialog();
        }
    }

    @Override
    public void onReqCarPositionFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Failure is only logged; the user sees no message.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

        LogUtils.d(tag, "onCalculateRouteFailure=" + GsonUtils.toJson(aMapCalcRouteResult));
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        LogUtils.d(tag, "onCalculateRouteSuccess=" + GsonUtils.toJson(aMapCalcRouteResult));
        AMapNaviPath path = naviInstance.getNaviPath();
        if (path == null) {
            showToast("抱歉，未找到结果");
            return;
        }
        //显示路径信息
        routeOverlay.setAMapNaviPath(path);
        routeOverlay.addToMap();


    }

    @Override
    public void onSendOilCarWakeUpSuccess(boolean isSuccess) {
        if (isSuccess) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setWokenUp(SeekOilCarMapActivity.this, true);
                    carConditionPresenter.requestCarPosition();
                    setLoading(false, 0, null);
                }
            }, 10 * 1000);
        } else {
            showAwakenErrorDialog();
            setLoading(false, 0, null);
        }
    }

    @Override
    public void onSendOilCarWakeUpFail(String localErrorCode, String message) {
        if (localErrorCode.equals(excessErrorCode)) {
            // 唤醒次数超限
            updateCarPosition();
            showTips(ResourcesUtils.getString(R.string.common_dialog_oil_car_awaken_excess));
        } else {
            ToastUtils.showShort(message);
        }
        setLoading(false, 0, null);
    }

    /**
     * Each call posts its own hide after 3000 ms. The null check inside covers the view reference
     * being cleared before the delay ends.
     */
    public void showTips(String tips) {
        if (tvIovBaseCarOffline == null) {
            return;
        }
        tvIovBaseCarOffline.setText(tips);
        tvIovBaseCarOffline.setVisibility(View.VISIBLE);
        // 3秒后隐藏提示
        tvIovBaseCarOffline.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvIovBaseCarOffline != null) {
                    tvIovBaseCarOffline.setVisibility(View.GONE);
                }
            }
        }, 3000);
    }

    /**
     * Empty navigation callbacks like this one are required by AMapNaviListener; only the
     * AMapCalcRouteResult route callbacks act on this screen.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    /**
     * While a popup is showing, later calls are ignored, so its icon and text are not replaced.
     * The popup is built on the current foreground activity and is not dismissed by touching
     * outside it.
     */
    public void showCarControlExecuting(int resId, String msg) {
        if (this.popupView != null && this.popupView.isShow()) {
            return;
        }
        BasePopupView basePopupView = new CommonToastDialog.Builder(ContextUtils.getCurrentActivity())
                .setHasBlurBg(true)
                .setText(msg)
                .setStartIconRes(resId)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false)
                .buildToast();

        popupView = basePopupView;
        basePopupView.show();
    }

    public void closeCarControlExecuting() {
        if (this.popupView != null && this.popupView.isShow()) {
            this.popupView.dismiss();
        }
    }

    /**
     * The loading popup brackets each car-control command. It is shown when sending starts and
     * closed on success or failure, before the result dialog or toast.
     */
    @Override
    public void onSendDgContraling() {
        setLoading(true, R.drawable.dialog_loading, "车控指令发送中...");
    }

    @Override
    public void onSendDgContralSuccess(int controllerArea) {
        setLoading(false, 0, null);
        IovDialogUtils.getInstance().showControlSuccess(controllerArea);
    }

    @Override
    public void onSendDgContralFail(int controllerArea, String errorMsg) {
        setLoading(false, 0, null);
        IovDialogUtils.getInstance().showFailToast(errorMsg);
    }

    /**
     * resId and msg are only used when loading is true.
     */
    public void setLoading(boolean loading, int resId, String msg) {
        if (loading) {
            showCarControlExecuting(resId, msg);
        } else {
            closeCarControlExecuting();
        }
    }

    /**
     * 导航初始化，使用AMapNaviListener接口回调初始化信息
     */
    private void initNavi() {
        // naviInstance stays null when getInstance throws; onDestroy checks for that before
        // destroying.
        try {
            naviInstance = AMapNavi.getInstance(this);
            // Registering this activity as listener is how route results reach
            // onCalculateRouteSuccess.
            naviInstance.addAMapNaviListener(this);
            naviInstance.setUseInnerVoice(true);
            //设置模拟导航的行车速度
            naviInstance.setEmulatorNaviSpeed(150);

        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared navigation engine obtained in initNavi and used for both walk and drive calculations.
     */
    private AMapNavi naviInstance;

    /**
     * The privacy consent calls run before the map is used. mapView.onCreate runs before getMap,
     * so the map exists when the overlay and settings are applied.
     */
    private void initMapView(Bundle savedInstanceState) {
        // 隐私合规
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        aMap = mapView.getMap();
        routeOverlay = new RouteOverLay(aMap, null, getApplicationContext());
        initMap(aMap);
    }

    /**
     * Engine init callbacks are unused; routing is only requested later, from seekCar.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onGpsSignalWeak(boolean weak) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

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
    public void onPlayRing(int i) {

    }

    /**
     * The int-array route callbacks are left empty; results are handled by the AMapCalcRouteResult
     * overloads.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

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
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }
}
