/*
 * Builds once, when the class loads, a fixed table from operation identifier strings to the
 * operation bean class for each, and getOperationBeans hands out that same table. The
 * LinkedHashMap keeps insertion order, so iterating yields the keys in the order they are put
 * below. The table is not one-to-one: "windStrength" and "temperature" both map to
 * AirConditionOperationBean, so it cannot be inverted to find a unique key for a class.
 */
package com.ds.iov.handler;

import com.ds.iov.bean.accessor.CarAccessorBean;
import com.ds.iov.bean.operation.AirConditionAntivirusOperationBean;
import com.ds.iov.bean.operation.AirConditionOperationBean;
import com.ds.iov.bean.operation.BatteryPretreatmentOperationBean;
import com.ds.iov.bean.operation.ChargerOperationBean;
import com.ds.iov.bean.operation.ChargingOperationBean;
import com.ds.iov.bean.operation.DialNumberOperationBean;
import com.ds.iov.bean.operation.DoorOperationBean;
import com.ds.iov.bean.operation.EngineDurationAccessorsOperationBean;
import com.ds.iov.bean.operation.EngineOperationBean;
import com.ds.iov.bean.operation.HatchOperationBean;
import com.ds.iov.bean.operation.HighLowChargingOperationBean;
import com.ds.iov.bean.operation.HornOperationBean;
import com.ds.iov.bean.operation.LightOperationBean;
import com.ds.iov.bean.operation.SeatOperationBean;
import com.ds.iov.bean.operation.SunroofOperationBean;
import com.ds.iov.bean.operation.UpgradeOperationBean;
import com.ds.iov.bean.operation.VentilateModeOperationBean;
import com.ds.iov.bean.operation.WindowOperationBean;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 属性标识与操作实体类的映射关系
 *
 */
public class OperationMapper {
    /**
     * One static instance is shared by every caller for the life of the process.
     */
    private static LinkedHashMap<String, Class<? extends BaseOperationBean>> operationBeans;

    static {
        // Keys are exact, case-sensitive strings; Map.get returns null for an identifier not
        // listed here, and putting an existing key again would replace its class while keeping its
        // original position.
        operationBeans = new LinkedHashMap<>();
        operationBeans.put("door", DoorOperationBean.class);
        operationBeans.put("ventilateMode", VentilateModeOperationBean.class);
        operationBeans.put("window", WindowOperationBean.class);
        operationBeans.put("hatch", HatchOperationBean.class);
        operationBeans.put("start", EngineOperationBean.class);
        operationBeans.put("hoot", HornOperationBean.class);
        operationBeans.put("light", LightOperationBean.class);
        operationBeans.put("seat", SeatOperationBean.class);
        operationBeans.put("lock", ChargerOperationBean.class);
        operationBeans.put("chargingMode", ChargingOperationBean.class);
        operationBeans.put("batteryPretreatmentMode", BatteryPretreatmentOperationBean.class);
        operationBeans.put("enable", HighLowChargingOperationBean.class);
        operationBeans.put("upgradeMode", UpgradeOperationBean.class);
        operationBeans.put("call", DialNumberOperationBean.class);
        operationBeans.put("windStrength", AirConditionOperationBean.class);
        operationBeans.put("temperature", AirConditionOperationBean.class);
        operationBeans.put("openMode", SunroofOperationBean.class);
        operationBeans.put("airConditionAntivirusMode", AirConditionAntivirusOperationBean.class);
        operationBeans.put("duration", EngineDurationAccessorsOperationBean.class);
        operationBeans.put("accessUnit", CarAccessorBean.class);
    }

    /**
     * Returns the live map, not a copy, so any change a caller makes is seen by every other
     * caller.
     */
    public static Map<String, Class<? extends BaseOperationBean>> getOperationBeans() {
        return operationBeans;
    }
}
