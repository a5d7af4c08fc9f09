package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * Marks one message of the message center as read.
 */
public class ReqReadMsgBean extends RsaAesEncryptBean {
    private long msgId;

    public ReqReadMsgBean(long msgId) {
        this.msgId = msgId;
    }

    public long getMsgId() {
        return msgId;
    }
}
