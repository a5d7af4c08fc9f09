/*
 * Generic car control request that pairs a request identifier with a list of operations whose
 * element type is bounded by BaseOperationBean. The constructor and the setter store the list
 * reference as passed, without copying it.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

import java.util.List;

/**
 * @description: 车控操作列表请求
 */
public class CarControlListReqBean<T extends BaseOperationBean> extends RsaAesEncryptBean {
    private RequestIdentifier identifier;
    private List<T> operations;

    /**
     * Constructor
     */
    public CarControlListReqBean(RequestIdentifier identifier, List<T> operations) {
        this.identifier = identifier;
        this.operations = operations;
    }

    public RequestIdentifier getIdentifier() {
        return identifier;
    }

    /**
     * Returns a wildcard-typed list, so callers can read elements as BaseOperationBean but cannot
     * add to it without a cast.
     */
    public List<? extends BaseOperationBean> getOperations() {
        return operations;
    }

    public void setIdentifier(RequestIdentifier identifier) {
        this.identifier = identifier;
    }

    public void setOperations(List<T> operations) {
        this.operations = operations;
    }

    @Override
    public String toString() {
        return "CarControlListReqBean{"
                + "identifier=" + identifier
                + ", operations=" + operations
                + '}';
    }
}
