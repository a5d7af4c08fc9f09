/*
 * Records one control operation on a vehicle: who issued it through operatorId and sessionId,
 * which vehicle through vin and vehicleType, a long time, the OperationRequestBean sent, the
 * OperationResponse received and a success flag. Fields are public and declared after their
 * accessors; ControlRecordResult holds a list of these records.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.req.OperationRequestBean;

public class ControlRecord extends BaseEntity {
    public String getOperatorId() {
        return operatorId;
    }

    public OperationRequestBean getRequest() {
        return request;
    }

    public OperationResponse getResponse() {
        return response;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRequest(OperationRequestBean request) {
        this.request = request;
    }

    public void setResponse(OperationResponse response) {
        this.response = response;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String vin;

    public String vehicleType;

    public String operatorId;

    public String sessionId;

    /**
     * time is a primitive long, 0 when unset; this class fixes no unit for it.
     */
    public long time;

    /**
     * request and response hold the exact objects passed to the setters, so later changes to those
     * objects show through this record.
     */
    public OperationRequestBean request;
    public OperationResponse response;

    /**
     * success is a primitive boolean, so a record that never sets it reads false regardless of
     * what response.code holds.
     */
    public boolean success;
}
