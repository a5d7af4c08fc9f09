/*
 * Remote control switch request that adds a control code to the record id and VIN held by its
 * parent.
 */
package com.ds.iov.bean.req;

/**
    * @description: 远程车控开关
    */
public class ReqDgContralBean extends ReqOilCarStatusBean {
    /**
     * Stays 0 until setControlCode is called, since the constructor does not take it.
     */
    public int controlCode;

    public ReqDgContralBean(long certRecordId, String vin) {
        super(certRecordId, vin);
    }

    public int getControlCode() {
        return controlCode;
    }

    public void setControlCode(int controlCode) {
        this.controlCode = controlCode;
    }
}
