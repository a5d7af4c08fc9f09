/*
 * Holds five integer promotion counts as a BaseEntity. Four of them are set through the
 * constructor, and all five can be read or replaced through getters and setters.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 推广记录
 */
public class PromoteRecord extends BaseEntity {

    /**
     * 下载关注量
     */
    private int downloadCount;
    /**
     * 一级转发量
     */
    private int forwardCount;
    /**
     * 二级转发量
     */
    private int secondaryForwardCount;
    /**
     * 阅读量
     */
    private int readCount;
    /**
     * 邀请合伙人数量
     */
    private int invitePartnerCount;

    /**
     * Only four counts are parameters, in the order download, forward, read, invite partner, which
     * differs from the field order. secondaryForwardCount stays 0 until setSecondaryForwardCount
     * is called. For example, new PromoteRecord(5, 2, 40, 1) gives readCount 40,
     * invitePartnerCount 1 and secondaryForwardCount 0.
     */
    public PromoteRecord(int downloadCount, int forwardCount, int readCount, int invitePartnerCount) {
        this.downloadCount = downloadCount;
        this.forwardCount = forwardCount;
        this.readCount = readCount;
        this.invitePartnerCount = invitePartnerCount;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public int getInvitePartnerCount() {
        return invitePartnerCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getSecondaryForwardCount() {
        return secondaryForwardCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setInvitePartnerCount(int invitePartnerCount) {
        this.invitePartnerCount = invitePartnerCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setSecondaryForwardCount(int secondaryForwardCount) {
        this.secondaryForwardCount = secondaryForwardCount;
    }
}
