/*
 * Paged request built on PageReqBean's page number and size that adds a fans user id, a query type
 * and an optional last-item id. The shorter constructor leaves pageLastId null; the longer one
 * sets all three.
 */
package com.ds.home.bean.req;

import com.ds.common.bean.req.PageReqBean;

public class PersonalDynamicReqBean extends PageReqBean {

    private Long fansUserId;
    private Integer queryType;
    private Long pageLastId;

    public PersonalDynamicReqBean(int pageNo, int pageSize, Long fansUserId, Integer queryType) {
        super(pageNo, pageSize);
        this.fansUserId = fansUserId;
        this.queryType = queryType;


    }

    public Long getFansUserId() {
        return fansUserId;
    }

    public Long getPageLastId() {
        return pageLastId;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setFansUserId(Long fansUserId) {
        this.fansUserId = fansUserId;
    }

    /**
     * Takes a primitive long, so this setter cannot put null back; only the longer constructor can
     * store null here.
     */
    public void setPageLastId(long pageLastId) {
        this.pageLastId = pageLastId;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    public PersonalDynamicReqBean(int pageNo, int pageSize, Long fansUserId, Integer queryType, Long pageLastId) {
        super(pageNo, pageSize);
        this.fansUserId = fansUserId;
        this.queryType = queryType;
        this.pageLastId = pageLastId;
    }
}
