/*
 * Page layout item holding two counts, circles and followers, always created with layout value 14.
 */
package com.ds.complex.bean;

public class CircleFollowCountBean extends PageLayoutBean {

    private int circleCount;
    private long followerCount;

    public CircleFollowCountBean() {
        super(14);
    }

    public CircleFollowCountBean(int circleCount, long followerCount) {
        // Calling this() first runs super(14), so both constructors give the same layout value;
        // through the no-argument path both counts stay 0.
        this();
        this.circleCount = circleCount;
        this.followerCount = followerCount;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public long getFollowerCount() {
        return followerCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }
}
