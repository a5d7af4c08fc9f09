/*
 * Pairs a device id with a key id as two public fields.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import androidx.annotation.Keep;

@Keep
public class DeviceKeyBean {
    //服务数据承载key
    public String deviceId;
    public String keyId;
}
