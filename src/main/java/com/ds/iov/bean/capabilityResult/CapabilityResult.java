package com.ds.iov.bean.capabilityResult;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * Answer of the capability query: one Capability entry per vehicle feature.
 */
public class CapabilityResult extends BaseEntity {
    public List<Capability> capabilities;

    public List<Capability> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(List<Capability> capabilities) {
        this.capabilities = capabilities;
    }
}
