/*
 * Immutable diagnosis item that pairs a display name with an int status code, both fixed at
 * construction.
 */
package com.ds.iov.bean;

/**
 * 车辆诊断项：名称与状态（Status 的类型码）
 */
public class CarDiagnosisBean {
    private String name;
    private int status;

    public CarDiagnosisBean(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
