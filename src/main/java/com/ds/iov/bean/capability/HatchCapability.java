/*
 * Holds one hatch entry's capability flags and offers static checks over a list of such entries.
 * Each list check returns true as soon as one entry passes the matching per-entry check. The
 * per-entry checks combine four things: the hatch kind through HatchEnum, the control flag through
 * OnOffEnum.isOpen, read or read-write rights through CapabilityEnum, and the open modes through
 * OpenModeEnum. getSupportModel, enableCapability and both supportHatchOperation overloads build
 * on the trunk and electric hatch back operation checks, passing an exchange flag that only sets
 * evaluation order.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.HatchEnum;
import com.ds.iov.bean.enums.OnOffEnum;
import com.ds.iov.bean.enums.OpenModeEnum;

import java.util.List;

/**
 * 车身控制, 舱盖能力
 */
public class HatchCapability extends BaseEntity implements ICapability {
    /**
     * Passed to OnOffEnum.isOpen by every operation check except supportEngineHoodOperation; no
     * alarm check reads it.
     */
    private Integer controlCapability;
    /**
     * Hatch kind code, tested with HatchEnum.isTrunk, isElectricHatchBack or isEngineHood; the
     * per-entry supportTrunkOpenOperation and supportTrunkCloseOperation never read it.
     */
    private Integer hatch;
    /**
     * Read only by the alarm checks, each through CapabilityEnum.supportRead.
     */
    private Integer hatchAlarmsCapability;
    /**
     * Every operation check requires CapabilityEnum.supportReadAndWrite on this value.
     */
    private Integer openModeCapability;
    /**
     * Handed whole to OpenModeEnum, which is asked supportOpenOrClose, supportOpen or supportClose
     * depending on the action checked.
     */
    private List<Integer> supportOpenModes;

    /**
     * Trunk is tried first, so a list holding both an operable trunk and an operable electric
     * hatch back yields HatchEnum.TRUNK.value. The result is -1 when neither kind passes, which
     * includes a null or empty list.
     */
    public static int getSupportModel(List<HatchCapability> list) {
        if (supportTrunkOperation(list, true)) {
            return HatchEnum.TRUNK.value;
        } else if (supportElectricHatchBackOperation(list, true)) {
            return HatchEnum.ELECTRIC_HATCH_BACK.value;
        }
        return -1;
    }

    /**
     * 支持蓝牙车身控制
     */
    public static boolean supportBluetoothHatchOperation(List<HatchCapability> list) {
        // Passes exchange false, the variant that tests the control flag before the hatch kind;
        // supportHatchOperation(list) passes true.
        return supportHatchOperation(list, false);
    }

