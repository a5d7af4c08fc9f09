/*
 * Name and mobile of one companion. ReqCampaignJoinBean sends a list of these as togetherList.
 */
package com.ds.campaign.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 同行伙伴
 */
public class ColleaguesBean extends BaseEntity {
    private String togetherName;
    private String togetherMobile;

    public String getTogetherName() {
        return togetherName;
    }

    public void setTogetherName(String togetherName) {
        this.togetherName = togetherName;
    }

    public String getTogetherMobile() {
        return togetherMobile;
    }

    public void setTogetherMobile(String togetherMobile) {
        this.togetherMobile = togetherMobile;
    }
}
