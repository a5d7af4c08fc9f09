/*
 * Holds a dial request as an int call value plus nation and phone strings on top of
 * BaseOperationBean, with plain getters and setters.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

/**
 * 主动拨号
 *
 */
public class DialNumberAccessorsBean extends BaseOperationBean {
    /**
     * A primitive int, so it reads 0 until set and can never be null.
     */
    public int call;

    public String nation;

    public String phone;

    public int getCall() {
        return call;
    }

    public String getNation() {
        return nation;
    }

    public String getPhone() {
        return phone;
    }

    public void setCall(int call) {
        this.call = call;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
