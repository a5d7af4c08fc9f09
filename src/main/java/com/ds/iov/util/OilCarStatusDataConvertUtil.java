/*
 * Turns one OilCarAllStatusBean snapshot into display data for the vehicle-status screens.
 * convertStatusItems builds nine summary rows, moves every abnormal row to the front while keeping
 * their relative order, and passes the abnormal count and the list to the listener. dispatchStatus
 * regroups the same snapshot into door, light and miscellaneous objects and delivers them through
 * separate callbacks. The text helpers map integer codes to labels and return 未知 for any code they
 * do not list. The class keeps no per-call state, so the shared instance can convert any number of
 * snapshots in turn.
 */
package com.ds.iov.util;

import com.ds.iov.R;
import com.ds.iov.bean.ItemDgCarSatausBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.OilCarOtherStatusItem;
import com.ds.iov.bean.enums.OilCarDoorEnum;
import com.ds.iov.bean.enums.OilCarLightEnum;
import com.ds.iov.bean.enums.OilOtherStatusEnum;
import com.ds.iov.bean.enums.TyreEnum;
import com.ds.iov.bean.enums.WindowEnum;
import com.ds.iov.bean.state.state.OilCarDoorState;
import com.ds.iov.bean.state.state.OilCarLightState;
import com.ds.iov.bean.state.state.OilCarTyreState;
import com.ds.iov.bean.state.state.OilCarWindowState;

import java.util.ArrayList;
import java.util.List;

public class OilCarStatusDataConvertUtil {

    private static final String TAG = "OilCarStatusDataConvertUtil";

    /**
     * Declared volatile so that a thread which sees a non-null value in the unsynchronized first
     * check also sees a fully constructed object.
     */
    private static volatile OilCarStatusDataConvertUtil instance;

    private OilCarStatusDataConvertUtil() {
    }

    /**
     * Double-checked locking: only the first callers enter the synchronized block, and the inner
     * null check stops two racing threads from each creating an instance.
     */
    public static OilCarStatusDataConvertUtil getInstance() {
        if (instance == null) {
            synchronized (OilCarStatusDataConvertUtil.class) {
                if (instance == null) {
                    instance = new OilCarStatusDataConvertUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 将各项状态汇总为显示列表，异常项排在前面，并回调异常项数量和列表
     */
    public void convertStatusItems(OilCarAllStatusBean oilCarAllStatusBean, OnStatusConvertListener listener) {
        if (oilCarAllStatusBean == null) {
            return;
        }
        // Number of abnormal rows placed so far; it is also the length of the abnormal block at
        // the head of allStatusList.
        int count = 0;
        List<ItemDgCarSatausBean> allStatusList = new ArrayList<>();
        ItemDgCarSatausBean itemDgCarGateState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_door, "车门");
        OilCarDoorState carDoorState = buildDoorState(oilCarAllStatusBean);
        // Door and window rows compute available from their own state object rather than through
        // updateStatus, so the text, flag and accessors are set by hand and count is raised
        // separately.
        itemDgCarGateState.setStatusText(carDoorState.isOpen() ? "车门未关" : "正常");
        itemDgCarGateState.setAvailable(carDoorState.isOpen());
        itemDgCarGateState.addAccessors(carDoorState.getAccessors());
        if (itemDgCarGateState.getAvailable()) {
            count += 1;
        }
        // An abnormal row goes in at count - 1, the end of the abnormal block, and a normal row is
        // appended. Example: door normal gives [door]; window open makes count 1 and inserts at 0,
        // giving [window, door]; skylight open makes count 2 and inserts at 1, giving [window,
        // skylight, door].
        allStatusList.add(itemDgCarGateState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarGateState);

        ItemDgCarSatausBean itemDgCarWindowState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_window2, "车窗");
        OilCarWindowState carWindowState = buildWindowState(oilCarAllStatusBean);
        itemDgCarWindowState.setStatusText(carWindowState.isOpen() ? "车窗未关" : "正常");
        itemDgCarWindowState.setAvailable(carWindowState.isOpen());
        itemDgCarWindowState.addAccessors(carWindowState.getAccessors());
        if (itemDgCarWindowState.getAvailable()) {
            count += 1;
        }
        allStatusList.add(itemDgCarWindowState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarWindowState);

        ItemDgCarSatausBean itemDgCarSkyState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_skylight, "天窗");
        // count rises only when updateStatus returns true, but the insertion index below uses
        // getAvailable(). The two must agree, or count - 1 stops matching the size of the abnormal
        // block.
        if (itemDgCarSkyState.updateStatus(oilCarAllStatusBean.getSkylightStatus(), "未关")) {
            itemDgCarSkyState.setDisplayValue("dg/skylight/skylight.json");
            itemDgCarSkyState.setExtraInfo("dg/skylight");
            count += 1;
        }
        allStatusList.add(itemDgCarSkyState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarSkyState);

        ItemDgCarSatausBean itemDgCarTrunkState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_trunk2, "后备箱");
        if (itemDgCarTrunkState.updateStatus(oilCarAllStatusBean.getTrunkStatus(), "未关")) {
            itemDgCarTrunkState.setDisplayValue("dg/trunk/trunk.json");
            itemDgCarTrunkState.setExtraInfo("dg/trunk");
            count += 1;
        }
        allStatusList.add(itemDgCarTrunkState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarTrunkState);

        ItemDgCarSatausBean itemDgCarFrontCoverState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_front_cover, "前舱盖");
        if (itemDgCarFrontCoverState.updateStatus(oilCarAllStatusBean.getFrontCover(), "未关")) {
            itemDgCarFrontCoverState.setDisplayValue("dg/frontCover/frontCover.json");
            itemDgCarFrontCoverState.setExtraInfo("dg/frontCover");
            count += 1;
        }
        allStatusList.add(itemDgCarFrontCoverState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarFrontCoverState);

