/*
 * Entity with one public, mutable encryption type field, which starts as "RSA".
 */
package com.ds.baselib.bean;

/**
 * 加密属性
 */

public class EncryptBean extends BaseEntity{

    public String encryptType___ = "RSA";

    public String getEncryptType___() {
        return encryptType___;
    }

    public void setEncryptType___(String encryptType___) {
        this.encryptType___ = encryptType___;
    }
}
