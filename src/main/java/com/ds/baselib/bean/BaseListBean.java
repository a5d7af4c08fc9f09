/*
 * One page of results with its paging counters and items. Every field starts at its default (0 or
 * null) until set. No field is derived from another, so pageCount and totalCount hold whatever was
 * set, even if they disagree with the list size.
 */
package com.ds.baselib.bean;

import java.util.List;

/**
 * 分页列表数据
 */
public class BaseListBean<T> extends BaseEntity {
    private int pageNo;
    private int pageSize;
    private int pageCount;
    private int totalCount;
    /**
     * A string position marker for the last item; nothing here links it to pageNo.
     */
    private String pageLastId;
    /**
     * Null until setList is called, so read the list with a null check.
     */
    private List<T> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getPageLastId() {
        return pageLastId;
    }

    public void setPageLastId(String pageLastId) {
        this.pageLastId = pageLastId;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