        ItemDgCarSatausBean itemDgCarTyreState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_tire, "胎压");
        OilCarTyreState carTyreState = buildTyreState(oilCarAllStatusBean);
        // Tyre rows use isWarning rather than isOpen, and available is set before the status text.
        // That order does not matter here because only the flag drives the count check.
        itemDgCarTyreState.setAvailable(carTyreState.isWarning());
        itemDgCarTyreState.addAccessors(carTyreState.getAccessors());
        itemDgCarTyreState.setStatusText(carTyreState.isWarning() ? "胎压异常" : "正常");
        if (itemDgCarTyreState.getAvailable()) {
            count += 1;
        }
        allStatusList.add(itemDgCarTyreState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarTyreState);

        ItemDgCarSatausBean itemDgCarLowLightState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_low_light, "近光灯");
        if (itemDgCarLowLightState.updateStatus(oilCarAllStatusBean.getDippedHeadlightStatus(), "未关")) {
            itemDgCarLowLightState.setDisplayValue("dg/light/light.json");
            itemDgCarLowLightState.setExtraInfo("dg/light");
            count += 1;
        }
        allStatusList.add(itemDgCarLowLightState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarLowLightState);

        ItemDgCarSatausBean itemDgCarHighLightState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_high_light, "远光灯");
        if (itemDgCarHighLightState.updateStatus(oilCarAllStatusBean.getBeanLightStatus(), "未关")) {
            itemDgCarHighLightState.setDisplayValue("dg/light/light.json");
            itemDgCarHighLightState.setExtraInfo("dg/light");
            count += 1;
        }
        allStatusList.add(itemDgCarHighLightState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarHighLightState);

        ItemDgCarSatausBean itemDgCarLockState = new ItemDgCarSatausBean(R.mipmap.iov_base_icon_car_lock2, "中控锁");
        // The lock row gets its enabled flag, detail text and level before updateStatus runs, so
        // these are set whether or not the lock is reported abnormal.
        itemDgCarLockState.setEnabled(true);
        itemDgCarLockState.setDetailText("一键落锁");
        itemDgCarLockState.setLevel(4);
        if (itemDgCarLockState.updateStatus(oilCarAllStatusBean.getCentralLockStatus(), "未关")) {
            itemDgCarLockState.setDisplayValue("dg/lock/lock.json");
            itemDgCarLockState.setExtraInfo("dg/lock");
            count += 1;
        }
        allStatusList.add(itemDgCarLockState.getAvailable() ? count - 1 : allStatusList.size(), itemDgCarLockState);

        // 数据筛选完成后回调出去
        listener.onStatusItems(count, allStatusList);
    }

    /**
     * 将基本的状态分类后分别回调
     */
    public void dispatchStatus(OilCarAllStatusBean oilCarAllStatusBean, OilCarStatusDataConvertUtil.OnStatusConvertListener listener) {
        if (oilCarAllStatusBean == null) {
            return;
        }

        List<OilCarOtherStatusItem> otherList = null;

        // This door state also includes the front cover and the trunk, while buildDoorState covers
        // only the four side doors used by the summary row.
        OilCarDoorState doorState = new OilCarDoorState();
        doorState.addStatus(OilCarDoorEnum.LF, oilCarAllStatusBean.getLeftFrontDoorStatus());
        doorState.addStatus(OilCarDoorEnum.RF, oilCarAllStatusBean.getRightFrontDoorStatus());
        doorState.addStatus(OilCarDoorEnum.LB, oilCarAllStatusBean.getLeftBackDoorStatus());
        doorState.addStatus(OilCarDoorEnum.RB, oilCarAllStatusBean.getRightBackDoorStatus());
        doorState.addStatus(OilCarDoorEnum.FRONT_COVER, oilCarAllStatusBean.getFrontCover());
        doorState.addStatus(OilCarDoorEnum.TRUNK_COVER, oilCarAllStatusBean.getTrunkStatus());
        listener.onDoorState(doorState);

        OilCarLightState lightState = new OilCarLightState();
        lightState.addStatus(OilCarLightEnum.LOW_BEAM, oilCarAllStatusBean.getDippedHeadlightStatus());
        lightState.addStatus(OilCarLightEnum.HIGH_BEAM, oilCarAllStatusBean.getBeanLightStatus());
        lightState.addStatus(OilCarLightEnum.FOG_FRONT, oilCarAllStatusBean.getFrontFoglightStatus());
        lightState.addStatus(OilCarLightEnum.FOG_REAR, oilCarAllStatusBean.getBackFoglightStatus());
        listener.onLightState(lightState);

        otherList = new ArrayList<>();
        // The (int) casts truncate toward zero, so a mileage of 123.9 is shown as 123. The average
        // oil use and outside temperature are passed to String.valueOf without a cast.
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.MILEAGE, String.valueOf((int) oilCarAllStatusBean.getMileage())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.AVG_SPEED, String.valueOf((int) oilCarAllStatusBean.getAvgSpeed())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.AVG_OIL_USED, String.valueOf(oilCarAllStatusBean.getAvgOilUsed())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.CENTRAL_LOCK_STATUS, getSwitchText(oilCarAllStatusBean.getCentralLockStatus())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.ENGINE_STATUS, getEngineStatusText(oilCarAllStatusBean.getCarStatus())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.CLUTCH_STATUS, getGearText(oilCarAllStatusBean)));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.OUTSIDE_TEMPERATURE, String.valueOf(oilCarAllStatusBean.getOutsideTemperature())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.AIR_CONDITIONER, getSwitchText(oilCarAllStatusBean.getAirConditionerStatus())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.VEHICLE_SPEED, String.valueOf((int) oilCarAllStatusBean.getVehicleSpeed())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.HANDBRAKE, getHandBrakeText(oilCarAllStatusBean.getHandBrakeStatus())));
        otherList.add(new OilCarOtherStatusItem(OilOtherStatusEnum.RECHARGE_MILEAGE, String.valueOf((int) oilCarAllStatusBean.getRechargeMileage())));
        listener.onOtherStatus(otherList);
        // Vehicle status and detection time are forwarded raw, after the other three callbacks.
        listener.onVehicleStatus(oilCarAllStatusBean.getVehicleStatus(), oilCarAllStatusBean.getDetectionTime());
    }

    /**
     * Covers only the four side doors. The parameter name aside, the argument is the full status
     * bean.
     */
    private OilCarDoorState buildDoorState(OilCarAllStatusBean doorState) {
        OilCarDoorState oilCarDoorState = new OilCarDoorState();
        oilCarDoorState.addStatus(OilCarDoorEnum.LF, doorState.getLeftFrontDoorStatus());
        oilCarDoorState.addStatus(OilCarDoorEnum.RF, doorState.getRightFrontDoorStatus());
        oilCarDoorState.addStatus(OilCarDoorEnum.LB, doorState.getLeftBackDoorStatus());
        oilCarDoorState.addStatus(OilCarDoorEnum.RB, doorState.getRightBackDoorStatus());
        return oilCarDoorState;
    }

    private OilCarWindowState buildWindowState(OilCarAllStatusBean doorState) {
        OilCarWindowState oilCarDoorState = new OilCarWindowState();
        oilCarDoorState.addStatus(WindowEnum.FRONT_LEFT, doorState.getLeftFrontWindowStatus());
        oilCarDoorState.addStatus(WindowEnum.FRONT_RIGHT, doorState.getRightFrontWindowStatus());
        oilCarDoorState.addStatus(WindowEnum.BACK_LEFT, doorState.getLeftBackWindowStatus());
        oilCarDoorState.addStatus(WindowEnum.BACK_RIGHT, doorState.getRightBackWindowStatus());
        return oilCarDoorState;
    }

    private OilCarTyreState buildTyreState(OilCarAllStatusBean doorState) {
        OilCarTyreState oilCarDoorState = new OilCarTyreState();
        oilCarDoorState.addPressure(TyreEnum.LF, doorState.getLeftFrontTirePressure());
        oilCarDoorState.addPressure(TyreEnum.RF, doorState.getRightFrontTirePressure());
        oilCarDoorState.addPressure(TyreEnum.LB, doorState.getLeftRearTirePressure());
        oilCarDoorState.addPressure(TyreEnum.RB, doorState.getRightRearTirePressure());
        return oilCarDoorState;
    }

    /**
     * Codes 1 to 4 get fixed labels. Every other value, including 0 and negatives, falls through
     * the switch to 未知.
     */
    public String getEngineStatusText(int status) {
        switch (status) {
            case 1:
                return "启动";
            case 2:
                return "运行";
            case 3:
                return "熄火";
            case 4:
                return "其他";
        }
        return "未知";
    }

    public String getSwitchText(int status) {
        switch (status) {
            case 1:
                return "开启";
            case 2:
                return "关闭";
        }
        return "未知";
    }

    /**
     * Same mapping scheme as getSwitchText, but written with an explicit default branch.
     */
    public String getHandBrakeText(int status) {
        switch (status) {
            case 1:
                return "拉起";
            case 2:
                return "未拉起";
            default:
                return "未知";
        }
    }

    /**
     * Two code ranges map to the same gear letters. For example, 100 and 15 both give P, and 103
     * and 14 both give D. Codes 1 to 6 are printed as the number itself, so 3 gives 3档. Both 0 and
     * 102 give N, and anything unlisted gives 未知.
     */
    public String getGearText(OilCarAllStatusBean oilCarAllStatusBean) {
        switch (oilCarAllStatusBean.getClutchStatus()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                return oilCarAllStatusBean.getClutchStatus() + "档";
            }
            case 0: {
                return "N档";
            }
            case 100:
            case 15: {
                return "P档";
            }
            case 101:
            case 13: {
                return "R档";
            }
            case 102: {
                return "N档";
            }
            case 103:
            case 14: {
                return "D档";
            }
            case 104: {
                return "M档";
            }
            case 105:
            case 11: {
                return "L档";
            }
            case 106:
            case 12: {
                return "S档";
            }
            case 107: {
                return "档位异常";
            }
            case 108: {
                return "B档";
            }
        }
        return "未知";
    }

    /**
     * Every callback has an empty default body, so an implementation overrides only the ones it
     * needs. In onStatusItems, imOram receives the abnormal-row count computed by
     * convertStatusItems.
     */
    public interface OnStatusConvertListener {

        default void onStatusItems(int imOram, List<ItemDgCarSatausBean> allStatusList) {

        }

        default void onOtherStatus(List<OilCarOtherStatusItem> list) {

        }

        default void onLightState(OilCarLightState lightState) {

        }

        default void onDoorState(OilCarDoorState doorState) {

        }

        default void onVehicleStatus(int vehicleStatus, String time) {

        }
    }
}
