/*
 * Paging request for a question list, with an optional fans id and topic id; pageNo is an int
 * while pageSize is a long.
 */
package com.ds.complex.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class QaListReqBean extends BaseEntity {
    private Long fansId;
    private int pageNo;
    private long pageSize;
    /**
     * Has no getter or setter, so only the four-argument constructor sets it.
     */
    private Long topicId;


    /**
     * Maps a null fansId to 0L, so the two-argument constructor, which never sets fansId, still
     * gives callers a plain long rather than an unboxing failure.
     */
    public long getFansId() {
        return fansId == null ? 0L : fansId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setFansId(long fansId) {
        this.fansId = fansId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public QaListReqBean(int pageNo, long pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public QaListReqBean(long fansId, int pageNo, long pageSize) {
        this.fansId = fansId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public QaListReqBean(Long fansId, int pageNo, long pageSize, Long topicId) {
        this.fansId = fansId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.topicId = topicId;
    }
}
