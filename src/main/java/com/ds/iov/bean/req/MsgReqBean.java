/*
 * Paged message list query with a page number, a page size, a read flag, and lists of type and
 * event codes used as filters. It implements the car control request interface and has only the
 * default constructor, so every field is filled through setters.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;
import com.ds.iov.base.ICarControlBaseReqBean;

import java.util.List;

public class MsgReqBean extends RsaAesEncryptBean implements ICarControlBaseReqBean {
    private int pageNo;
    private int pageSize;
    /**
     * Boxed, so it stays null when setRead is never called.
     */
    private Boolean isRead;
    private List<Integer> type;
    private List<Integer> event;

    public List<Integer> getEvent() {
        return event;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getType() {
        return type;
    }

    public boolean isRead() {
        // A null flag reads as false, so an unset bean behaves as if it asked for unread messages.
        return Boolean.TRUE.equals(isRead);
    }

    public void setEvent(List<Integer> event) {
        this.event = event;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }
}
