/*
 * Request carrying a request identifier, a VIN and a list of base operation beans. The fields are
 * public and also have getters and setters. Because the element type is BaseOperationBean, the
 * list can mix different operation subclasses.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

import java.util.List;

public class OperationRequestBean extends RsaAesEncryptBean {
    public RequestIdentifier identifier;
    /**
     * Calling getOperationId or isOpenOperation on an element that does not override them throws
     * UnsupportedOperationException.
     */
    public List<BaseOperationBean> operations;
    public String vin;

    public OperationRequestBean(RequestIdentifier identifier, List<BaseOperationBean> operations, String vin) {
        this.identifier = identifier;
        this.operations = operations;
        this.vin = vin;
    }

    public RequestIdentifier getIdentifier() {
        return identifier;
    }

    public List<BaseOperationBean> getOperations() {
        return operations;
    }

    public String getVin() {
        return vin;
    }

    public void setIdentifier(RequestIdentifier identifier) {
        this.identifier = identifier;
    }

    public void setOperations(List<BaseOperationBean> operations) {
        this.operations = operations;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
