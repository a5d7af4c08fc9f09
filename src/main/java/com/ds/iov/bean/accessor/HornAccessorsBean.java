/*
 * Holds a horn command as an Integer hoot value and an optional Integer duration over
 * BaseOperationBean.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

public class HornAccessorsBean extends BaseOperationBean {
    public Integer hoot;

    public Integer duration;

    public Integer getDuration() {
        return duration;
    }

    public Integer getHoot() {
        return hoot;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setHoot(Integer hoot) {
        this.hoot = hoot;
    }

    /**
     * Leaves duration null; the two-argument constructor sets both fields.
     */
    public HornAccessorsBean(Integer hoot) {
        this.hoot = hoot;
    }

    public HornAccessorsBean(Integer hoot, Integer duration) {
        this.hoot = hoot;
        this.duration = duration;
    }
}
