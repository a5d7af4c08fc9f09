package com.ds.common.bean.req;

/**
 * A page request: which page and how many per page.
 */
public class PageReqBean {
    private int pageNo;
    private int pageSize;

    public PageReqBean(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
