/*
 * Holds remote engine or motor start capability flags and decides whether remote start and stop
 * can be offered. enableCapability delegates to supportEngine. That check needs controlCapability
 * to pass OnOffEnum.isOpen, startCapability to pass supportReadAndWrite, and durationCapability to
 * pass either supportWrite or supportReadAndWrite.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;
import com.ds.iov.bean.enums.CapabilityEnum;
import com.ds.iov.bean.enums.OnOffEnum;

/**
 * 发动机/电机能力集
 */
public class EngineCapability extends BaseEntity implements ICapability {

    /**
     * 启动方式控制能力（0：不支持；1：可读写；2：只写）
     */
    private Integer controlCapability;

    /**
     * 启动持续时间设置能力（0：不支持；1：可读写；2：只写）
     */
    private Integer durationCapability;

    /**
     * 设置的引擎状态
     */
    private Integer engine;

    /**
     * 最大持续时间(s)
     */
    private Integer maxDuration;

    /**
     * 最小持续时间(s)
     */
    private Integer minDuration;

    /**
     * 远程启动能力（0：不支持；1：可读写；2：只写）
     */
    private Integer startCapability;

    @Override
    public boolean enableCapability() {
        return supportEngine();
    }

    public Integer getControlCapability() {
        return controlCapability;
    }

    public Integer getDurationCapability() {
        return durationCapability;
    }

    public Integer getEngine() {
        return engine;
    }

    /**
     * The duration bounds and the engine field are only carried; supportEngine does not compare
     * them.
     */
    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public Integer getStartCapability() {
        return startCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setDurationCapability(Integer durationCapability) {
        this.durationCapability = durationCapability;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    public void setStartCapability(Integer startCapability) {
        this.startCapability = startCapability;
    }

    /**
     * 是否支持远程启动/停止引擎/电机
     * @return {@code true}：支持；{@code false}：不支持
     */
    public boolean supportEngine() {
        // All three parts must hold. The duration clause is an either-or, so an entry whose
        // durationCapability passes only supportWrite still counts, while startCapability must
        // pass supportReadAndWrite. Because of short-circuit, the duration helpers run only after
        // both earlier checks pass.
        return OnOffEnum.isOpen(getControlCapability())
                && CapabilityEnum.supportReadAndWrite(getStartCapability())
                && (CapabilityEnum.supportWrite(getDurationCapability())
                        || CapabilityEnum.supportReadAndWrite(getDurationCapability()));
    }
}