    /**
     * 是否支持电动后车厢的告警信息
     */
    public static boolean supportElectricHatchBackAlarm(List<HatchCapability> list) {
        // The list helpers share this shape. A null or empty list gives false; otherwise the first
        // entry that passes returns true at once. A null element reaches the per-entry check and
        // throws NullPointerException on its first getter call.
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportElectricHatchBackAlarm(hatchCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * exchange is forwarded unchanged to the per-entry overload for each element.
     */
    public static boolean supportElectricHatchBackOperation(List<HatchCapability> list, boolean exchange) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportElectricHatchBackOperation(hatchCapability, exchange)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否支持引擎盖的告警信息
     */
    public static boolean supportEngineHoodAlarm(List<HatchCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportEngineHoodAlarm(hatchCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean supportEngineHoodOperation(List<HatchCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportEngineHoodOperation(hatchCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean supportHatchAlarm(List<HatchCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportHatchAlarm(hatchCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Public entry for the exchange true variant. It is true if any entry is an operable trunk or
     * an operable electric hatch back.
     */
    public static boolean supportHatchOperation(List<HatchCapability> list) {
        return supportHatchOperation(list, true);
    }

    public static boolean supportTrunkAlarm(List<HatchCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportTrunkAlarm(hatchCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any entry can make this true, whatever its hatch kind, because the per-entry check never
     * reads hatch.
     */
    public static boolean supportTrunkCloseOperation(List<HatchCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportTrunkCloseOperation(hatchCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean supportTrunkOpenOperation(List<HatchCapability> list) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportTrunkOpenOperation(hatchCapability)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Private list form, used by getSupportModel and by the private supportHatchOperation.
     */
    private static boolean supportTrunkOperation(List<HatchCapability> list, boolean exchange) {
        if (list != null && !list.isEmpty()) {
            for (HatchCapability hatchCapability : list) {
                if (HatchCapability.supportTrunkOperation(hatchCapability, exchange)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean enableCapability() {
        // Looks only at this instance, with exchange true. An engine hood entry, or one failing
        // the open-or-close mode test, reports false.
        return supportTrunkOperation(this, true) || supportElectricHatchBackOperation(this, true);
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getHatch() {
        return hatch;
    }

    public Integer getHatchAlarmsCapability() {
        return hatchAlarmsCapability;
    }

    public Integer getOpenModeCapability() {
        return openModeCapability;
    }

    public List<Integer> getSupportOpenModes() {
        return supportOpenModes;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setHatch(Integer hatch) {
        this.hatch = hatch;
    }

    public void setHatchAlarmsCapability(Integer hatchAlarmsCapability) {
        this.hatchAlarmsCapability = hatchAlarmsCapability;
    }

    public void setOpenModeCapability(Integer openModeCapability) {
        this.openModeCapability = openModeCapability;
    }

    public void setSupportOpenModes(List<Integer> supportOpenModes) {
        this.supportOpenModes = supportOpenModes;
    }

    /**
     * Short-circuits, so the electric hatch back scan runs only when no entry is an operable
     * trunk.
     */
    private static boolean supportHatchOperation(List<HatchCapability> list, boolean exchange) {
        return supportTrunkOperation(list, exchange) || supportElectricHatchBackOperation(list, exchange);
    }

    public static boolean supportElectricHatchBackAlarm(HatchCapability hatchCapability) {
        return HatchEnum.isElectricHatchBack(hatchCapability.getHatch()) && CapabilityEnum.supportRead(hatchCapability.getHatchAlarmsCapability());
    }

    public static boolean supportElectricHatchBackOperation(HatchCapability hatchCapability, boolean exchange) {
        // Both branches return the same four conditions joined by &&. exchange only decides
        // whether the control flag or the hatch kind is evaluated first.
        if (!exchange) {
            return OnOffEnum.isOpen(hatchCapability.getControlCapability())
                    && HatchEnum.isElectricHatchBack(hatchCapability.getHatch())
                    && CapabilityEnum.supportReadAndWrite(hatchCapability.getOpenModeCapability())
                    && OpenModeEnum.supportOpenOrClose(hatchCapability.getSupportOpenModes());
        }
        return HatchEnum.isElectricHatchBack(hatchCapability.getHatch())
                && OnOffEnum.isOpen(hatchCapability.getControlCapability())
                && CapabilityEnum.supportReadAndWrite(hatchCapability.getOpenModeCapability())
                && OpenModeEnum.supportOpenOrClose(hatchCapability.getSupportOpenModes());
    }

    public static boolean supportEngineHoodAlarm(HatchCapability hatchCapability) {
        return HatchEnum.isEngineHood(hatchCapability.getHatch()) && CapabilityEnum.supportRead(hatchCapability.getHatchAlarmsCapability());
    }

    /**
     * Unlike the trunk and electric hatch back checks, this one never tests the control flag, and
     * it needs only supportOpen rather than open-or-close.
     */
    public static boolean supportEngineHoodOperation(HatchCapability hatchCapability) {
        return HatchEnum.isEngineHood(hatchCapability.getHatch())
                && CapabilityEnum.supportReadAndWrite(hatchCapability.getOpenModeCapability())
                && OpenModeEnum.supportOpen(hatchCapability.getSupportOpenModes());
    }

    /**
     * True only for trunk or electric hatch back entries with readable alarms. Engine hood entries
     * are left out even when their alarms are readable.
     */
    public static boolean supportHatchAlarm(HatchCapability hatchCapability) {
        return (HatchEnum.isTrunk(hatchCapability.getHatch()) || HatchEnum.isElectricHatchBack(hatchCapability.getHatch()))
                && CapabilityEnum.supportRead(hatchCapability.getHatchAlarmsCapability());
    }

    public static boolean supportTrunkAlarm(HatchCapability hatchCapability) {
        return HatchEnum.isTrunk(hatchCapability.getHatch()) && CapabilityEnum.supportRead(hatchCapability.getHatchAlarmsCapability());
    }

    /**
     * Reached only through the list form of supportTrunkCloseOperation; it needs the control flag,
     * read-write open mode rights and a close mode.
     */
    private static boolean supportTrunkCloseOperation(HatchCapability hatchCapability) {
        return OnOffEnum.isOpen(hatchCapability.getControlCapability())
                && CapabilityEnum.supportReadAndWrite(hatchCapability.getOpenModeCapability())
                && OpenModeEnum.supportClose(hatchCapability.getSupportOpenModes());
    }

    /**
     * Same as the close check, but it asks OpenModeEnum.supportOpen instead of supportClose.
     */
    private static boolean supportTrunkOpenOperation(HatchCapability hatchCapability) {
        return OnOffEnum.isOpen(hatchCapability.getControlCapability())
                && CapabilityEnum.supportReadAndWrite(hatchCapability.getOpenModeCapability())
                && OpenModeEnum.supportOpen(hatchCapability.getSupportOpenModes());
    }

    /**
     * Mirrors supportElectricHatchBackOperation with HatchEnum.isTrunk in place of
     * isElectricHatchBack; exchange again changes only evaluation order.
     */
    private static boolean supportTrunkOperation(HatchCapability hatchCapability, boolean exchange) {
        if (!exchange) {
            return OnOffEnum.isOpen(hatchCapability.getControlCapability())
                    && HatchEnum.isTrunk(hatchCapability.getHatch())
                    && CapabilityEnum.supportReadAndWrite(hatchCapability.getOpenModeCapability())
                    && OpenModeEnum.supportOpenOrClose(hatchCapability.getSupportOpenModes());
        }
        return HatchEnum.isTrunk(hatchCapability.getHatch())
                && OnOffEnum.isOpen(hatchCapability.getControlCapability())
                && CapabilityEnum.supportReadAndWrite(hatchCapability.getOpenModeCapability())
                && OpenModeEnum.supportOpenOrClose(hatchCapability.getSupportOpenModes());
    }
}
