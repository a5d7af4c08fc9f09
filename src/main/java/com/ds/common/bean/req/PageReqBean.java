package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

/** A page of a list: number (from 1) and size. */
public class PageReqBean extends BaseEntity {
    private int pageNo;
    private int pageSize;

    public PageReqBean() {
    }

    public PageReqBean(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
