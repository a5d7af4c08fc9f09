/*
 * Carries the automatic parking capability: a control flag and a free-form option string. Nothing
 * here interprets either value, and enableCapability returns false for every instance whatever the
 * fields hold.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;

/**
 * 自动泊车设置能力集
 */
public class AutoParkCapability extends BaseEntity implements ICapability {

    /**
     * 自动泊车控制能力（0：不支持；1：支持）
     */
    private Integer controlCapability;

    /**
     * 保留操作项（JSON格式）,可以是自动泊车，自动泊出，也可以是视频
     */
    private String bOptionCapability;

    public Integer getControlCapability() {
        return controlCapability;
    }

    public String getbOptionCapability() {
        return bOptionCapability;
    }

    public void setControlCapability(Integer controlCapability) {
        this.controlCapability = controlCapability;
    }

    public void setbOptionCapability(String bOptionCapability) {
        this.bOptionCapability = bOptionCapability;
    }

    @Override
    public boolean enableCapability() {
        return false;
    }
}
