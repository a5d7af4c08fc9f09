/*
 * An immutable set of paging parameters fixed by the constructor and read through getters.
 */
package com.ds.info.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 资讯/文章分页查询参数
 */
public class InfoReqBean extends BaseEntity {
    private int pageNo;
    private int pageSize;
    /**
     * A Long rather than a long, so it can be null, while the int fields always hold a number.
     */
    private Long pageLastId;
    private int type;

    public InfoReqBean(int pageNo, int pageSize, Long pageLastId, int type) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.pageLastId = pageLastId;
        this.type = type;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getPageLastId() {
        return pageLastId;
    }

    public int getType() {
        return type;
    }
}
