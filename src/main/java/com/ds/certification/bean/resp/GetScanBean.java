/*
 * Holds a scan status result as an int status code and a long record id, both 0 until set, with
 * plain accessors and no checks.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 获取扫描状态
 */
public class GetScanBean extends BaseEntity {

    private int pinStatus;
    private long recordId;

    public int getPinStatus() {
        return pinStatus;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setPinStatus(int pinStatus) {
        this.pinStatus = pinStatus;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

}
