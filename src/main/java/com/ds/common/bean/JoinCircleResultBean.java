package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * The result of joining a circle: audit status 1 means joined.
 */
public class JoinCircleResultBean extends BaseEntity {
    private int auditStatus;

    public int getAuditStatus() {
        return auditStatus;
    }
}
