/*
 * A read-only draw result inheriting from BaseEntity; which fields matter depends on prizeType.
 * Nothing in the class enforces this, so every getter returns its field whatever the type.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * A lottery draw's prize: type 0 none, 1 a thing (image, name), 2 points.
 */
public class PrizeBean extends BaseEntity {
    private long activityId;
    private int prizeType;
    private String image;
    private String name;
    private int points;

    public long getActivityId() {
        return activityId;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }
}
