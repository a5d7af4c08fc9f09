package com.ds.common.bean.req;

/**
 * The query for the car series on sale: page size and page number.
 */
public class CarEnableSeriesBean {
    private int pageSize;
    private int pageNo;

    public CarEnableSeriesBean(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }
}
