/*
 * Carries a phone string and an int call value on top of BaseOperationBean. The only constructor
 * takes the phone, so call reads 0 until setCall is used.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

public class DialSetBean extends BaseOperationBean {

    public DialSetBean(String phone) {
        this.phone = phone;
    }

    private int call;

    private String phone;

    public int getCall() {
        return call;
    }

    public String getPhone() {
        return phone;
    }

    public void setCall(int call) {
        this.call = call;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
