package com.ds.common.bean.req;

/**
 * 可购买车系查询条件：每页条数与页码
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
