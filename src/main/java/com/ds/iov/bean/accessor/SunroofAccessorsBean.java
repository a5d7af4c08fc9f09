/*
 * Holds an openMode value, a raise value and an Alarm list over BaseOperationBean; the only
 * constructor sets openMode.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

public class SunroofAccessorsBean extends BaseOperationBean {
    public Integer openMode;

    public Integer raise;

    public List<Alarm> alarms;

    /**
     * Takes a primitive int, so a null Integer argument fails on unboxing; raise and alarms stay
     * null until set.
     */
    public SunroofAccessorsBean(int openMode) {
        this.openMode = openMode;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Integer getOpenMode() {
        return openMode;
    }

    public Integer getRaise() {
        return raise;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setOpenMode(Integer openMode) {
        this.openMode = openMode;
    }

    public void setRaise(Integer raise) {
        this.raise = raise;
    }
}
