/*
 * Wraps one mixed search result. bizType and id sit beside four optional payload slots: an
 * activity, a dynamic post, a news article and a question.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class SearchComplexContentBean extends BaseEntity {
    private CampaignBean activityInfo;
    /**
     * Nothing in this class links bizType to which payload is filled. A reader must check the
     * matching getter for null rather than assume the slot is set.
     */
    private int bizType;
    private DynamicBean dynamicInfo;
    private long id;
    private InfoBean newsInfo;
    /**
     * This reuses QaListBean, so a question taken from here already carries itemType TYPE_QA.
     */
    private QaListBean qaInfo;

    public CampaignBean getActivityInfo() {
        return activityInfo;
    }

    public int getBizType() {
        return bizType;
    }

    public DynamicBean getDynamicInfo() {
        return dynamicInfo;
    }

    public long getId() {
        return id;
    }

    public InfoBean getNewsInfo() {
        return newsInfo;
    }

    public QaListBean getQaInfo() {
        return qaInfo;
    }

    public void setActivityInfo(CampaignBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setDynamicInfo(DynamicBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNewsInfo(InfoBean newsInfo) {
        this.newsInfo = newsInfo;
    }

    public void setQaInfo(QaListBean qaInfo) {
        this.qaInfo = qaInfo;
    }
}
