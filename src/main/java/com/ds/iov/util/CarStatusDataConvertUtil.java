/*
 * Turns a vehicle status response and the remote capability set into one sorted list of state
 * items, then reports it through one of three listener callbacks. convertStatus reads the
 * capability from CapabilityManager. When the response has no results, it sends items built from
 * the capability alone. Otherwise it builds holders from the first result with StateHolderParser,
 * flattens and sorts them in mergeStateItems, and counts items with a valid alarm to choose
 * between onNormal and onError. getAlarmStateItems builds one item for each alarm kind the
 * capability supports. The lazily created singleton keeps no per-call state.
 */
package com.ds.iov.util;

import androidx.annotation.NonNull;

import com.ds.iov.base.CapabilityManager;
import com.ds.iov.bean.capability.BatteryCapability;
import com.ds.iov.bean.capability.BrakeCapability;
import com.ds.iov.bean.capability.DoorCapability;
import com.ds.iov.bean.capability.HatchCapability;
import com.ds.iov.bean.capability.SunRoofCapability;
import com.ds.iov.bean.capability.TyreCapability;
import com.ds.iov.bean.capability.WindowCapability;
import com.ds.iov.bean.capabilityResult.VehicleCapability;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.bean.res.VehicleStatusResult;
import com.ds.iov.bean.state.ICarStateHolder;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.StateHolderParser;
import com.ds.iov.bean.state.state.BatteryStateItem;
import com.ds.iov.bean.state.state.BrakeStateItem;
import com.ds.iov.bean.state.state.DoorStateItem;
import com.ds.iov.bean.state.state.EngineHoodStateItem;
import com.ds.iov.bean.state.state.LockStateItem;
import com.ds.iov.bean.state.state.StateItemComparator;
import com.ds.iov.bean.state.state.SunroofStateItem;
import com.ds.iov.bean.state.state.TrunkStateItem;
import com.ds.iov.bean.state.state.TyreStateItem;
import com.ds.iov.bean.state.state.WindowStateItem;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 状态数据转换类
 */
public class CarStatusDataConvertUtil {
    private static final String LOG_TAG = "CarStatusDataConvertUtil";

    /**
     * Double-checked locking; the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static CarStatusDataConvertUtil getInstance() {
        if (instance == null) {
            synchronized (CarStatusDataConvertUtil.class) {
                if (instance == null) {
                    instance = new CarStatusDataConvertUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Volatile so a thread that reads a non-null reference sees a fully constructed object under
     * double-checked locking.
     */
    private static volatile CarStatusDataConvertUtil instance;

    private CarStatusDataConvertUtil() {
    }

    /**
     * Each convertStatus call that returns normally invokes exactly one of these three methods,
     * and the listener must be non-null.
     */
    public interface OnStatusConvertListener {
        /***
         * 异常情况的回调
         * @param alertNum 异常数量
         * @param alertItems item异常情况列表
         */
        void onError(int alertNum, List<ICarStateItem> alertItems);

        /***
         * 正常情况的回调
         * @param items 正常状态的item列表
         */
        void onNormal(List<ICarStateItem> items);

        /**
         * 没有状态数据的回调
         */
        void onNoData(List<ICarStateItem> items);
    }

    /**
     * 把数据按顺序,合并成个List
     */
    @NonNull
    private List<ICarStateItem> mergeStateItems(List<ICarStateHolder> list) {
        // Null or empty input gives the immutable empty list, so callers must not add to the
        // result.
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        List<ICarStateItem> items = new ArrayList<>();
        for (ICarStateHolder holder : list) {
            List<ICarStateItem> holderItems = holder.getStateItems();
            // Holders whose item list is null or empty add nothing and are skipped.
            if (holderItems == null || holderItems.isEmpty()) {
                continue;
            }
            items.addAll(holderItems);
        }
        if (!items.isEmpty()) {
            // Final order comes from StateItemComparator, not holder order; Collections.sort is
            // stable, so items that compare equal keep their holder order.
            Collections.sort(items, new StateItemComparator());
        }
        return items;
    }

