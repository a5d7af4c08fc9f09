/*
 * Builds a query under operation "86" for the result of a SIM NFC operation, identified by vehicle
 * id, type and device id.
 */
package com.quariria.key.nfc.interanl.dk.request;

import androidx.annotation.Keep;

import com.quariria.key.components.implementation.http.request.BaseRequest;

@Keep
public class QuerySimNfcOperationResult extends BaseRequest {

    //参数
    @Keep
    public static class Param {
        private String vin;
        private String deviceId;
        private String type;

        /**
         * Here type comes second and is a String, unlike the int operation type of
         * NFCOperationRequest, so an int value cannot be passed unchanged.
         */
        public Param(String vin, String type, String deviceId) {
            this.vin = vin;
            this.deviceId = deviceId;
            this.type = type;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getType() {
            return type;
        }

        public String getVin() {
            return vin;
        }

        /**
         * Setters only matter for a Param that the constructor has not yet passed through
         * encryptParameter.
         */
        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    public QuerySimNfcOperationResult(String vin, String type, String deviceId) {
        super();
        setParameters(encryptParameter(new Param(vin, type, deviceId)));
    }

    @Override
    public String initOperation() {
        return "86";
    }

}
