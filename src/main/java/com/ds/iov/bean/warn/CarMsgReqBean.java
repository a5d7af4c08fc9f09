/*
 * Request holder for a paged message query, built on RsaAesEncryptBean; pageNo and pageSize come
 * from the constructor, while data stays null until setData is called.
 */
package com.ds.iov.bean.warn;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class CarMsgReqBean extends RsaAesEncryptBean {

    private   String data;
    private   int    pageNo;
    private   int    pageSize;
    /**
     * Declaring this constructor removes the implicit no-argument one.
     */
    public CarMsgReqBean(int pageNo,int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getData() {
        return data;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
