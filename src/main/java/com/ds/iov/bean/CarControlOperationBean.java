/*
 * Mutable pair of an integer operation code and an enabled flag; setOperation updates both in one
 * call.
 */
package com.ds.iov.bean;

public class CarControlOperationBean{

    //默认 -1
    private int operationCode =-1;
    private boolean enabled;


    /**
     * The no-arg form leaves the code at -1 and enabled at false.
     */
    public CarControlOperationBean() {
    }

    public CarControlOperationBean(int operationCode, boolean enabled) {
        this.operationCode = operationCode;
        this.enabled = enabled;
    }

    public int getOperationCode() {
        return operationCode;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Overwrites both fields together, the same as the two-argument constructor.
     */
    public void setOperation(int operationCode, boolean enabled) {
        this.operationCode = operationCode;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOperationCode(int operationCode) {
        this.operationCode = operationCode;
    }

}
