/*
 * Pairs one OilOtherStatusEnum constant with a text value. The constructor sets both, and the
 * setters can replace either later. Neither is checked, so both may be null.
 */
package com.ds.iov.bean;

import com.ds.iov.bean.enums.OilOtherStatusEnum;

public class OilCarOtherStatusItem {

    private OilOtherStatusEnum status;
    private String value;

    public OilCarOtherStatusItem(OilOtherStatusEnum status, String value)
    {
        this.status = status;
        this.value = value;
    }

    public OilOtherStatusEnum getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }

    public void setStatus(OilOtherStatusEnum status) {
        this.status = status;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
