/*
 * Paged query for the control records of one vehicle, filtered by event type and a time range.
 * Page and page size are primitive ints, while the begin and end times are boxed and stay null if
 * the constructor receives null.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

public class ControlRecordReq extends RsaAesEncryptBean {

    private String vin; // 车辆的vin号
    private String eventType; // 控车记录事件类型
    private Long beginTime; // 开始时间
    private Long endTime; // 结束时间
    private int page; // 页码
    private int pageSize; // 单页条数

    /**
     * The parameter order differs from the field order: page and pageSize come before eventType
     * and the two times.
     */
    public ControlRecordReq(String vin, int page, int pageSize, String eventType, Long beginTime, Long endTime) {
        this.vin = vin;
        this.page = page;
        this.pageSize = pageSize;
        this.eventType = eventType;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getEventType() {
        return eventType;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Takes a primitive long and boxes it, so this setter cannot set the time back to null; only
     * the constructor can leave it null.
     */
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
