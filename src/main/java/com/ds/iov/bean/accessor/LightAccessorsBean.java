/*
 * Holds a light value, an open value, an optional duration and an Alarm list over
 * BaseOperationBean. It has two constructors: one takes primitive ints and one takes wrappers.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 灯光
 *
 */
public class LightAccessorsBean extends BaseOperationBean {
    public Integer light;

    public Integer open;

    public Integer duration;

    public List<Alarm> alarms;

    /**
     * A call with two Integer arguments resolves here by unboxing, so a null argument throws
     * NullPointerException. duration and alarms stay null.
     */
    public LightAccessorsBean(int light, int open) {
        this.light = light;
        this.open = open;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getLight() {
        return light;
    }

    public Integer getOpen() {
        return open;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    public void setOpen(Integer open) {
        this.open = open;
    }

    /**
     * Takes wrapper types, so null arguments are stored as given rather than failing.
     */
    public LightAccessorsBean(Integer light, Integer open, Integer duration) {
        this.light = light;
        this.open = open;
        this.duration = duration;
    }
}
