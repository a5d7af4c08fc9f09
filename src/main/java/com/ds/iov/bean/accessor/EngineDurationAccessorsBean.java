/*
 * Carries a single Integer duration over BaseOperationBean, null until set.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

public class EngineDurationAccessorsBean extends BaseOperationBean {
    public Integer duration;

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
