/*
 * Builds a personalization request under operation "91" for a vehicle and key, with an operation
 * type and a node id. When Param is created it also reads the phone's model, OS release and brand
 * from Build, and the serial string travels as walletObject.
 */
package com.quariria.key.nfc.interanl.dk.request;

import android.os.Build;

import androidx.annotation.Keep;

import com.quariria.key.components.implementation.http.request.BaseRequest;

@Keep
public class GetPersonalizeRequest extends BaseRequest {
    public GetPersonalizeRequest(final String vin, String keyId,
                                 int type, String serial, String nodeId) {
        super();
        setParameters(encryptParameter(new Param(vin, keyId, type, serial, nodeId)));
    }
    //参数
    @Keep
    public static class Param {
        public String vin;
        public String keyId;
        public int keyOperationType;
        public String deviceId;//节点ID
        public String model;
        public String system;
        public String brand;
        public Object walletObject;//平台对象

        public Param(final String vin, String keyId,
                     int type, String serial, String nodeId) {
            this.vin = vin;
            this.keyId = keyId;
            this.keyOperationType = type;
            // The nodeId argument, not serial, fills deviceId.
            this.deviceId = nodeId;
            this.model = Build.MODEL;
            this.system = Build.VERSION.RELEASE;
            this.brand = Build.BRAND;
            // An exact, case-sensitive match on one brand string rewrites it to a second brand
            // string before sending. Every other brand passes unchanged.
            if (this.brand.equals("HONOR")) {
                this.brand = "HUAWEI";
            }
            // Though typed Object, this always holds the serial String given to the constructor.
            this.walletObject = serial;
        }
    }

    @Override
    public String initOperation() {
        return "91";
    }

}
