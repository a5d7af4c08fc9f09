/*
 * Paged request body for queryCommunities, which adds a query type to the page number and size
 * kept by PageReqBean.
 */
package com.ds.complex.bean.req;

import com.ds.common.bean.req.PageReqBean;

public class CommunityReqBean extends PageReqBean {


    private int queryType;

    public CommunityReqBean(int pageNo, int pageSize) {
        super(pageNo, pageSize);
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
