/*
 * Request payload on top of the RSA/AES encryption base bean that carries a request code and an
 * optional boxed id; the single-argument constructor leaves id null.
 */
package com.ds.car.bean;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ReqDetailBean extends RsaAesEncryptBean {
    private Long id;
    private int requestCode;

    public ReqDetailBean(Long id, int requestCode) {
        this.id = id;
        this.requestCode = requestCode;
    }

    public ReqDetailBean(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Unboxes the Long field, so it throws NullPointerException when the code-only constructor was
     * used and setId was never called.
     */
    public long getId() {
        return id;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
