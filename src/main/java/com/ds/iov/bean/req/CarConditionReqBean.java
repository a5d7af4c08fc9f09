/*
 * Car condition report query carrying a VIN and a grade. Both are set at construction, since there
 * is no default constructor.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: 车况报告查询
 */
public class CarConditionReqBean extends RsaAesEncryptBean {
    private String vin;

    private Integer grade;

    public CarConditionReqBean(String vin, Integer grade) {
        this.vin = vin;
        this.grade = grade;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getVin() {
        return vin;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
