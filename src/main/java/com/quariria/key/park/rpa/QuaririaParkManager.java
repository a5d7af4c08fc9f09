/*
 * Public entry point for valet parking on one vehicle. The constructor fetches the RPA business
 * object for the vehicle's VIN and registers it with the BLE parking manager. Every later call,
 * including listener and direction settings, is delegated to that object unchanged.
 */
package com.quariria.key.park.rpa;

import androidx.annotation.NonNull;

import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.park.internal.ble.ParkingBleManager;
import com.quariria.key.park.internal.rpa.ParkingBusinessManager;
import com.quariria.key.park.internal.rpa.RpaBusiness;
import com.quariria.key.park.internal.rpa.config.QuaririaParkConfig;
import com.quariria.key.park.rpa.listener.QuaririaParkListener;

public class QuaririaParkManager {
    /**
     * Resolved once in the constructor and never reassigned, so every action and listener setting
     * reaches the same business object.
     */
    private final RpaBusiness rpaBusiness;

    /**
     * The lookup must come before registration, because the fetched object is the one registered
     * under the VIN.
     */
    public QuaririaParkManager(@NonNull QuaririaVehicleProperty vehicle) {
        this.rpaBusiness = ParkingBusinessManager.getInstance().getParkingBusiness(vehicle.getVin());
        ParkingBleManager.getInstance().registerRpa(vehicle.getVin(), rpaBusiness);
    }

    /**
     * 取消代客泊车<br>
     */
    public void cancelPark() {
        rpaBusiness.cancelParking();
    }

    /**
     * 授权入场 <br>
     */
    public void enableParkIn() {
        rpaBusiness.enableParkingIn();
    }

    /**
     * 挪车<br>
     */
    public void parkOut() {
        rpaBusiness.startParkOut();
    }

    /**
     * 获取车辆代客泊车配置参数 <br>
     */
    public QuaririaParkConfig queryVehicleParkConfig() {
        return rpaBusiness.queryVehicleConfig();
    }

    /**
     * 设置是否为有效触碰<br>
     *
     * @param canTouch true有效/false无效
     */
    public void setEffectivelyTouching(boolean canTouch) {
        rpaBusiness.setEffectivelyTouching(canTouch);
    }

    /**
     * 设置RPA业务监听回调
     */
    public void setParkListener(@NonNull QuaririaParkListener listener) {
        rpaBusiness.setParkListener(listener);
    }

    /**
     * 设置挪车方向<br>
     *
     * @param direction 挪车方向
     */
    public void setParkOutDirection(int direction) {
        rpaBusiness.setParkOutDirection(direction);
    }
}
