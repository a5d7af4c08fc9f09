/*
 * Carries a vehicle id, key id, user id and pass string, plus earlier device keys. It has no
 * setters, so its fields are only read here.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class PassDataBean {
    private String vin;
    private String keyId;
    private String userId;
    private String passStr;
    private ArrayList<DeviceKeyBean> previousKeyList = new ArrayList<>();

    public String getKeyId() {
        return keyId;
    }

    public String getPassStr() {
        return passStr;
    }

    /**
     * Builds a fresh list on every call by copying each earlier entry's keyId in order, so entries
     * with ids "a" and "b" give ["a", "b"]. A null list gives an empty list rather than null.
     */
    public ArrayList<String> getPreviousKeyIdList() {
        ArrayList<String> keyIdList = new ArrayList<>();
        if (previousKeyList == null) {
            return keyIdList;
        }
        for (DeviceKeyBean deviceKeyBean : previousKeyList) {
            keyIdList.add(deviceKeyBean.keyId);
        }
        return keyIdList;
    }

    public String getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }
}
