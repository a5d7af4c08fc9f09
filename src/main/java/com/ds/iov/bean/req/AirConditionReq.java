/*
 * Request body for air conditioning control. It pairs a request identifier with a list of air
 * conditioning accessor beans, inside a bean that extends the RSA/AES encryption base and
 * implements the car control request interface. It has only the default constructor, so both
 * fields are filled through setters.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;
import com.ds.iov.base.ICarControlBaseReqBean;
import com.ds.iov.bean.accessor.AirConditionAccessorsBean;

import java.util.List;

public class AirConditionReq extends RsaAesEncryptBean implements ICarControlBaseReqBean {

    private RequestIdentifier identifier;
    private List<AirConditionAccessorsBean> operations;

    public RequestIdentifier getIdentifier() {
        return identifier;
    }

    public List<AirConditionAccessorsBean> getOperations() {
        return operations;
    }

    public void setIdentifier(RequestIdentifier identifier) {
        this.identifier = identifier;
    }

    public void setOperations(List<AirConditionAccessorsBean> operations) {
        this.operations = operations;
    }

    @Override
    public String toString() {
        // The identifier and the list print through their own toString, and either one prints as
        // null when unset.
        return "AirConditionReq{"
                + "identifier=" + identifier
                + ", operations=" + operations
                + '}';
    }

}
