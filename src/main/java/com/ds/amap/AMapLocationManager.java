package com.ds.amap;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ds.amap.bean.MapLocationBean;
import com.ds.amap.utils.LocationUtils;
import com.ds.http.common.bean.amap.AMapRegBean;
import com.ds.http.common.callback.MyAMapGeoListener;
import com.ds.http.common.utils.MyAMapGeoUtils;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;
import com.ds.log.LogUtils;

import java.util.Objects;

/** 管理定位的业务逻辑类 */
public class AMapLocationManager {
    private static final String TAG = "LocationManager";
    /**
     * Only permission results carrying this request code (0x12) are handled;
     * onRequestPermissionsResult returns false for any other code.
     */
    private final int requestCode = 0x12;
    private Activity activity;
    private Fragment fragment;
    public AMapLocationService locationService;
    public AMapLocation lastLocation;

    /**
     * Only fragment is set here, so getContext falls back to fragment.getContext().
     */
    public AMapLocationManager(Fragment fragment) {
        this.fragment = fragment;
        locationService = LocationUtils.getInstance().getLocationService();
    }

    public AMapLocationManager(Activity activity) {
        this.activity = activity;
        locationService = LocationUtils.getInstance().getLocationService();
    }

    private void showToast(String msg) {
        Context context = getContext();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The activity wins when set. Throws IllegalArgumentException when neither activity nor
     * fragment was given.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        }
        if (fragment == null) {
            throw new IllegalArgumentException("Context is null");
        }
        return fragment.getContext();
    }

    /**
     * 权限申请回调处理
     *
     * @param requestCode 请求码
     * @param permissions 需要处理的权限
     * @param grantResults 权限中对应的结果
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == this.requestCode) {
            // Starts false for an empty grantResults array, so a cancelled request counts as a
            // refusal. The loop stops at the first denied permission.
            boolean granted = grantResults.length > 0;
            for(int grantResult:grantResults){
                granted = granted && (grantResult == PackageManager.PERMISSION_GRANTED);
                if(!granted){
                    break;
                }
            }
            if(!granted){
                Toast.makeText(getContext(),"无法获取当前位置",Toast.LENGTH_SHORT).show();
                return false;
            }
            // Returns true only when this code's request was fully granted and location was
            // started.
            startLocationClient();
            return true;
        }
        return false;
    }

    private OnPermissionLister permissionListener;
    private OnGetLocationListener locationListener;

    public void setOnGetLocationListener(OnGetLocationListener listener) {
        // Throws NullPointerException with this message for a null listener.
        this.locationListener = Objects.requireNonNull(listener,"OnGetLocationListener 不能为空");
    }

    public void setOnPermissionListener(OnPermissionLister listener){
        // Null is allowed; a refusal then only shows the toast.
        this.permissionListener = listener;
    }
    public void startLocation(){
        LogUtils.log(TAG,"startLocation");
        startLocationWithPermission(true);
    }
    public void startLocationWithPermission(boolean needPermission) {
        if(needPermission){
            // Here the fragment is preferred over the activity, the reverse of getContext.
            Object context = fragment == null ? activity : fragment;
            PermissionUtils.requestPermission(context, PermissionType.LOCATION, false,
                    new PermissionListener() {
                        // Only refusals reach permissionListener; a grant starts the client
                        // directly.
                        @Override
                        public void onGrant(PermissionType type) {
                            startLocationClient();
                        }

                        @Override
                        public void onRefuse(PermissionType type) {
                            showToast("无法获取当前位置");
                            if(permissionListener != null){
                                permissionListener.onRefuse(type);
                            }
                        }

                        @Override
                        public void onComplete(PermissionType type) {
                        }
                    });
        }else {
            startLocationClient();
        }
    }
    /**
     * Registering replaces the client's current listener. Starting is skipped when the client is
     * already running.
     */
    public void startLocationClient() {
        if (locationService != null) {
            locationService.registerLocationListener(aMapLocationListener);
            locationService.startLocation();
        }
    }

    public void stopLocation() {
        if (locationService != null) {
            locationService.unregisterLocationListener(aMapLocationListener);
            locationService.stopLocation();
        }
        // Clearing the listener means a later request delivers nothing until
        // setOnGetLocationListener is called again.
        locationListener = null;
    }

    public AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // An error code of 0 means success. A null or failed location is reported to the
            // listener as null.
            if (location != null && location.getErrorCode() == 0) {
                Log.d(TAG, "location = " + location);
                // lastLocation only ever holds a successful fix.
                lastLocation = location;
                if (locationListener != null && locationListener.isNeedAddress()) {
                    Log.d(TAG, "onLocationChanged, needAddress:");
                    requestAddress(location);
                } else {
                    Log.d(TAG, "onLocationChanged,not needAddress:");
                    if (locationListener != null) {
                        locationListener.onReceiveLocation(convertLocation(location));
                    }
                }
            } else {
                if (locationListener != null) {
                    locationListener.onReceiveLocation(null);
                }
            }
            // Every callback, success or failure, ends the session because the client is set to
            // one fix per start.
            stopLocation();
        }
    };
    /**
     * Reverse-geocodes the fix. On failure the location is still delivered, without the filled
     * address.
     */
    private void requestAddress(AMapLocation location) {
        // The answer comes after stopLocation has cleared the field: the listener of this request.
        final OnGetLocationListener locationListener = this.locationListener;
        new MyAMapGeoUtils().setListener(new MyAMapGeoListener() {
            @Override
            public void onRegoAddressFailed(String errorCode, String errorMsg) {
                if (locationListener != null) {
                    locationListener.onReceiveLocation(convertLocation(location));
                }
            }

            @Override
            public void onRegoAddressSuccess(AMapRegBean regBean) {
                if (locationListener != null) {
                    fillAddress(location, regBean);
                    locationListener.onReceiveLocation(convertLocation(location));
                }
            }
        }).startLocation(location.getLatitude(),location.getLongitude());
    }

    /**
     * Overwrites the address fields of the given location in place, with poiName taken from the
     * title. Does nothing if either argument is null.
     */
    public static void fillAddress(AMapLocation location,AMapRegBean regBean) {
        if (location != null && regBean != null) {
            location.setCountry(regBean.getCountry());
            location.setProvince(regBean.getProvince());
            location.setCity(regBean.getCity());
            location.setCityCode(regBean.getCityCode());
            location.setDistrict(regBean.getDistrict());
            location.setAdCode(regBean.getAdCode());
            location.setAddress(regBean.getAddress());
            location.setStreet(regBean.getStreet());
            location.setPoiName(regBean.getTitle());
        }
    }

    /**
     * The coordinate type is passed through unchanged. aMapLocation must be non-null.
     */
    private MapLocationBean convertLocation(AMapLocation aMapLocation){
        MapLocationBean locationBean = new MapLocationBean();
        locationBean.setProvince(aMapLocation.getProvince());
        locationBean.setCity(aMapLocation.getCity());
        locationBean.setArea(aMapLocation.getDistrict());
        locationBean.setDetailAddress(aMapLocation.getAddress());
        locationBean.setLongitude(aMapLocation.getLongitude());
        locationBean.setLatitude(aMapLocation.getLatitude());
        locationBean.setAccuracy(aMapLocation.getAccuracy());
        locationBean.setCoorType(aMapLocation.getCoordType());
        return locationBean;
    }

    public interface OnPermissionLister{
        void onGrant(PermissionType type);
        void onRefuse(PermissionType type);
    }
    /**
     * isNeedAddress decides whether a reverse-geocode request runs before delivery.
     */
    public interface OnGetLocationListener{
        boolean isNeedAddress();
        void onReceiveLocation(MapLocationBean locationBean);
    }

}
