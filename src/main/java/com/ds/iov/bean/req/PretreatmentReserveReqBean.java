/*
 * Battery pretreatment reservation request that pairs a request identifier with a list of
 * pretreatment operation beans. Both are set in the constructor and can be replaced through
 * setters. The list reference is stored as given, so later changes to the caller's list show up in
 * the request.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;
import com.ds.iov.bean.operation.BatteryPretreatmentOperationBean;

import java.util.List;

/**
 * @description: 电池预处理设置预约指令
 */
public class PretreatmentReserveReqBean extends RsaAesEncryptBean {

    private RequestIdentifier identifier;
    private List<BatteryPretreatmentOperationBean> operations;

    public PretreatmentReserveReqBean(RequestIdentifier identifier, List<BatteryPretreatmentOperationBean> operations) {
        this.identifier = identifier;
        this.operations = operations;
    }

    public RequestIdentifier getIdentifier() {
        return identifier;
    }

    public List<BatteryPretreatmentOperationBean> getOperations() {
        return operations;
    }

    public void setIdentifier(RequestIdentifier identifier) {
        this.identifier = identifier;
    }

    public void setOperations(List<BatteryPretreatmentOperationBean> operations) {
        this.operations = operations;
    }

}
