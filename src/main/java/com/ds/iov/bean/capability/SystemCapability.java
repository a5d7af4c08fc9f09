/*
 * Carries a system code with its diagnosis and health capability codes through plain getters and
 * setters. enableCapability returns false for every instance whatever these values are, so this
 * type never counts as enabled through ICapability.
 */
package com.ds.iov.bean.capability;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.base.ICapability;

public class SystemCapability extends BaseEntity implements ICapability {
    private Integer diagnosisCapability;
    private Integer healthCapability;
    private Integer system;

    public Integer getDiagnosisCapability() {
        return diagnosisCapability;
    }

    public Integer getHealthCapability() {
        return healthCapability;
    }

    public Integer getSystem() {
        return system;
    }

    public void setDiagnosisCapability(Integer diagnosisCapability) {
        this.diagnosisCapability = diagnosisCapability;
    }

    public void setHealthCapability(Integer healthCapability) {
        this.healthCapability = healthCapability;
    }

    public void setSystem(Integer system) {
        this.system = system;
    }

    @Override
    public boolean enableCapability() {
        return false;
    }
}
