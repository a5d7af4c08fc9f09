package com.ds.home.bean.req;

/**
 * The lottery activity asked about or drawn.
 */
public class GetLotteryBean {
    private long activityId;

    public GetLotteryBean(long activityId) {
        this.activityId = activityId;
    }
}
