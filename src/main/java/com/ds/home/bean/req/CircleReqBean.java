/*
 * Request holder for a paged query filtered by circle type; only the type is set at construction,
 * and paging is filled in through setters.
 */
package com.ds.home.bean.req;

public class CircleReqBean {

    /**
     * Boxed, so it stays null until setPageNo is called, while pageSize defaults to 0.
     */
    private Long pageNo;
    private int pageSize;
    private Integer circleType;

    public CircleReqBean(Integer circleType) {
        this.circleType = circleType;
    }

    public Integer getCircleType() {
        return circleType;
    }

    public Long getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCircleType(Integer circleType) {
        this.circleType = circleType;
    }

    public void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
