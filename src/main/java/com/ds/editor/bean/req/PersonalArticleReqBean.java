/*
 * Paging request for one user's posts. It adds an optional user id and the id of the last item
 * already loaded to the page and page size that the parent class holds.
 */
package com.ds.editor.bean.req;

import com.ds.common.bean.req.PageReqBean;

/**
 * 个人发帖记录参数
 */
public class PersonalArticleReqBean extends PageReqBean {

    private Long pageLastId;
    private Long userId;


    public PersonalArticleReqBean(int page, int pageSize, Long userId) {
        super(page, pageSize);
        this.userId = userId;
    }

    public Long getPageLastId() {
        return pageLastId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Takes a primitive long, so a value set through this method is never null.
     */
    public void setPageLastId(long pageLastId) {
        this.pageLastId = pageLastId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * pageLastId may be null; MyArticleFragment passes null here when refreshing.
     */
    public PersonalArticleReqBean(int page, int pageSize, Long userId, Long pageLastId) {
        super(page, pageSize);
        this.userId = userId;
        this.pageLastId = pageLastId;
    }

}
