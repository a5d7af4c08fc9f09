/*
 * Groups the per-component capability lists of one vehicle and turns them into summary answers.
 * Each list field holds entries of one component type. Callers fill the lists through the setters
 * or the public fields, then call supportBatteryAlarm, or getCapabilityItemList for the ordered
 * CapabilityStatusEnum items the vehicle supports. Most items are decided by isSupport, which asks
 * each entry's enableCapability. Disinfection and seat ventilation and heating instead call
 * specific methods on air-condition and seat entries, and the locator item depends only on the
 * caller's flag. A null list counts as unsupported in every check.
 */
package com.ds.iov.bean.capabilityResult;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.capability.AirConditionCapability;
import com.ds.iov.bean.capability.AutoParkCapability;
import com.ds.iov.bean.capability.BatteryCapability;
import com.ds.iov.bean.capability.BatteryPretreatmentCapability;
import com.ds.iov.bean.capability.BrakeCapability;
import com.ds.iov.bean.capability.ChargerCapability;
import com.ds.iov.bean.capability.ChargingCapability;
import com.ds.iov.bean.capability.DoorCapability;
import com.ds.iov.bean.capability.EngineCapability;
import com.ds.iov.bean.capability.HatchCapability;
import com.ds.iov.bean.capability.HighLowChargingCapability;
import com.ds.iov.bean.capability.HornCapability;
import com.ds.iov.bean.capability.LightCapability;
import com.ds.iov.bean.capability.LocatorCapability;
import com.ds.iov.bean.capability.SeatTemperatureCapability;
import com.ds.iov.bean.capability.SunRoofCapability;
import com.ds.iov.bean.capability.SystemCapability;
import com.ds.iov.bean.capability.TyreCapability;
import com.ds.iov.bean.capability.WindowCapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.CapabilityStatusEnum;
import com.ds.iov.bean.enums.OnOffEnum;

import java.util.ArrayList;
import java.util.List;

public class VehicleCapability extends BaseEntity {

    /**
     * All list fields are public as well as having getters and setters, so code can replace a list
     * directly; neither path copies the list.
     */
    public List<AirConditionCapability> airConditionCapabilities;

    public List<AutoParkCapability> autoParkCapabilities;

    public List<BatteryCapability> batteryCapabilities;

    public List<BatteryPretreatmentCapability> batteryPretreatmentCapabilities;

    public List<BrakeCapability> brakeCapabilities;

    public List<ChargerCapability> chargerCapability;

    public List<ChargingCapability> chargingCapabilities;

    public List<DoorCapability> doorCapabilities;

    public List<EngineCapability> engineCapabilities;

    public List<HatchCapability> hatchCapabilities;

    /**
     * supportBatteryAlarm reads only this list.
     */
    public List<HighLowChargingCapability> highLowChargingCapability;

    public List<HornCapability> hornCapabilities;

    public List<LightCapability> lightCapabilities;

    public List<LocatorCapability> locatorCapabilities;

    public List<SeatTemperatureCapability> seatTemperatureCapabilities;

    public List<SunRoofCapability> sunroofCapabilities;

    public List<SystemCapability> systemCapabilities;

    public List<TyreCapability> tyreCapabilities;

    public List<WindowCapability> windowCapabilities;

    public List<AirConditionCapability> getAirConditionCapabilities() {
        return airConditionCapabilities;
    }

    public List<AutoParkCapability> getAutoParkCapabilities() {
        return autoParkCapabilities;
    }

    public List<BatteryCapability> getBatteryCapabilities() {
        return batteryCapabilities;
    }

    public List<BatteryPretreatmentCapability> getBatteryPretreatmentCapabilities() {
        return batteryPretreatmentCapabilities;
    }

    public List<BrakeCapability> getBrakeCapabilities() {
        return brakeCapabilities;
    }

    public List<ChargerCapability> getChargerCapability() {
        return chargerCapability;
    }

    public List<ChargingCapability> getChargingCapabilities() {
        return chargingCapabilities;
    }

    public List<DoorCapability> getDoorCapabilities() {
        return doorCapabilities;
    }

    public List<EngineCapability> getEngineCapabilities() {
        return engineCapabilities;
    }

    public List<HatchCapability> getHatchCapabilities() {
        return hatchCapabilities;
    }

    public List<HighLowChargingCapability> getHighLowChargingCapability() {
        return highLowChargingCapability;
    }

