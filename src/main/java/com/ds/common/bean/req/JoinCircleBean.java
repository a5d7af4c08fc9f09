/*
 * Join-circle request carrying a circle id and a user id.
 */
package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 加入圈子-请求
 */
public class JoinCircleBean extends BaseEntity{

    private long circleId;
    private long userId;

    /**
     * Takes only the circle id, so userId stays 0 until setUserId is called.
     */
    public JoinCircleBean(long circleId) {
        this.circleId = circleId;
    }

    public long getCircleId() {
        return circleId;
    }

    public long getUserId() {
        return userId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
