/*
 * Holds charging-port capability flags and decides whether the port lock can be operated.
 * enableCapability needs controlCapability to pass OnOffEnum.isOpen and lockCapability to pass
 * either supportReadAndWrite or supportWrite. supportChargerOperation returns true at the first
 * list entry that satisfies it.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;

import java.util.List;

/**
 * 充电口状态能力集
 */
public class ChargerCapability extends BaseEntity implements ICapability {

    /**
     * 充电口锁功能告警能力（0：不支持；1：支持）
     */
    private Integer alarmsCapability;

    /**
     * 充电口控制功能能力（0：不支持；1：支持）
     */
    private Integer controlCapability;

    /**
     * 充电口锁功能开启/关闭能力（0：不支持；1：可读写；2：只写）
     */
    private Integer lockCapability;

    /**
     * 充电枪插入状态（0：不支持；1：可读）
     */
    private Integer plugCapability;

    /**
     * 是否支持充电口电子锁操作
     * @param list 充电口状态能力集
     * @return {@code true}：支持；{@code false}：不支持
     */
    public static boolean supportChargerOperation(List<ChargerCapability> list) {
        if (null != list && !list.isEmpty()) {
            for (ChargerCapability dc : list) {
                if (dc.enableCapability()) {
                    // 存在任何一组设置可用，则可用
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean enableCapability() {
        return OnOffEnum.isOpen(controlCapability)
                && (CapabilityEnum.supportReadAndWrite(lockCapability)
                || CapabilityEnum.supportWrite(lockCapability));
    }

    /**
     * The alarm and plug capabilities are exposed as Object and take no part in enableCapability.
     */
    public Object getAlarmsCapability() {
        return alarmsCapability;
    }

    /**
     * Unboxes to int, so calling it while controlCapability is null throws NullPointerException;
     * the same holds for getLockCapability.
     */
    public int getControlCapability() {
        return controlCapability;
    }

    public int getLockCapability() {
        return lockCapability;
    }

    public Object getPlugCapability() {
        return plugCapability;
    }

    public void setLockCapability(Integer lockCapability) {
        this.lockCapability = lockCapability;
    }
}