    public List<HornCapability> getHornCapabilities() {
        return hornCapabilities;
    }

    public List<LightCapability> getLightCapabilities() {
        return lightCapabilities;
    }

    public List<LocatorCapability> getLocatorCapabilities() {
        return locatorCapabilities;
    }

    public List<SeatTemperatureCapability> getSeatTemperatureCapabilities() {
        return seatTemperatureCapabilities;
    }

    public List<SunRoofCapability> getSunroofCapabilities() {
        return sunroofCapabilities;
    }

    public List<SystemCapability> getSystemCapabilities() {
        return systemCapabilities;
    }

    public List<TyreCapability> getTyreCapabilities() {
        return tyreCapabilities;
    }

    public List<WindowCapability> getWindowCapabilities() {
        return windowCapabilities;
    }

    public void setAirConditionCapabilities(List<AirConditionCapability> airConditionCapabilities) {
        this.airConditionCapabilities = airConditionCapabilities;
    }

    public void setAutoParkCapabilities(List<AutoParkCapability> autoParkCapabilities) {
        this.autoParkCapabilities = autoParkCapabilities;
    }

    public void setBatteryCapabilities(List<BatteryCapability> batteryCapabilities) {
        this.batteryCapabilities = batteryCapabilities;
    }

    public void setBatteryPretreatmentCapabilities(List<BatteryPretreatmentCapability> batteryPretreatmentCapabilities) {
        this.batteryPretreatmentCapabilities = batteryPretreatmentCapabilities;
    }

    public void setBrakeCapabilities(List<BrakeCapability> brakeCapabilities) {
        this.brakeCapabilities = brakeCapabilities;
    }

    public void setChargerCapability(List<ChargerCapability> chargerCapability) {
        this.chargerCapability = chargerCapability;
    }

    public void setChargingCapabilities(List<ChargingCapability> chargingCapabilities) {
        this.chargingCapabilities = chargingCapabilities;
    }

    public void setDoorCapabilities(List<DoorCapability> doorCapabilities) {
        this.doorCapabilities = doorCapabilities;
    }

    public void setEngineCapabilities(List<EngineCapability> engineCapabilities) {
        this.engineCapabilities = engineCapabilities;
    }

    public void setHatchCapabilities(List<HatchCapability> hatchCapabilities) {
        this.hatchCapabilities = hatchCapabilities;
    }

    public void setHighLowChargingCapability(List<HighLowChargingCapability> highLowChargingCapability) {
        this.highLowChargingCapability = highLowChargingCapability;
    }

    public void setHornCapabilities(List<HornCapability> hornCapabilities) {
        this.hornCapabilities = hornCapabilities;
    }

    public void setLightCapabilities(List<LightCapability> lightCapabilities) {
        this.lightCapabilities = lightCapabilities;
    }

    public void setLocatorCapabilities(List<LocatorCapability> locatorCapabilities) {
        this.locatorCapabilities = locatorCapabilities;
    }

    public void setSeatTemperatureCapabilities(List<SeatTemperatureCapability> seatTemperatureCapabilities) {
        this.seatTemperatureCapabilities = seatTemperatureCapabilities;
    }

    public void setSunroofCapabilities(List<SunRoofCapability> sunroofCapabilities) {
        this.sunroofCapabilities = sunroofCapabilities;
    }

    public void setSystemCapabilities(List<SystemCapability> systemCapabilities) {
        this.systemCapabilities = systemCapabilities;
    }

    public void setTyreCapabilities(List<TyreCapability> tyreCapabilities) {
        this.tyreCapabilities = tyreCapabilities;
    }

    public void setWindowCapabilities(List<WindowCapability> windowCapabilities) {
        this.windowCapabilities = windowCapabilities;
    }

