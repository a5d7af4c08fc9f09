/*
 * Registers the iov group's routes with ARouter. loadInto puts thirty-seven RouteMeta entries into
 * the atlas map the router passes in: twenty-eight for activities and nine for fragments. Each
 * entry ties a camel-case lookup key to its destination class, a lowercased copy of the path, the
 * group "iov", an optional map from parameter names to integer type codes, and the same priority
 * -1 and extra Integer.MIN_VALUE. Fourteen routes declare parameters and the rest pass null. The
 * class holds no state, so a repeat call writes the same keys and replaces the earlier values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ds.iov.activity.BatteryAutoChargeSetActivity;
import com.ds.iov.activity.BluetoothCalibrationActivity;
import com.ds.iov.activity.BluetoothGeSettingActivity;
import com.ds.iov.activity.BluetoothKeyEnableGuideActivity;
import com.ds.iov.activity.BluetoothKeySettingActivity;
import com.ds.iov.activity.BluetoothRepairActivity;
import com.ds.iov.activity.CarConditionActivity;
import com.ds.iov.activity.CarDeviceManageActivity;
import com.ds.iov.activity.CarLoginScanConfirmActivity;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.iov.activity.CarScanActivity;
import com.ds.iov.activity.CarStatusActivity;
import com.ds.iov.activity.CarWarnDetailActivity;
import com.ds.iov.activity.CarWarnListActivity;
import com.ds.iov.activity.ChargeManageActivity;
import com.ds.iov.activity.OilCarDrivingDataActivity;
import com.ds.iov.activity.OilCarSetActivity;
import com.ds.iov.activity.OilCarStatusActivity;
import com.ds.iov.activity.OilCarTravelMapActivity;
import com.ds.iov.activity.OilCarWarnListActivity;
import com.ds.iov.activity.PinEffectiveTimeSetActivity;
import com.ds.iov.activity.PinSettingActivity;
import com.ds.iov.activity.RailInstructionActivity;
import com.ds.iov.activity.ResetPinActivity;
import com.ds.iov.activity.SeekCarMapActivity;
import com.ds.iov.activity.SeekOilCarMapActivity;
import com.ds.iov.activity.StartUpTimeSettingActivity;
import com.ds.iov.activity.SwitchCityActivity;
import com.ds.iov.fragment.CarDiagnosisFragment;
import com.ds.iov.fragment.DgCarStatusFirstFragment;
import com.ds.iov.fragment.DgCarStatusSecondFragment;
import com.ds.iov.fragment.OilCarDgecallStatusFragment;
import com.ds.iov.fragment.OilCarDoorStatusFragment;
import com.ds.iov.fragment.OilCarLightStatusFragment;
import com.ds.iov.fragment.OilCarOtherStatusFragment;
import com.ds.iov.fragment.OilCarSystemMsgListFragment;
import com.ds.iov.fragment.OilCarWarnListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Every path below begins with /iov/ and names "iov" as its group, matching the class name.
 */
