/*
 * Holds a door value, a lock value, an openMode value and an Alarm list as public Integer and List
 * fields over BaseOperationBean, each with a getter and setter.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 车门
 *
 */
public class DoorAccessorsBean extends BaseOperationBean {
    public Integer door;

    public Integer lock;

    public Integer openMode;

    public List<Alarm> alarms;

    /**
     * The only constructor, so every instance must be given door and lock up front; openMode and
     * alarms stay null until they are set.
     */
    public DoorAccessorsBean(Integer door, Integer lock) {
        this.door = door;
        this.lock = lock;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Integer getDoor() {
        return door;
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

    public void setDoor(Integer door) {
        this.door = door;
    }

    public void setLock(Integer lock) {
        this.lock = lock;
    }

    public void setOpenMode(Integer openMode) {
        this.openMode = openMode;
    }
}