    /**
     * 是否支持电池报警
     */
    public boolean supportBatteryAlarm() {

        // A null or empty list gives false. An entry qualifies when OnOffEnum.isOpen accepts its
        // control capability and CapabilityEnum.supportReadAndWrite accepts its enable capability,
        // and the first such entry ends the loop with true.
        if (highLowChargingCapability != null && !highLowChargingCapability.isEmpty()) {

            for (HighLowChargingCapability capability : highLowChargingCapability) {

                if (OnOffEnum.isOpen(capability.getControlCapability())
                        && CapabilityEnum.supportReadAndWrite(capability.getEnableCapability())) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取能力项集合
     */
    public List<CapabilityStatusEnum> getCapabilityItemList(List<CapabilityStatusEnum> list, boolean ins) {

        // When list is null a new ArrayList is created. Otherwise items are appended to the
        // caller's list, which is changed in place and returned, so a list that already holds
        // items keeps them and may end up with repeats.
        if (list == null) {

            list = new ArrayList<>();
        }

        // Items are appended in the order of these checks: LOCK, AIR, LOCATOR, HATCH, ENGINE,
        // HORN, LIGHT, WINDOW, DISINFECT, SEAT_VENTILATION, SEAT_HEAT, SUNROOF. Each is added at
        // most once per call. For example, a vehicle with supported doors and windows only, and
        // ins false, yields [LOCK, WINDOW].
        if (VehicleCapability.isSupport(this.getDoorCapabilities())) {

            list.add(CapabilityStatusEnum.LOCK);
        }

        if (isSupport(this.getAirConditionCapabilities() )) {
            list.add(CapabilityStatusEnum.AIR);
        }

        // LOCATOR comes from the ins argument alone; locatorCapabilities is not consulted.
        if (ins) {

            list.add(CapabilityStatusEnum.LOCATOR);
        }

        if (isSupport(this.getHatchCapabilities())) {

            list.add(CapabilityStatusEnum.HATCH);
        }

        if (isSupport(this.getEngineCapabilities())) {

            list.add(CapabilityStatusEnum.ENGINE);
        }

        if (isSupport(this.getHornCapabilities())) {

            list.add(CapabilityStatusEnum.HORN);
        }

        if (isSupport(this.getLightCapabilities())) {
            list.add(CapabilityStatusEnum.LIGHT);
        }

        // For window entries, enableCapability returns supportWindow's result, so entries that
        // only support alarms do not add WINDOW.
        if (isSupport(this.getWindowCapabilities())) {
            list.add(CapabilityStatusEnum.WINDOW);
        }

        // This loop asks supportAntivirus rather than enableCapability, and break adds DISINFECT
        // at most once even when several air-condition entries qualify. An empty list just skips
        // the loop.
        if (this.getAirConditionCapabilities() != null) {
            for (AirConditionCapability capability :this.getAirConditionCapabilities()) {
                if (capability.supportAntivirus()) {
                    list.add(CapabilityStatusEnum.DISINFECT);
                    break;
                }
            }

        }

        // Seat ventilation and seat heat scan the same list separately, so one seat entry can add
        // both items. Each break stops its own scan after the first match.
        if (this.getSeatTemperatureCapabilities() != null) {
            for (SeatTemperatureCapability capability :this.getSeatTemperatureCapabilities()) {
                if (capability.supportSeatWind()) {
                    list.add(CapabilityStatusEnum.SEAT_VENTILATION);
                    break;
                }
            }

        }

        if (this.getSeatTemperatureCapabilities() != null) {
            for (SeatTemperatureCapability capability :this.getSeatTemperatureCapabilities()) {
                if (capability.supportSeatHeat()) {
                    list.add(CapabilityStatusEnum.SEAT_HEAT);
                    break;
                }
            }
        }

        // VehicleCapability.isSupport is the same static method as the unqualified isSupport calls
        // above.
        if (VehicleCapability.isSupport(this.getSunroofCapabilities())) {
            list.add(CapabilityStatusEnum.SUNROOF);
        }

        return list;
    }

    /**
     * 获取支持的能力项
     */
    public List<CapabilityStatusEnum> getCapabilityItemList(boolean ins) {

        // Starts from a fresh list, so the result holds only this vehicle's items, in the order
        // built by the overload.
        return getCapabilityItemList(null, ins);
    }

    /**
     * Capability 集合判断是否支持
     */
    public static boolean isSupport(List<? extends ICapability> capabilities) {

        // size() >= 1 means the list is non-empty. The method returns true at the first entry
        // whose enableCapability is true; for example, [entry false, entry true] returns true on
        // the second entry. A null or empty list, or one with no qualifying entry, gives false. A
        // null element throws NullPointerException when enableCapability is called on it.
        if (capabilities != null && capabilities.size() >= 1) {

            for (ICapability it: capabilities) {

                if (it.enableCapability()) {

                    return true;
                }
            }
        }

        return false;
    }
}
