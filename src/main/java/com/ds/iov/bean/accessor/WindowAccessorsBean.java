/*
 * Describes a window command, namely which window and its opening mode, both primitive ints, plus
 * an optional list of alarms.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

public class WindowAccessorsBean extends BaseOperationBean {

    //车窗
    public int window;
    //开度模式
    public int openMode;
    public List<Alarm> alarms;

    /**
     * This is the only constructor, so window and openMode must be given at creation; alarms stays
     * null until setAlarms is called.
     */
    public WindowAccessorsBean(int window, int openMode) {
        this.window = window;
        this.openMode = openMode;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public int getOpenMode() {
        return openMode;
    }

    public int getWindow() {
        return window;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public void setWindow(int window) {
        this.window = window;
    }
}
