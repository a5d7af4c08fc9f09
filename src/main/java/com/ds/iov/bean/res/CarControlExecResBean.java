/*
 * Wraps a single RequestIdentifier for a car-control execution response; the explicit no-argument
 * constructor leaves identifier null until setIdentifier is called.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.req.RequestIdentifier;

public class CarControlExecResBean extends BaseEntity {

    private RequestIdentifier identifier;

    public CarControlExecResBean() {
    }

    public RequestIdentifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(RequestIdentifier identifier) {
        this.identifier = identifier;
    }
}
