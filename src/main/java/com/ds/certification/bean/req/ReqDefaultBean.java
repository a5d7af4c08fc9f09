/*
 * Pairs a reference id with an int type in an object extending RsaAesEncryptBean; both come from
 * the constructor and can be replaced later through setters.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqDefaultBean extends RsaAesEncryptBean {

    private long refId;

    private int type;

    public ReqDefaultBean(long refId, int type) {
        this.refId = refId;
        this.type = type;
    }

    public long getRefId() {
        return refId;
    }

    public int getType() {
        return type;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
