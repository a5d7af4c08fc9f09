/*
 * Upgrade start request with a message id and an int upgrade flag, both held in public fields.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * @description: 发起升级，
 */
public class ReqOtaBean extends RsaAesEncryptBean {

    public long msgId;
    public int isUpgrade;

    public ReqOtaBean(int isUpgrade, long msgId) {
        this.isUpgrade = isUpgrade;
        this.msgId = msgId;
    }

    /**
     * Returns isUpgrade despite its name; setInteger writes the same field.
     */
    public int getInteger() {
        return isUpgrade;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setInteger(int isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    /**
     * Takes an int and widens it to the long field, so ids beyond the int range can only be given
     * through the constructor.
     */
    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
