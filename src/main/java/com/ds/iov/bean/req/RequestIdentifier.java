/*
 * Holds the identifying details of a request: the vehicle vin, a command event code, operator and
 * session ids, a vehicle type and an int grade, on top of what RsaAesEncryptBean supplies. Fields
 * are public and also reachable through plain getters and setters, so both paths read and write
 * the same value.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 ****************************************************************
 * 功能描述: 请求信息
 ***************************************************************
 */
public class RequestIdentifier extends RsaAesEncryptBean {

    public String vin;// vin码
    public String event;// 指令码
    public String operatorId;
    public String sessionId;
    public String vehicleType;// 车辆类型
    /**
     * grade is a primitive int, so an instance that never sets it reports 0 rather than null.
     */
    public int grade;

    public String getEvent() {
        return event;
    }

    public int getGrade() {
        return grade;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Strings are printed inside single quotes and grade bare, so a null string field appears
        // as 'null'.
        return "RequestIdentifier{" +
                "vin='" + vin + '\'' +
                ", event='" + event + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", grade=" + grade +
                '}';
    }
}
