/*
 * Carries one snapshot of vehicle status as a plain data object: an int accessUnit plus one list
 * per vehicle subsystem, each typed with an accessor or operation bean.
 * StateHolderParser.createHolders takes one of these with a VehicleCapability and passes the door,
 * window, sunroof, hatch, battery, brake and tyre lists into matching state holders. No list is
 * created here, so each stays null until assigned. Getters hand back the stored reference and
 * setters store the given one, with no copying or checks.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.accessor.AntiTheftAccessorsBean;
import com.ds.iov.bean.accessor.BatteryAccessorsBean;
import com.ds.iov.bean.accessor.BrakeAccessorsBean;
import com.ds.iov.bean.accessor.DrivingOverviewAccessorsBean;
import com.ds.iov.bean.accessor.EnvironmentAccessorsBean;
import com.ds.iov.bean.accessor.PositionAccessorsBean;
import com.ds.iov.bean.accessor.PowerAccessorsBean;
import com.ds.iov.bean.accessor.TyreAccessorsBean;
import com.ds.iov.bean.operation.AirConditionOperationBean;
import com.ds.iov.bean.operation.BatteryPretreatmentOperationBean;
import com.ds.iov.bean.operation.ChargingOperationBean;
import com.ds.iov.bean.operation.DialNumberOperationBean;
import com.ds.iov.bean.operation.DoorOperationBean;
import com.ds.iov.bean.operation.EngineOperationBean;
import com.ds.iov.bean.operation.HatchOperationBean;
import com.ds.iov.bean.operation.HornOperationBean;
import com.ds.iov.bean.operation.LightOperationBean;
import com.ds.iov.bean.operation.SeatOperationBean;
import com.ds.iov.bean.operation.SunroofOperationBean;
import com.ds.iov.bean.operation.WindowOperationBean;

import java.util.List;

/**
 * Extends BaseEntity. Every field is public, so code can read or assign the fields directly as
 * well as through the accessors below.
 */
public class VehicleStatusResult extends BaseEntity {

    /**
     * Plain int with no range check; it reads 0 until setAccessUnit or a direct assignment gives
     * it a value.
     */
    public int accessUnit;

    /**
     * Each list below defaults to null, not an empty list, so readers must handle null as well as
     * empty.
     */
    public List<AirConditionOperationBean> airConditionAccessors; //空调
    public List<AntiTheftAccessorsBean> antiTheftAccessors; //OBD防盗
    /**
     * Passed by StateHolderParser.createHolders into BatteryStateHolder.
     */
    public List<BatteryAccessorsBean> batteryAccessors; //电池单元
    public List<BatteryPretreatmentOperationBean> batteryPretreatmentAccessors; //电池预处理
    /**
     * Passed by StateHolderParser.createHolders into BrakeStateHolder.
     */
    public List<BrakeAccessorsBean> brakeAccessors; //制动系统
    public List<ChargingOperationBean> chargingAccessors; //充电系统
    /**
     * Passed by StateHolderParser.createHolders into DoorStateHolder.
     */
    public List<DoorOperationBean> doorAccessors; //车门
    public List<DrivingOverviewAccessorsBean> drivingOverviewAccessors; //车况概览
    public List<EngineOperationBean> engineAccessors; //引擎
    public List<EnvironmentAccessorsBean> environmentAccessors; //车外环境参数
    public List<LightOperationBean> lightAccessors; //车灯
    public List<HornOperationBean> hornAccessors; //车辆鸣笛 闪灯
    /**
     * Passed by StateHolderParser.createHolders into WindowStateHolder.
     */
    public List<WindowOperationBean> windowAccessors; //车窗
    /**
     * Passed by StateHolderParser.createHolders into SunroofStateHolder.
     */
    public List<SunroofOperationBean> sunroofAccessors; //天窗
    public List<DialNumberOperationBean> dialNumberAccessors; //中控拨号
    /**
     * Passed by StateHolderParser.createHolders into HatchStateHolder.
     */
    public List<HatchOperationBean> hatchAccessors; //尾箱盖
    /**
     * Named for seat temperature but typed with SeatOperationBean; the getter and setter keep the
     * same name.
     */
    public List<SeatOperationBean> seatTemperatureAccessors; //座椅
    public List<PowerAccessorsBean> powerAccessors; //电机
    public List<PositionAccessorsBean> positionAccessors; //定位
    /**
     * Passed by StateHolderParser.createHolders into TyreStateHolder.
     */
    public List<TyreAccessorsBean> tyreAccessors; //胎压

    /**
     * Returns the raw int. There is no separate "never set" marker, so 0 can mean either unset or
     * a real value of 0.
     */
    public int getAccessUnit() {
        return accessUnit;
    }

    /**
     * Like every list getter here, returns the stored reference itself. Changes made through it
     * show up in this object, and null comes back if nothing was assigned.
     */
    public List<AirConditionOperationBean> getAirConditionAccessors() {
        return airConditionAccessors;
    }

    public List<AntiTheftAccessorsBean> getAntiTheftAccessors() {
        return antiTheftAccessors;
    }

    public List<BatteryAccessorsBean> getBatteryAccessors() {
        return batteryAccessors;
    }

