/*
 * Request parameters for a paged fan query. The values are fixed at construction, since the class
 * declares no getters or setters to change them afterwards.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class ReqFansBean extends BaseEntity {
    private int pageNo;
    private int pageSize;
    private int queryType;
    private long userId;

    public ReqFansBean(int pageNo, int pageSize, int queryType, long userId) {
        super();
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.queryType = queryType;
        this.userId = userId;
    }
}
