/*
 * Gives pages three map features: navigating to a point with an installed map app, picking a
 * province, city and district, and reading the current location. execute dispatches the three
 * actions but answers none of them through its callbackContext. City picks and location results
 * are pushed later as the map.onSelectCity and map.onUpdatePosition events on the plugin's web
 * view. goDestination stores the target in the latitude, longitude and destination fields, which
 * every navigate call reads, including a later action-sheet click. The location manager is created
 * once and reused, receives forwarded permission results, and is stopped in onDestroy.
 */
package com.ds.common.component.webview.plugin;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ds.amap.AMapLocationManager;
import com.ds.amap.bean.MapLocationBean;
import com.ds.amap.utils.LocationUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.widget.AreaChooseDialog;
import com.ds.dialog.ActionSheet;
import com.ds.dialog.BaseAreaChooseDialog;
import com.ds.lib.permission.PermissionType;
import com.ds.log.LogUtils;
import com.ds.selector.Selector;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;
import com.ds.webview.jsbrige.JSPluginResult;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MapPlugin extends JSPlugin {

    private static final String TAG = "MapPlugin";

    private static final String LATITUDE_KEY = "latitude";

    private static final String LONGITUDE_KEY = "longitude";

    private static final String GO_DESTINATION_ACTION = "goDestination";

    private static final String SELECT_CITY_ACTION = "selectCity";

    private static final String GET_CURRENT_POSITION_ACTION = "getCurrentPosition";

    private static final String ON_SELECT_CITY_EVENT = "map.onSelectCity";

    private static final String ON_UPDATE_POSITION_EVENT = "map.onUpdatePosition";

    /**
     * Created on the first getCurrentPosition call and reused afterwards. It is null until then,
     * which is why the permission and destroy callbacks check it.
     */
    private AMapLocationManager locationManager;

    /**
     * Holds the last target from goDestination as the string the page sent; empty until the first
     * call.
     */
    private String latitude = "";

    private String longitude = "";

    /**
     * Defaults to the label "终点" when the page gives no destination.
     */
    private String destination = "终点";

    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {

        // Each branch returns true right after starting its work, before any result exists; any
        // other action returns false.
        if (action.equals(GO_DESTINATION_ACTION)) {
            goToDestination(args);
            return true;
        } else if (action.equals(SELECT_CITY_ACTION)) {
            selectCity(args);
            return true;
        } else if (action.equals(GET_CURRENT_POSITION_ACTION)) {
            requestCurrentPosition();
            return true;
        }

        return false;
    }

    private void goToDestination(JSONObject args) {
        // The fields are overwritten before the app list is read, so a later click in the action
        // sheet navigates to this call's target.
        latitude = args.optString(LATITUDE_KEY, "");
        longitude = args.optString(LONGITUDE_KEY, "");
        destination = args.optString("destination", "终点");
        List<String> appList =
                LocationUtils.getInstance().getInstalledMapApps(activityInterface.getContext());

        // With one installed map app, navigation starts directly. With several, the apps are
        // offered in an action sheet; with none, a toast is shown. The page gets no reply in any
        // of these cases.
        if (appList.size() == 1) {
            navigateWithApp(appList);
        } else if (appList.size() > 1) {
            chooseNavigationApp(appList);
        } else {
            ToastUtils.showToastText("未安装导航软件~");
        }
    }

    private void selectCity(JSONObject args) {
        // level sets the number of tabs in the area dialog and defaults to 2.
        int level = args.optInt("level", 2);
        AreaChooseDialog areaChooseDialog =
                new AreaChooseDialog(activityInterface.getActivity());
        areaChooseDialog
                .setTabNums(level)
                .setChooseListener(new BaseAreaChooseDialog.AreaDialogChooseListener() {
                    @Override
                    public void onChoose(Selector result) {
                        // Passes the chosen Selector through the static helper to
                        // sendSelectedCity, which posts it to the page.
                        dispatchCitySelected(MapPlugin.this, result);
                    }
                }).showPopup();
    }

    private void navigateWithApp(List<String> appList) {
        // Uses the only app in the list. Its name string is what LocationUtils.navigate receives,
        // just as the action-sheet path passes the item text.
        LocationUtils.getInstance().navigate(activityInterface.getContext(),
                latitude, longitude, destination, appList.get(0));
    }

    private void chooseNavigationApp(List<String> appList) {
        new ActionSheet.Builder(activityInterface.getActivity())
                .setItemTextList(appList)
                .setItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet.Item item, int position) {
                        LocationUtils.getInstance().navigate(activityInterface.getContext(),
                                latitude, longitude, destination, item.getText());
                    }
                }).show();
    }

    private void requestCurrentPosition() {
        if (locationManager == null) {
            // When the object behind activityInterface is a Fragment, the manager is built from
            // that fragment; otherwise it is built from its activity.
            if (activityInterface instanceof Fragment) {
                locationManager = new AMapLocationManager((Fragment) activityInterface);
            } else {
                locationManager = new AMapLocationManager(activityInterface.getActivity());
            }
        }

        // Both listeners are replaced on every call, so only the latest request's handlers run. A
        // refused permission is reported as PROHIBIT_LOCATION_PERMISSION, while a grant needs no
        // action here.
        locationManager.setOnPermissionListener(new AMapLocationManager.OnPermissionLister() {

            @Override
            public void onGrant(PermissionType type) {

            }

            @Override
            public void onRefuse(PermissionType type) {
                sendLocationError(JSPluginResult.Status.PROHIBIT_LOCATION_PERMISSION);
            }
        });

        locationManager.setOnGetLocationListener(new AMapLocationManager.OnGetLocationListener() {
            @Override
            public boolean isNeedAddress() {
                // Only coordinates are sent to the page, so no address is requested.
                return false;
            }

            @Override
            public void onReceiveLocation(MapLocationBean mapLocationBean) {
                // On success, an OK result wrapping latitude and longitude is sent. A null bean
                // and a JSON failure both end in an ERROR status event.
                if (mapLocationBean != null) {
                    try {
                        JSCallbackContext callbackContext = new JSCallbackContext(webView);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(LATITUDE_KEY, mapLocationBean.getLatitude());
                        jsonObject.put(LONGITUDE_KEY, mapLocationBean.getLongitude());
                        String result = new JSPluginResult(JSPluginResult.Status.OK, jsonObject)
                                .toJsonString();
                        callbackContext.callJsWithArg(ON_UPDATE_POSITION_EVENT, result);
                        LogUtils.debug(TAG, "调用了" + ON_UPDATE_POSITION_EVENT + " 成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendLocationError(JSPluginResult.Status.ERROR);
                    }
                } else {
                    sendLocationError(JSPluginResult.Status.ERROR);
                }
            }
        });

        locationManager.startLocation();
    }

    /**
     * Static entry point used by the dialog listener to reach the private sendSelectedCity.
     */
    public static void dispatchCitySelected(MapPlugin plugin, Selector selector) {
        plugin.sendSelectedCity(selector);
    }

    /**
     * These accessors return the target last stored by goDestination, or the initial values if it
     * has not been called yet.
     */
    public static String getLatitude(MapPlugin plugin) {
        return plugin.latitude;
    }

    public static String getLongitude(MapPlugin plugin) {
        return plugin.longitude;
    }

    public static String getDestination(MapPlugin plugin) {
        return plugin.destination;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.debug(TAG, "requestCode:" + requestCode + "  permissions:" +
                Arrays.toString(permissions) + " grantResults:" + Arrays.toString(grantResults));
        if (locationManager != null) {
            // The manager handles the permission result first. When it returns false and the
            // request named at least one permission, the page gets a PROHIBIT_LOCATION_PERMISSION
            // event. An empty permissions array, as with an interrupted request, sends nothing.
            boolean has = locationManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (!has && permissions.length > 0) {
                sendLocationError(JSPluginResult.Status.PROHIBIT_LOCATION_PERMISSION);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Stops location updates so that no more locations are delivered after the plugin is
            // destroyed.
            locationManager.stopLocation();
        }
    }

    /**
     * 定位失败
     */
    public void sendLocationError(JSPluginResult.Status status) {
        LogUtils.debug(TAG, "获取经纬度失败");
        JSCallbackContext callbackContext = new JSCallbackContext(webView);
        // The event carries only the status and no data; for example, a failed fix sends an ERROR
        // result.
        String result = new JSPluginResult(status).toJsonString();
        callbackContext.callJsWithArg(ON_UPDATE_POSITION_EVENT, result);
    }

    private void sendSelectedCity(Selector selector) {
        JSCallbackContext callbackContext = new JSCallbackContext(webView);
        try {
            JSONObject jsonObject = new JSONObject();
            // Reads indexes 0 to 2 of both arrays, so the selector must hold a province, city and
            // district. A shorter array throws; the exception is caught and logged, and no event
            // is sent.
            jsonObject.put("provinceCode", selector.codes[0]);
            jsonObject.put("provinceName", selector.names[0]);
            jsonObject.put("cityCode", selector.codes[1]);
            jsonObject.put("cityName", selector.names[1]);
            jsonObject.put("districtCode", selector.codes[2]);
            jsonObject.put("districtName", selector.names[2]);

            JSONObject result = new JSONObject();
            result.put("data", jsonObject);
            // The code "0" is sent as a string alongside the data.
            result.put("code", "0");
            callbackContext.callJsWithJson(ON_SELECT_CITY_EVENT, result);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "选择地址的h5报错 error:" + e.getMessage());
        }
    }

}