public class ARouter$$Group$$iov implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // vin is the only parameter here, with code 8. The same name and code appear on
    // bluetoothCalibration, bluetoothEnableGuide, bluetoothGeSetting, bluetoothKeySetting,
    // railInstruction and startUpTime, so a caller passes one value under one name to any of them.
    atlas.put("/iov/batteryAutoCharge", RouteMeta.build(RouteType.ACTIVITY, BatteryAutoChargeSetActivity.class, "/iov/batteryautocharge", "iov", new HashMap<String, Integer>() {{put("vin", 8); }}, -1, Integer.MIN_VALUE));
    // isDefaultFlag takes code 0 here and on the other two Bluetooth routes that declare it, which
    // is distinct from vin's 8.
    atlas.put("/iov/bluetoothCalibration", RouteMeta.build(RouteType.ACTIVITY, BluetoothCalibrationActivity.class, "/iov/bluetoothcalibration", "iov", new HashMap<String, Integer>() {{put("isDefaultFlag", 0); put("vin", 8); }}, -1, Integer.MIN_VALUE));
    // This route has three parameters: isDefaultFlag with code 0, and vehicleImage and vin both
    // with 8.
    atlas.put("/iov/bluetoothEnableGuide", RouteMeta.build(RouteType.ACTIVITY, BluetoothKeyEnableGuideActivity.class, "/iov/bluetoothenableguide", "iov", new HashMap<String, Integer>() {{put("isDefaultFlag", 0); put("vehicleImage", 8); put("vin", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/bluetoothGeSetting", RouteMeta.build(RouteType.ACTIVITY, BluetoothGeSettingActivity.class, "/iov/bluetoothgesetting", "iov", new HashMap<String, Integer>() {{put("vin", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/bluetoothKeySetting", RouteMeta.build(RouteType.ACTIVITY, BluetoothKeySettingActivity.class, "/iov/bluetoothkeysetting", "iov", new HashMap<String, Integer>() {{put("isDefaultFlag", 0); put("vin", 8); }}, -1, Integer.MIN_VALUE));
    // With no parameters the map argument is null, as it is on 23 of the 37 iov routes.
    atlas.put("/iov/bluetoothRepair", RouteMeta.build(RouteType.ACTIVITY, BluetoothRepairActivity.class, "/iov/bluetoothrepair", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/carCondition", RouteMeta.build(RouteType.ACTIVITY, CarConditionActivity.class, "/iov/carcondition", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/carDeviceManage", RouteMeta.build(RouteType.ACTIVITY, CarDeviceManageActivity.class, "/iov/cardevicemanage", "iov", null, -1, Integer.MIN_VALUE));
    // This is the first fragment in the group: build gets RouteType.FRAGMENT, and the other
    // arguments follow the same pattern as the activity entries.
    atlas.put("/iov/carDiagnosis", RouteMeta.build(RouteType.FRAGMENT, CarDiagnosisFragment.class, "/iov/cardiagnosis", "iov", null, -1, Integer.MIN_VALUE));
    // This route has five parameters: iconResId with code 3, and btnText, title, tips and qrText
    // all with 8.
    atlas.put("/iov/carLoginScanConfirm", RouteMeta.build(RouteType.ACTIVITY, CarLoginScanConfirmActivity.class, "/iov/carloginscanconfirm", "iov", new HashMap<String, Integer>() {{put("iconResId", 3); put("btnText", 8); put("title", 8); put("tips", 8); put("qrText", 8); }}, -1, Integer.MIN_VALUE));
    // The key says carQRScan while the destination is CarScanActivity, and the stored path folds
    // to "/iov/carqrscan".
    atlas.put("/iov/carQRScan", RouteMeta.build(RouteType.ACTIVITY, CarScanActivity.class, "/iov/carqrscan", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/carStatus", RouteMeta.build(RouteType.ACTIVITY, CarStatusActivity.class, "/iov/carstatus", "iov", null, -1, Integer.MIN_VALUE));
    // warnDataBean is the only parameter in this group that carries code 9.
    atlas.put("/iov/carWarnDetail", RouteMeta.build(RouteType.ACTIVITY, CarWarnDetailActivity.class, "/iov/carwarndetail", "iov", new HashMap<String, Integer>() {{put("warnDataBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/carWarnList", RouteMeta.build(RouteType.ACTIVITY, CarWarnListActivity.class, "/iov/carwarnlist", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/chargeManage", RouteMeta.build(RouteType.ACTIVITY, ChargeManageActivity.class, "/iov/chargemanage", "iov", null, -1, Integer.MIN_VALUE));
    // The two Dg status fragments, first and second, take no parameters.
    atlas.put("/iov/dgCarFirstStatus", RouteMeta.build(RouteType.FRAGMENT, DgCarStatusFirstFragment.class, "/iov/dgcarfirststatus", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/dgCarSecondStatus", RouteMeta.build(RouteType.FRAGMENT, DgCarStatusSecondFragment.class, "/iov/dgcarsecondstatus", "iov", null, -1, Integer.MIN_VALUE));
    // The key repeats the group name inside its last segment; the destination is
    // SwitchCityActivity, with one code-8 parameter, switchCity.
    atlas.put("/iov/iovSwitchCity", RouteMeta.build(RouteType.ACTIVITY, SwitchCityActivity.class, "/iov/iovswitchcity", "iov", new HashMap<String, Integer>() {{put("switchCity", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarDgecallStatusList", RouteMeta.build(RouteType.FRAGMENT, OilCarDgecallStatusFragment.class, "/iov/oilcardgecallstatuslist", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarDoorStatus", RouteMeta.build(RouteType.FRAGMENT, OilCarDoorStatusFragment.class, "/iov/oilcardoorstatus", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarDrivingData", RouteMeta.build(RouteType.ACTIVITY, OilCarDrivingDataActivity.class, "/iov/oilcardrivingdata", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarLightStatus", RouteMeta.build(RouteType.FRAGMENT, OilCarLightStatusFragment.class, "/iov/oilcarlightstatus", "iov", null, -1, Integer.MIN_VALUE));
    // oilCarLocation opens SeekOilCarMapActivity. channel has code 3, and isCanHorn and isCanLight
    // share 0.
    atlas.put("/iov/oilCarLocation", RouteMeta.build(RouteType.ACTIVITY, SeekOilCarMapActivity.class, "/iov/oilcarlocation", "iov", new HashMap<String, Integer>() {{put("channel", 3); put("isCanHorn", 0); put("isCanLight", 0); }}, -1, Integer.MIN_VALUE));
    // oilCarMsgList opens OilCarWarnListActivity, while oilCarWarnList opens
    // OilCarWarnListFragment, so the two similar keys lead to different classes and route types.
    atlas.put("/iov/oilCarMsgList", RouteMeta.build(RouteType.ACTIVITY, OilCarWarnListActivity.class, "/iov/oilcarmsglist", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarOtherStatus", RouteMeta.build(RouteType.FRAGMENT, OilCarOtherStatusFragment.class, "/iov/oilcarotherstatus", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarSet", RouteMeta.build(RouteType.ACTIVITY, OilCarSetActivity.class, "/iov/oilcarset", "iov", null, -1, Integer.MIN_VALUE));
    // channel with code 3 appears on three routes: oilCarLocation, oilCarStatus and pinSet.
    atlas.put("/iov/oilCarStatus", RouteMeta.build(RouteType.ACTIVITY, OilCarStatusActivity.class, "/iov/oilcarstatus", "iov", new HashMap<String, Integer>() {{put("channel", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarSystemMsgList", RouteMeta.build(RouteType.FRAGMENT, OilCarSystemMsgListFragment.class, "/iov/oilcarsystemmsglist", "iov", null, -1, Integer.MIN_VALUE));
    // The single parameter is literally named key, with code 8.
    atlas.put("/iov/oilCarTravelMap", RouteMeta.build(RouteType.ACTIVITY, OilCarTravelMapActivity.class, "/iov/oilcartravelmap", "iov", new HashMap<String, Integer>() {{put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/oilCarWarnList", RouteMeta.build(RouteType.FRAGMENT, OilCarWarnListFragment.class, "/iov/oilcarwarnlist", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/pinEffective", RouteMeta.build(RouteType.ACTIVITY, PinEffectiveTimeSetActivity.class, "/iov/pineffective", "iov", null, -1, Integer.MIN_VALUE));
    atlas.put("/iov/pinReset", RouteMeta.build(RouteType.ACTIVITY, ResetPinActivity.class, "/iov/pinreset", "iov", null, -1, Integer.MIN_VALUE));
    // pinSet opens CarPinSaveActivity while pinSetting opens PinSettingActivity; only pinSet
    // declares a parameter.
    atlas.put("/iov/pinSet", RouteMeta.build(RouteType.ACTIVITY, CarPinSaveActivity.class, "/iov/pinset", "iov", new HashMap<String, Integer>() {{put("channel", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/pinSetting", RouteMeta.build(RouteType.ACTIVITY, PinSettingActivity.class, "/iov/pinsetting", "iov", null, -1, Integer.MIN_VALUE));
    // recordId carries code 4, the only use of that code in this group, next to vin with 8.
    atlas.put("/iov/railInstruction", RouteMeta.build(RouteType.ACTIVITY, RailInstructionActivity.class, "/iov/railinstruction", "iov", new HashMap<String, Integer>() {{put("recordId", 4); put("vin", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/iov/seekCarMap", RouteMeta.build(RouteType.ACTIVITY, SeekCarMapActivity.class, "/iov/seekcarmap", "iov", null, -1, Integer.MIN_VALUE));
    // Entries run in alphabetical order of key. The order of puts would matter only if a key
    // repeated, and none does.
    atlas.put("/iov/startUpTime", RouteMeta.build(RouteType.ACTIVITY, StartUpTimeSettingActivity.class, "/iov/startuptime", "iov", new HashMap<String, Integer>() {{put("vin", 8); }}, -1, Integer.MIN_VALUE));
  }
}
