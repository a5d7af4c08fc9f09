/*
 * Describes the heating and ventilation capability of one seat, identified by a SeatEnum code,
 * together with its strength ranges. The static helpers take a seat code and a list of entries and
 * pick the first entry whose seat equals that code. They then either answer a heat or wind check
 * on that entry or return one of its strength bounds. Both instance checks need the control flag
 * on and SeatEnum.supportSeat to accept the seat; enableCapability is true when either passes.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.enums.SeatEnum;
import com.ds.iov.bean.enums.SeatTemperatureModeEnum;

import java.util.List;

/**
 * 车窗、空调控制, 车对应车座的温度能力
 */
public class SeatTemperatureCapability extends BaseEntity implements ICapability {
    /**
     * 座椅温度配置能力
     */
    private Integer controlCapability;
    /**
     * 座椅送风
     */
    private Integer enableWindCapability;
    /**
     * 最大加热强度
     */
    private Double maxTemperatureStrength;
    /**
     * 最大通风强度
     */
    private Double maxWindStrength;
    /**
     * 最小加热强度
     */
    private Double minTemperatureStrength;
    /**
     * 最小通风强度
     */
    private Double minWindStrength;
    /**
     * 对应座位
     *
     * @see SeatEnum
     */
    private Integer seat;
    /**
     * 温度方式
     *
     * @see SeatTemperatureModeEnum
     */
    private List<Integer> supportTemperatureModes;
    /**
     * 温度方式能力
     *
     * @see CapabilityEnum
     */
    private Integer temperatureModeCapability;
    /**
     * 温度能力
     *
     * @see CapabilityEnum
     */
    private Integer temperatureStrengthCapability;
    /**
     * 通风等级能力
     *
     * @see CapabilityEnum
     */
    private Integer windStrengthCapability;

