/*
 * Paging request for the goods of one category. It holds a page number, a page size and a long
 * category id, all set by the constructor and changeable later through the setters.
 */
package com.ds.mall.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 商品请求bean
 */
public class GoodsReqBean extends BaseEntity {
    private int pageNo, pageSize;
    private long categoryId;

    /**
     * Values are stored as given, with no range check, so zero or negative page values pass
     * through unchanged.
     */
    public GoodsReqBean(int pageNo, int pageSize, long categoryId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
