/*
 * Dealer-name query with paging and a province and city filter, all held as Strings. Unlike
 * ProvinceAndCityQueryBean, it does not extend BaseEntity and takes the paging arguments first.
 */
package com.ds.common.bean.req;

/**
 * 经销商名称-请求
 */
public class ReqDealerQueryBean {

    /**
     * Order is page number, page size, province code, city code. All four are Strings, so a mix-up
     * still compiles.
     */
    public ReqDealerQueryBean(String pageNo, String pageSize, String provCode, String cityCode) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.provCode = provCode;
        this.cityCode = cityCode;
    }

    /**
     * provCode : 省code
     * cityCode : 市code
     */

    private String pageNo;
    private String pageSize;
    private String provCode;
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getProvCode() {
        return provCode;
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

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }
}
