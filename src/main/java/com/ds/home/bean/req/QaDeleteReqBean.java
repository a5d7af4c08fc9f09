package com.ds.home.bean.req;

/**
 * The question to delete.
 */
public class QaDeleteReqBean {
    private long qaId;

    public QaDeleteReqBean(long qaId) {
        this.qaId = qaId;
    }
}
