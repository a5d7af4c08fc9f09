/*
 * Brake-system data that adds a list of Alarm entries to the inherited operation fields; the list
 * is reachable both as a public field and through its accessors.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 制动系统数据实体
 */
public class BrakeAccessorsBean extends BaseOperationBean {
    public List<Alarm> alarms;

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }
}