    /**
     * 对获取的数据进行转换并处理,通过listener回调出去
     */
    public void convertStatus(VehicleStatusAll vehicleStatus, OnStatusConvertListener listener) {

        // When the capability is null and results exist, parseStatusItems returns an empty list,
        // no alerts are counted, and onNormal receives that empty list.
        VehicleCapability vehicleCapability = CapabilityManager.getCapabilityData() == null
                ? null : CapabilityManager.getCapabilityData().getRemoteCapability();

        //没有数据
        if (vehicleStatus == null || vehicleStatus.getResults() == null || vehicleStatus.getResults().isEmpty()) {
            // The no-data path still sends items, built from empty holders for the supported
            // capabilities, or an empty list when the capability is null.
            listener.onNoData(getCapabilityStateItems(vehicleCapability));
            return;
        }

        List<ICarStateItem> stateItems = parseStatusItems(vehicleStatus, vehicleCapability);
        int totalAlertNum = 0;

        // Null items and items without an alarm item are skipped. For example, three items with
        // one valid alarm call onError(1, all three items): the full list is passed, not only the
        // alarmed ones.
        for (ICarStateItem item : stateItems) {
            if (item == null || item.getAlarmItem() == null) {
                continue;
            }
            if (item.getAlarmItem().isValid()) {
                totalAlertNum++;
            }
        }

        if (totalAlertNum < 1) {
            listener.onNormal(stateItems);
        } else {
            listener.onError(totalAlertNum, stateItems);
        }
    }

    //根据功能集,统计所有支持的状态
    private List<ICarStateItem> parseStatusItems(VehicleStatusAll vehicleStatus, VehicleCapability vehicleCapability) {
        // With no capability, no holders can be built, so the status is ignored.
        if (vehicleCapability == null) {
            return Collections.emptyList();
        }
        // Only the first result is used.
        VehicleStatusResult vehicleStatusResult = vehicleStatus.getResults().get(0);

        // Capability decides which holders are created from the status result; mergeStateItems
        // then flattens and sorts them.
        List<ICarStateHolder> stateHolders = StateHolderParser.createHolders(vehicleStatusResult, vehicleCapability);
        return mergeStateItems(stateHolders);
    }

    /**
     * 获取所有带有报警状态的item
     */
    public List<ICarStateItem> getAlarmStateItems() {
        // Without a remote capability, the error is logged and an empty immutable list is
        // returned.
        if (CapabilityManager.getCapabilityData() == null || CapabilityManager.getCapabilityData().getRemoteCapability() == null) {
            LogUtils.e(LOG_TAG, "能力集为空");
            return Collections.emptyList();
        }
        VehicleCapability ca = CapabilityManager.getCapabilityData().getRemoteCapability();
        List<ICarStateItem> items = new ArrayList<>();
        //车门
        if (DoorCapability.supportDoorAlarmCapability(ca.getDoorCapabilities())) {
            items.add(new DoorStateItem(true));
        }
        //车锁
        if (DoorCapability.supportLockAlarmCapability(ca.getDoorCapabilities())) {
            items.add(new LockStateItem(true));
        }
        //电池
        if (BatteryCapability.supportBatteryAlarm(ca.getBatteryCapabilities())) {
            items.add(new BatteryStateItem(true));
        }
        //制动系统
        if (BrakeCapability.supportBrakeAlarm(ca.getBrakeCapabilities())) {
            items.add(new BrakeStateItem(true));
        }
        //引擎盖
        if (HatchCapability.supportEngineHoodAlarm(ca.getHatchCapabilities())) {
            items.add(new EngineHoodStateItem(true));
        }
        //后备箱
        if (HatchCapability.supportHatchAlarm(ca.getHatchCapabilities())) {
            items.add(new TrunkStateItem(true));
        }
        //天窗
        if (SunRoofCapability.supportSunroofAlarm(ca.getSunroofCapabilities())) {
            items.add(new SunroofStateItem(true));
        }
        //胎压
        if (TyreCapability.supportTyreAlarm(ca.getTyreCapabilities())) {
            items.add(new TyreStateItem(true));
        }
        //车窗
        if (WindowCapability.supportWindowAlarm(ca.getWindowCapabilities())) {
            items.add(new WindowStateItem(true));
        }
        // Sorted with the same comparator as mergeStateItems, so both lists share one order.
        if (!items.isEmpty()) {
            Collections.sort(items, new StateItemComparator());
        }
        return items;
    }

    /**
     * Used by the no-data path of convertStatus; null capability gives an immutable empty list.
     */
    public List<ICarStateItem> getCapabilityStateItems(VehicleCapability vehicleCapability) {
        if (vehicleCapability == null) {
            return Collections.emptyList();
        }

        return mergeStateItems(StateHolderParser.createEmptyHolders(vehicleCapability));
    }
}
