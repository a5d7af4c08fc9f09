/*
 * Carries only the activity id, fixed at construction.
 */
package com.ds.campaign.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 查询活动报名信息
 */
public class ReqDistributorBean extends BaseEntity {
    private long activityId;

    public ReqDistributorBean(long activityId) {
        this.activityId = activityId;
    }
}