    public List<BatteryPretreatmentOperationBean> getBatteryPretreatmentAccessors() {
        return batteryPretreatmentAccessors;
    }

    public List<BrakeAccessorsBean> getBrakeAccessors() {
        return brakeAccessors;
    }

    public List<ChargingOperationBean> getChargingAccessors() {
        return chargingAccessors;
    }

    public List<DialNumberOperationBean> getDialNumberAccessors() {
        return dialNumberAccessors;
    }

    public List<DoorOperationBean> getDoorAccessors() {
        return doorAccessors;
    }

    public List<DrivingOverviewAccessorsBean> getDrivingOverviewAccessors() {
        return drivingOverviewAccessors;
    }

    public List<EngineOperationBean> getEngineAccessors() {
        return engineAccessors;
    }

    public List<EnvironmentAccessorsBean> getEnvironmentAccessors() {
        return environmentAccessors;
    }

    public List<HatchOperationBean> getHatchAccessors() {
        return hatchAccessors;
    }

    public List<HornOperationBean> getHornAccessors() {
        return hornAccessors;
    }

    public List<LightOperationBean> getLightAccessors() {
        return lightAccessors;
    }

    public List<PositionAccessorsBean> getPositionAccessors() {
        return positionAccessors;
    }

    public List<PowerAccessorsBean> getPowerAccessors() {
        return powerAccessors;
    }

    public List<SeatOperationBean> getSeatTemperatureAccessors() {
        return seatTemperatureAccessors;
    }

    public List<SunroofOperationBean> getSunroofAccessors() {
        return sunroofAccessors;
    }

    public List<TyreAccessorsBean> getTyreAccessors() {
        return tyreAccessors;
    }

    public List<WindowOperationBean> getWindowAccessors() {
        return windowAccessors;
    }

    /**
     * Stores the value as given, with no validation.
     */
    public void setAccessUnit(int accessUnit) {
        this.accessUnit = accessUnit;
    }

    /**
     * Like every list setter here, keeps the caller's list rather than a copy, so later changes
     * the caller makes to that list are visible through this object. Null is accepted and stored.
     */
    public void setAirConditionAccessors(List<AirConditionOperationBean> airConditionAccessors) {
        this.airConditionAccessors = airConditionAccessors;
    }

    public void setAntiTheftAccessors(List<AntiTheftAccessorsBean> antiTheftAccessors) {
        this.antiTheftAccessors = antiTheftAccessors;
    }

    public void setBatteryAccessors(List<BatteryAccessorsBean> batteryAccessors) {
        this.batteryAccessors = batteryAccessors;
    }

    public void setBatteryPretreatmentAccessors(List<BatteryPretreatmentOperationBean> batteryPretreatmentAccessors) {
        this.batteryPretreatmentAccessors = batteryPretreatmentAccessors;
    }

    public void setBrakeAccessors(List<BrakeAccessorsBean> brakeAccessors) {
        this.brakeAccessors = brakeAccessors;
    }

    public void setChargingAccessors(List<ChargingOperationBean> chargingAccessors) {
        this.chargingAccessors = chargingAccessors;
    }

    public void setDialNumberAccessors(List<DialNumberOperationBean> dialNumberAccessors) {
        this.dialNumberAccessors = dialNumberAccessors;
    }

    public void setDoorAccessors(List<DoorOperationBean> doorAccessors) {
        this.doorAccessors = doorAccessors;
    }

    public void setDrivingOverviewAccessors(List<DrivingOverviewAccessorsBean> drivingOverviewAccessors) {
        this.drivingOverviewAccessors = drivingOverviewAccessors;
    }

    public void setEngineAccessors(List<EngineOperationBean> engineAccessors) {
        this.engineAccessors = engineAccessors;
    }

    public void setEnvironmentAccessors(List<EnvironmentAccessorsBean> environmentAccessors) {
        this.environmentAccessors = environmentAccessors;
    }

    public void setHatchAccessors(List<HatchOperationBean> hatchAccessors) {
        this.hatchAccessors = hatchAccessors;
    }

    public void setHornAccessors(List<HornOperationBean> hornAccessors) {
        this.hornAccessors = hornAccessors;
    }

    public void setLightAccessors(List<LightOperationBean> lightAccessors) {
        this.lightAccessors = lightAccessors;
    }

    public void setPositionAccessors(List<PositionAccessorsBean> positionAccessors) {
        this.positionAccessors = positionAccessors;
    }

    public void setPowerAccessors(List<PowerAccessorsBean> powerAccessors) {
        this.powerAccessors = powerAccessors;
    }

    public void setSeatTemperatureAccessors(List<SeatOperationBean> seatTemperatureAccessors) {
        this.seatTemperatureAccessors = seatTemperatureAccessors;
    }

    public void setSunroofAccessors(List<SunroofOperationBean> sunroofAccessors) {
        this.sunroofAccessors = sunroofAccessors;
    }

    public void setTyreAccessors(List<TyreAccessorsBean> tyreAccessors) {
        this.tyreAccessors = tyreAccessors;
    }

    public void setWindowAccessors(List<WindowOperationBean> windowAccessors) {
        this.windowAccessors = windowAccessors;
    }
}
