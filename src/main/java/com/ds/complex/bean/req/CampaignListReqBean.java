/*
 * Holds the filters for a campaign list request: the user, paging by page number, size and last
 * id, a type, an activity type, a city code with latitude and longitude kept as strings, a source
 * and a vin. ComplexApiService.queryCampaignsV2 posts the whole object as its body, while
 * queryCampaigns sends the same values as separate query parameters.
 */
package com.ds.complex.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class CampaignListReqBean extends BaseEntity { 
    
    public Integer getActTypeValue() {
        return actTypeValue;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Three int constants, 0, 1 and 2; source is a plain int, so the constructor and setSource
     * accept any value.
     */
    public static class SourceType {
        public static final int VALUE_0 = 0;

        public static final int VALUE_1 = 1;

        public static final int VALUE_2 = 2;

    }

    /**
     * Boxed, so it can be null when no activity type filter applies.
     */
    public Integer actTypeValue;

    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;

    public Long getPageLastId() {
        return pageLastId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setActTypeValue(Integer actTypeValue) {
        this.actTypeValue = actTypeValue;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPageLastId(Long pageLastId) {
        this.pageLastId = pageLastId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long userId;
    public int pageNo;
    public int pageSize;
    public int type;
    /**
     * Kept next to pageNo, so a request can carry both the page number and the last id seen.
     */
    public Long pageLastId;
    private String vin;
    private int source;
    /**
     * The argument order differs from the field order: actTypeValue comes between pageLastId and
     * cityCode, and lat comes before lng, both as strings, so swapped coordinates compile without
     * error.
     */
    public CampaignListReqBean(Long userId, int pageNo, int pageSize, int type, Long pageLastId, Integer actTypeValue, String cityCode, String lat, String lng, int source, String vin) {
        this.userId = userId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
        this.pageLastId = pageLastId;
        this.actTypeValue = actTypeValue;
        this.cityCode = cityCode;
        this.lat = lat;
        this.lng = lng;
        this.source = source;
        this.vin = vin;
    }

}
