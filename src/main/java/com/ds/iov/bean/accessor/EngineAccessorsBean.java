/*
 * Holds an engine value, a start value, an optional duration and an Alarm list over
 * BaseOperationBean. Instances are built only through the two constructors, which differ in
 * whether duration is set.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 发动机
 *
 */
public class EngineAccessorsBean extends BaseOperationBean {
    public Integer engine;

    public Integer start;

    public Integer duration;


    public List<Alarm> alarms;

    /**
     * Leaves duration and alarms null; use the three-argument form to set duration at creation.
     */
    public EngineAccessorsBean(Integer engine, Integer start) {
        this.engine = engine;
        this.start = start;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getEngine() {
        return engine;
    }

    public Integer getStart() {
        return start;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setStart(Integer start) {
        this.start = start;
    }


    /**
     * Same as the two-argument constructor but also sets duration. With no no-argument
     * constructor, every instance comes from one of these two.
     */
    public EngineAccessorsBean(Integer engine, Integer start, Integer duration) {
        this.engine = engine;
        this.start = start;
        this.duration = duration;
    }
}
