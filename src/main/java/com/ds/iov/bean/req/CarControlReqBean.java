/*
 * Car control request body holding a VIN, an optional grade and an operator id. The three
 * constructors set nothing, the VIN, or the VIN and grade; operatorId is set only through its
 * setter.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;
import com.ds.iov.base.ICarControlBaseReqBean;

/**
 * @description: 车控请求 Body
 */
public class CarControlReqBean extends RsaAesEncryptBean implements ICarControlBaseReqBean {
    private Integer grade;
    private String operatorId;
    private String vin;


    public CarControlReqBean() {

    }
    /**
     * Constructor
     */
    public CarControlReqBean(String vin) {
        this.vin = vin;
    }

    public CarControlReqBean(String vin, Integer grade) {
        this.vin = vin;
        this.grade = grade;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getVin() {
        return vin;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Hand-built JSON-style text that holds only operatorId and vin and leaves grade out. A
        // null operatorId prints as "null" inside quotes, for example { "operatorId": "null",
        // "vin":"X" }.
        return "{"
                + " \"operatorId\": \"" + operatorId + '\"'
                + ", \"vin\":\"" + vin + '\"'
                + " }";
    }
}
