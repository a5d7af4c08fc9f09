/*
 * Paging request for order queries. It holds a page number, a page size and a status filter, all
 * ints, set together by the constructor and one at a time by the setters.
 */
package com.ds.mall.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 查询订单请求bean
 */
public class OrderReqBean extends BaseEntity {
    private int pageNo,pageSize,status;

    /**
     * No range check is made here; status is kept as whatever int the caller passes.
     */
    public OrderReqBean(int pageNo, int pageSize, int status) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.status = status;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
