/*
 * Holds paging and a status filter for a coupon query. The three-argument constructor sets all
 * fields at once. The no-argument one leaves pageNo and pageSize 0 and status null.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqCouponBean extends BaseEntity {
    private int pageNo;
    private int pageSize;
    private String status;

    public ReqCouponBean() {
    }

    public ReqCouponBean(int pageNo, int pageSize, String status) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.status = status;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
