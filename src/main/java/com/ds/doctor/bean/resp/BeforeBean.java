/*
 * Response holding the points used and a blacklist flag, which is read through isBlacklist and set
 * through setBlacklist.
 */
package com.ds.doctor.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class BeforeBean extends BaseEntity {

    private int useIntegral;//使用的积分
    private boolean isBlacklist;

    public int getUseIntegral() {
        return useIntegral;
    }

    public boolean isBlacklist() {
        return isBlacklist;
    }

    public void setBlacklist(boolean blacklist) {
        isBlacklist = blacklist;
    }

    public void setUseIntegral(int useIntegral) {
        this.useIntegral = useIntegral;
    }
}
