/*
 * Holds the route path strings for the iov screens as constants, each built by prefixing a screen
 * name with a shared group segment. Bluetooth, charging, PIN, car status, map, rail, QR login and
 * city-switch screens are covered. Callers pass these constants wherever a path string is
 * expected, so renaming a value changes the path the screen answers to.
 */
package com.ds.iov.route;

public class IovBaseRoutePath {

	/**
	 * Example: "pinSet" becomes "/iov/pinSet"; changing this prefix moves every path below at
	 * once.
	 */
	private static final String PREFIX = "/iov/";
	/**
	 * 蓝牙引导页
	 */
	public static final String BLUETOOTH_ENABLE_GUIDE = PREFIX + "bluetoothEnableGuide";

	/**
	 * 蓝牙遥控页
	 */
	public static final String BLUETOOTH_KEY_SETTING = PREFIX + "bluetoothKeySetting";

	/**
	 * 蓝牙钥匙校准
	 */
	public static final String BLUETOOTH_CALIBRATION = PREFIX + "bluetoothCalibration";

	/**
	 * 蓝牙遥控器
	 */
	public static final String BLUETOOTH_GE_SETTING = PREFIX + "bluetoothGeSetting";

	/**
	 * 蓝牙修复
	 */
	public static final String BLUETOOTH_REPAIR = PREFIX + "bluetoothRepair";



	/**
	 * Constants without a doc comment follow the same pattern: the prefix plus the camel-case
	 * screen name.
	 */
	public static final String CHARGE_MANAGE = PREFIX + "chargeManage";
	public static final String SEEK_CAR_MAP= PREFIX + "seekCarMap";
	/**
	 * pin码设置
	 */
	public static final String PIN_SET = PREFIX + "pinSet";
	/**
	 * PIN_SET, PIN_RESET, PIN_SETTING and PIN_EFFECTIVE are four distinct paths.
	 */
	public static final String PIN_RESET= PREFIX + "pinReset";
    public static final String PIN_SETTING= PREFIX + "pinSetting";
	public static final String PIN_EFFECTIVE = PREFIX + "pinEffective";
	public static final String START_UP_TIME = PREFIX + "startUpTime";
	/**
	 * 油车车辆状态
	 */
	public static final String OIL_CAR_STATUS = PREFIX + "oilCarStatus";
	/**
	 * The OIL_CAR and DG constants are separate paths from the generic CAR ones further down.
	 */
	public static final String DG_CAR_STATUS = PREFIX + "dgCarStatus";
	public static final String OIL_CAR_DOOR_STATUS = PREFIX + "oilCarDoorStatus";
	public static final String OIL_CAR_LIGHT_STATUS = PREFIX + "oilCarLightStatus";
	public static final String OIL_CAR_OTHER_STATUS = PREFIX + "oilCarOtherStatus";
	public static final String OIL_CAR_MSG_LIST = PREFIX + "oilCarMsgList";
	/**
	 * OIL_CAR_WARN_LIST and CAR_WARN_LIST are both labelled message center, yet they hold
	 * different strings, "/iov/oilCarWarnList" and "/iov/carWarnList".
	 */
	public static final String OIL_CAR_WARN_LIST = PREFIX + "oilCarWarnList";//消息中心
	public static final String OIL_CAR_SYSTEM_MSG_LIST = PREFIX + "oilCarSystemMsgList";
	public static final String OIL_CAR_DGECALL_STATUS_LIST = PREFIX+"oilCarDgecallStatusList";
	public static final String  OIL_CAR_LOCATION = PREFIX+"oilCarLocation";
	public static final String OIL_CAR_DRIVING_DATA = PREFIX+"oilCarDrivingData";
	public static final String  OIL_CAR_TRAVEL_MAP = PREFIX+"oilCarTravelMap";
	public static final String  OIL_CAR_SET = PREFIX+"oilCarSet";
	public static final String  DG_MAP_RAIL = PREFIX + "dgMapRail";
	public static final String  RAIL_INSTRUCTION = PREFIX + "railInstruction";
	public static final String  DG_RAIL_CENTER_SEARCH = PREFIX + "dgRailCenterSearch";
	public static final String  DG_CAR_FIRST_STATUS = PREFIX + "dgCarFirstStatus";
	public static final String  DG_CAR_SECOND_STATUS = PREFIX + "dgCarSecondStatus";
	public static final String  CAR_DEVICE_MANAGE = PREFIX + "carDeviceManage";


	/**车辆状态*/
	public static final String CAR_CONDITION= PREFIX + "carCondition";
	/**
	 * CAR_STATUS and CAR_STATUS_ALIAS below both evaluate to "/iov/carStatus", so either constant
	 * names the same path.
	 */
	public static final String CAR_STATUS= PREFIX + "carStatus";
	/**车辆状态 别名*/
	public static final String CAR_STATUS_ALIAS= PREFIX + "carStatus";

	/**车辆诊断*/
	public static final String CAR_DIAGNOSIS= PREFIX + "carDiagnosis";

	/**消息中心*/
	public static final String CAR_WARN_LIST = PREFIX + "carWarnList";
	/**消息详情*/
	public static final String CAR_WARN_DETAIL= PREFIX + "carWarnDetail";

	/**充电管理*/
	public static final String BATTERY_AUTO_CHARGE= PREFIX + "batteryAutoCharge";
   /****扫描登录****/

	public static final String CAR_QR_SCAN= PREFIX + "carQRScan";

	/*手机端确认*/
	public static final String CAR_LOGIN_SCAN_CONFIRM= PREFIX + "carLoginScanConfirm";

	/** 充电桩地图*/
	public static final String CHARGING_PILE_MAP= PREFIX + "chargingPileMap";
	/** 附近充电桩列表页*/
	public static final String CHARGING_PILE_SEARCH= PREFIX + "chargingPileSearch";

	/** 切换城市*/
	public static final String IOV_SWITCH_CITY= PREFIX + "iovSwitchCity";




}