    /**
     * Only the first entry with a matching seat is consulted, and its result is returned even when
     * false, so a later duplicate for the same seat is never checked. Example: entries for seat 1
     * without heating, then seat 1 with heating, give false. A null or empty list, or no match,
     * gives false.
     */
    public static boolean supportSeatHeatOperation(int seat, List<SeatTemperatureCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (SeatTemperatureCapability temperatureCapability : list) {
                // getSeat() is unboxed for == against the int parameter. The null test must come
                // first, or an entry without a seat would throw NullPointerException during
                // unboxing.
                if (temperatureCapability.getSeat() != null && temperatureCapability.getSeat() == seat) {
                    return temperatureCapability.supportSeatHeat();
                }
            }
        }
        return false;
    }

    /**
     * Applies the same first-match rule as supportSeatHeatOperation, answering supportSeatWind for
     * the matched entry.
     */
    public static boolean supportSeatWindOperation(int seat, List<SeatTemperatureCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (SeatTemperatureCapability temperatureCapability : list) {
                if (temperatureCapability.getSeat() != null && temperatureCapability.getSeat() == seat) {
                    return temperatureCapability.supportSeatWind();
                }
            }
        }
        return false;
    }

    @Override
    public boolean enableCapability() {
        // Wind is checked first; either heating or ventilation alone is enough for the seat to
        // count as enabled.
        return supportSeatWind() || supportSeatHeat();
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getEnableWindCapability() {
        return enableWindCapability;
    }

    public Double getMaxTemperatureStrength() {
        return maxTemperatureStrength;
    }

    public Double getMaxWindStrength() {
        return maxWindStrength;
    }

    public Double getMinTemperatureStrength() {
        return minTemperatureStrength;
    }

    public Double getMinWindStrength() {
        return minWindStrength;
    }

    public Integer getSeat() {
        return seat;
    }

    public List<Integer> getSupportTemperatureModes() {
        return supportTemperatureModes;
    }

    public Integer getTemperatureModeCapability() {
        return temperatureModeCapability;
    }

    public Integer getTemperatureStrengthCapability() {
        return temperatureStrengthCapability;
    }

    public Integer getWindStrengthCapability() {
        return windStrengthCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setEnableWindCapability(Integer enableWindCapability) {
        this.enableWindCapability = enableWindCapability;
    }

    public void setMaxTemperatureStrength(Double maxTemperatureStrength) {
        this.maxTemperatureStrength = maxTemperatureStrength;
    }

    public void setMaxWindStrength(Double maxWindStrength) {
        this.maxWindStrength = maxWindStrength;
    }

    public void setMinTemperatureStrength(Double minTemperatureStrength) {
        this.minTemperatureStrength = minTemperatureStrength;
    }

    public void setMinWindStrength(Double minWindStrength) {
        this.minWindStrength = minWindStrength;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    public void setSupportTemperatureModes(List<Integer> supportTemperatureModes) {
        this.supportTemperatureModes = supportTemperatureModes;
    }

    public void setTemperatureModeCapability(Integer temperatureModeCapability) {
        this.temperatureModeCapability = temperatureModeCapability;
    }

    public void setTemperatureStrengthCapability(Integer temperatureStrengthCapability) {
        this.temperatureStrengthCapability = temperatureStrengthCapability;
    }

    public void setWindStrengthCapability(Integer windStrengthCapability) {
        this.windStrengthCapability = windStrengthCapability;
    }

    /**
     * Heating needs the control flag on, an accepted seat, read-write rights on both the mode and
     * strength capabilities, and a heating mode in supportTemperatureModes.
     */
    public boolean supportSeatHeat() {
        return OnOffEnum.isOpen(controlCapability)
                && SeatEnum.supportSeat(seat)
                && CapabilityEnum.supportReadAndWrite(temperatureModeCapability)
                && CapabilityEnum.supportReadAndWrite(temperatureStrengthCapability)
                && SeatTemperatureModeEnum.supportHeating(supportTemperatureModes);
    }

    /**
     * Ventilation ignores supportTemperatureModes and temperatureModeCapability. It needs
     * read-write rights on both the wind switch and the wind strength.
     */
    public boolean supportSeatWind() {
        return OnOffEnum.isOpen(controlCapability)
                && SeatEnum.supportSeat(seat)
                && CapabilityEnum.supportReadAndWrite(enableWindCapability)
                && CapabilityEnum.supportReadAndWrite(windStrengthCapability);
    }

    /**
     * Returns 0.0 when the list is null or empty or has no entry for the seat. A matching entry
     * whose maximum is null makes the result null, not 0.0. Example: asking for seat 2 with
     * entries only for seats 1 and 3 gives 0.0.
     */
    public static Double getMaxTemperatureStrength(int seat, List<SeatTemperatureCapability> list) {
        Double out = 0D;
        if (list != null && !list.isEmpty()) {
            for (SeatTemperatureCapability temperatureCapability : list) {
                if (temperatureCapability.getSeat() != null && temperatureCapability.getSeat() == seat) {
                    out = temperatureCapability.getMaxTemperatureStrength();
                    // Stopping at the first match keeps the strength lookups consistent with the
                    // first-match rule of the support checks.
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Uses the same lookup, 0.0 default and null pass-through as getMaxTemperatureStrength,
     * reading maxWindStrength.
     */
    public static Double getMaxWindStrength(int seat, List<SeatTemperatureCapability> list) {
        Double out = 0D;
        if (list != null && !list.isEmpty()) {
            for (SeatTemperatureCapability temperatureCapability : list) {
                if (temperatureCapability.getSeat() != null && temperatureCapability.getSeat() == seat) {
                    out = temperatureCapability.getMaxWindStrength();
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Same lookup and defaults, reading minTemperatureStrength; an unmatched seat gives 0.0.
     */
    public static Double getMinTemperatureStrength(int seat, List<SeatTemperatureCapability> list) {
        Double out = 0D;
        if (list != null && !list.isEmpty()) {
            for (SeatTemperatureCapability temperatureCapability : list) {
                if (temperatureCapability.getSeat() != null && temperatureCapability.getSeat() == seat) {
                    out = temperatureCapability.getMinTemperatureStrength();
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Same lookup and defaults, reading minWindStrength; an unmatched seat gives 0.0.
     */
    public static Double getMinWindStrength(int seat, List<SeatTemperatureCapability> list) {
        Double out = 0D;
        if (list != null && !list.isEmpty()) {
            for (SeatTemperatureCapability temperatureCapability : list) {
                if (temperatureCapability.getSeat() != null && temperatureCapability.getSeat() == seat) {
                    out = temperatureCapability.getMinWindStrength();
                    break;
                }
            }
        }
        return out;
    }
}
