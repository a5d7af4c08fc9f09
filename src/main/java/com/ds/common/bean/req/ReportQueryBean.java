/*
 * Complaint or report request that identifies the reported item by id and business type. It adds a
 * complaint type, text content, a link, optional image URLs and a remark.
 */
package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * 投诉举报-请求
 */
public class ReportQueryBean extends BaseEntity{


    private long businessId;
    private int businessType;
    private int complainType;
    private String content;
    /**
     * Not set by the constructor, so it stays null until setImgUrls is called; the setter stores
     * the caller's list reference as given.
     */
    private List<String> imgUrls;
    private String linkUrl;
    /**
     * Also left null by the constructor; only setRemark fills it.
     */
    private String remark;

    /**
     * Parameter order differs from the assignment order below, but each value still goes to its
     * matching field; imgUrls and remark are not covered here.
     */
    public ReportQueryBean(long businessId, int businessType, int complainType, String content, String linkUrl) {
        this.businessId = businessId;
        this.businessType = businessType;
        this.linkUrl = linkUrl;
        this.complainType = complainType;
        this.content = content;
    }

    public long getBusinessId() {
        return businessId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getComplainType() {
        return complainType;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
