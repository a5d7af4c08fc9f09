/*
 * Holds a hatch value, an openMode value, a lock value and an Alarm list over BaseOperationBean,
 * with getters, setters and a toString for logging.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

public class HatchAccessorsBean extends BaseOperationBean {
    public Integer hatch;

    public Integer openMode;

    public Integer lock;

    public List<Alarm> alarms;

    /**
     * Takes primitive ints that are boxed into the Integer fields. A caller passing a null Integer
     * therefore gets a NullPointerException from unboxing at the call. lock and alarms stay null
     * until set.
     */
    public HatchAccessorsBean(int hatch, int openMode) {
        this.hatch = hatch;
        this.openMode = openMode;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Integer getHatch() {
        return hatch;
    }

    public Integer getLock() {
        return lock;
    }

    public Integer getOpenMode() {
        return openMode;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setHatch(Integer hatch) {
        this.hatch = hatch;
    }

    public void setLock(Integer lock) {
        this.lock = lock;
    }

    public void setOpenMode(Integer openMode) {
        this.openMode = openMode;
    }

    /**
     * Prints the alarms list through its own toString; fields inherited from BaseOperationBean are
     * left out.
     */
    @Override
    public String toString() {
        return "HatchAccessorsBean{" +
                "hatch=" + hatch +
                ", openMode=" + openMode +
                ", lock=" + lock +
                ", alarms=" + alarms +
                '}';
    }
}
