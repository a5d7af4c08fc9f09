/*
 * Turns one driving-data bean into two lists of value/label items, one for the latest trip and one
 * for the totals. Each list goes to the matching listener callback, latest trip first. The
 * callbacks default to doing nothing, so a caller overrides only the list it needs.
 * Fuel-consumption rows are added only when the channel is 2 or 4.
 */
package com.ds.iov.util;

import com.ds.iov.bean.ItemOilCarDrivingDataBean;
import com.ds.iov.bean.OilCarDrivingDataBean;

import java.util.ArrayList;
import java.util.List;

public class OilCarDrivingDataConvertUtil {

    private static final String TAG = OilCarDrivingDataConvertUtil.class.getSimpleName();

    private OilCarDrivingDataConvertUtil() {
    }

    /**
     * Volatile so the double-checked null test in getInstance never sees a half-built instance.
     */
    private static volatile OilCarDrivingDataConvertUtil instance;

    public static OilCarDrivingDataConvertUtil getInstance() {
        if (instance == null) {
            synchronized (OilCarDrivingDataConvertUtil.class) {
                if (instance == null) {
                    instance = new OilCarDrivingDataConvertUtil();
                }
            }
        }
        return instance;
    }

    public interface OnDrivingDataConvertListener {
        default void onLastDrivingDataConvered(List<ItemOilCarDrivingDataBean> lastDrivingDataList) {
        }

        default void onTotalDrivingDataConvered(List<ItemOilCarDrivingDataBean> totalDrivingDataList) {
        }
    }

    /**
     * A null source returns without calling the listener. A null listener with non-null data
     * throws at the first callback.
     */
    public void convertDrivingData(OilCarDrivingDataBean sourceData, OnDrivingDataConvertListener listener) {
        if (sourceData == null) {
            return;
        }

        // 本次行程
        ArrayList<ItemOilCarDrivingDataBean> lastDrivingDataList = new ArrayList<>();
        // Each value is turned into text with String.valueOf, and the unit appears only in the
        // label after the middle dot.
        lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLastMileage()), "行驶里程·km"));
        lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLastDrivingDuration()), "驾驶时长·min"));
        lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLastAvgSpeed()), "平均车速·km/h"));
        lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLastVehicleSpeed()), "最高车速·km/h"));
        // For channel 2 or 4 the last-trip list has 8 rows, with fuel fifth. For any other
        // channel, such as 1, it has 7.
        if (sourceData.getChannel() == 2 || sourceData.getChannel() == 4) {
            lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLastAvgOilUsed()), "平均油耗·升"));
        }
        lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLatRapidAccelerationTimes()), "急加速·次"));
        lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLastRapidDecelerationTimes()), "急减速·次"));
        lastDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getLastFatigueDrivingDuration()), "疲劳驾驶·min"));

        // The last-trip list is delivered before the totals are built.
        listener.onLastDrivingDataConvered(lastDrivingDataList);

        // 累计行程
        ArrayList<ItemOilCarDrivingDataBean> totalDrivingDataList = new ArrayList<>();
        totalDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getMileage()), "总里程·km"));
        // Apart from total mileage, the total rows read the half-year fields.
        totalDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getHalfYearDrivingDuration()), "驾驶时长·min"));
        // Same channel rule: 6 total rows with fuel third, otherwise 5.
        if (sourceData.getChannel() == 2 || sourceData.getChannel() == 4) {
            totalDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getHalfYearAvgOilUsed()), "平均油耗·升"));
        }
        totalDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getHalfYearRapidAccelerationTimes()), "急加速·次"));
        totalDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getHalfYearRapidDecelerationTimes()), "急减速·次"));
        totalDrivingDataList.add(new ItemOilCarDrivingDataBean(String.valueOf(sourceData.getHalfYearFatigueDrivingDuration()), "疲劳驾驶·min"));
        listener.onTotalDrivingDataConvered(totalDrivingDataList);
    }
}
