/*
 * Carries a request code and an optional id; the one-argument constructor leaves id null, while
 * the two-argument one sets both.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqDetailBean extends RsaAesEncryptBean {

    private Long id;

    private int requestCode;

    public ReqDetailBean(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Unboxes the Long field to long, so call this only after id has been given a value through
     * setId or the two-argument constructor.
     */
    public long getId() {
        return id;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public ReqDetailBean(Long id, int requestCode) {
        this.id = id;
        this.requestCode = requestCode;
    }
}
