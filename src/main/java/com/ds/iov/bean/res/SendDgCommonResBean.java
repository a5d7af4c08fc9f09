package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

/**
 * Answer to a DG remote-control command: 200 = executed, 50003 = car asleep (being woken).
 */
public class SendDgCommonResBean extends BaseEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
