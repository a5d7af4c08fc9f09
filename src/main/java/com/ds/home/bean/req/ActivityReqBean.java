package com.ds.home.bean.req;

/**
 * Wonderful activities of a city within a time range.
 */
public class ActivityReqBean {
    private String cityCode;
    private String startTime;
    private String endTime;

    public ActivityReqBean(String cityCode, String startTime, String endTime) {
        this.cityCode = cityCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
