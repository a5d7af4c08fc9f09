/*
 * Anti-theft request body on top of BaseOperationBean, holding an alarm list and an int enable
 * flag (0 off, 1 on). Because enable is a primitive it reads 0 when never set, while alarms stays
 * null.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

/**
 * 防盗 请求体
 */
public class AntiTheftAccessorsBean extends BaseOperationBean {
    /**
     * 告警
     */
    public List<Alarm> alarms;

    /**
     * 防盗功能是否开启 0：关闭 1：开启
     */
    public int enable;

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public int getEnable() {
        return enable;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
