/*
 * Province-and-city lookup request with paging. Every field, including page number and page size,
 * is a String, so callers pass numbers in text form such as "1" and "20".
 */
package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 省市-请求
 */
public class ProvinceAndCityQueryBean extends BaseEntity {

    /**
     * Argument order is province code, city code, page number, page size. Because all four are
     * Strings, swapped arguments still compile, so check the order at each call.
     */
    public ProvinceAndCityQueryBean(String proCode, String cityCode, String pageNo, String pageSize) {
        this.proCode = proCode;
        this.cityCode = cityCode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * proCode : 省code
     * cityCode : 市code
     */

    private String proCode;
    private String cityCode;
    private String pageNo;
    private String pageSize;

    public String getCityCode() {
        return cityCode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getProCode() {
        return proCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }
}
