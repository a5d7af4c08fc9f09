/*
 * Wraps a list of ControlRecord entries, kept by reference and null until setRecords is called.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class ControlRecordResult extends BaseEntity {
    public List<ControlRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ControlRecord> records) {
        this.records = records;
    }

    public List<ControlRecord> records;
}
