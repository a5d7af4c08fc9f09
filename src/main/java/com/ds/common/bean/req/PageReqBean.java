package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * A page request: page number and size, the base of the list request beans.
 */
public class PageReqBean extends BaseEntity {
    private int pageNo;
    private int pageSize;

    public PageReqBean(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
