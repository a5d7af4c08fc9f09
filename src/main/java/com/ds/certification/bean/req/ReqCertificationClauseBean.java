/*
 * Wraps one article id, set once by the constructor; with no setter the value cannot change
 * afterward.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqCertificationClauseBean extends BaseEntity {

    private long articleId;

    public ReqCertificationClauseBean(long articleId) {
        this.articleId = articleId;
    }

    public long getArticleId() {
        return articleId;
    }
}
