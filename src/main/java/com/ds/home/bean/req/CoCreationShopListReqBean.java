/*
 * Paged request carrying a page number, page size and city code; it has no getters or setters, so
 * the values are fixed at construction.
 */
package com.ds.home.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class CoCreationShopListReqBean extends BaseEntity {

    private int pageNo;
    private int pageSize;
    private String shopCityCode;

    public CoCreationShopListReqBean(int pageNo, int pageSize, String shopCityCode) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.shopCityCode = shopCityCode;
    }
}
