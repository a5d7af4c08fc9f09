/*
 * Holds a bind count, an energy type code and a record id with plain accessors; unlike
 * CertificationResultBean, its recordId is an int, so a value above Integer.MAX_VALUE cannot be
 * stored.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class CertifictionBean extends BaseEntity {

    private int bindCount;
    private int energyType;
    private int recordId;

    public int getBindCount() {
        return bindCount;
    }

    public int getEnergyType() {
        return energyType;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setBindCount(int bindCount) {
        this.bindCount = bindCount;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
