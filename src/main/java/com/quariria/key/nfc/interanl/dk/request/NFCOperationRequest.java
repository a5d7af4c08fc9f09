/*
 * Builds an NFC operation request under operation "112" from a vehicle id, operation type, device
 * id, status and brand. The constructor wraps them in Param and hands the result of
 * encryptParameter to setParameters, so the request is complete once constructed. The class and
 * initOperation are final, which keeps the operation string fixed.
 */
package com.quariria.key.nfc.interanl.dk.request;

import androidx.annotation.Keep;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public final class NFCOperationRequest extends BaseRequest {
    //参数
    @Keep
    public static class Param {
        private String vin;
        private String deviceId;
        private int operationType;
        private int status;
        private String brand;

        /**
         * The argument order is vin, operationType, deviceId, status, brand, which matches the
         * outer constructor. Swapping the two int arguments would still compile.
         */
        public Param(String vin, int operationType, String deviceId, int status, String brand) {
            this.vin = vin;
            this.deviceId = deviceId;
            this.operationType = operationType;
            this.status = status;
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getOperationType() {
            return operationType;
        }

        public int getStatus() {
            return status;
        }

        public String getVin() {
            return vin;
        }

        /**
         * Setters change only this Param. Once the outer constructor has passed it through
         * encryptParameter, they no longer affect the request.
         */
        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    public NFCOperationRequest(String vin, int type, String deviceId, int status, String brand) {
        super();
        setParameters(encryptParameter(new Param(vin, type, deviceId, status, brand)));
    }

    @Override
    public final String initOperation() {
        return "112";
    }

}
