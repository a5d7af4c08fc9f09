package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

/** Query of the car series on sale: page size, page number. */
public class CarEnableSeriesBean extends BaseEntity {
    private int pageSize;
    private int pageNo;

    public CarEnableSeriesBean() {
    }

    public CarEnableSeriesBean(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
