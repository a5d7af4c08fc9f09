/*
 * Holds five integer invitation tallies for one record, set all at once by the constructor and
 * read or replaced one at a time through plain getters and setters. It extends BaseEntity and adds
 * no behaviour of its own.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 邀请记录
 */
public class InviteRecord extends BaseEntity {

    /**
     * 邀请总数
     */
    private int inviteCount;
    /**
     * 下载购买数
     */
    private int buyCount;
    /**
     * 下载未购买数
     */
    private int driveCount;
    /**
     * 下载未登录数
     */
    private int invalidCount;
    /**
     * 结算总数
     */
    private int totalCount;

    /**
     * Each argument is stored exactly as passed, with no range check and no link between the
     * values. For example, new InviteRecord(10, 3, 4, 2, 7) keeps totalCount at 7 even though
     * buyCount, driveCount and invalidCount add up to 9.
     */
    public InviteRecord(int inviteCount, int buyCount, int driveCount, int invalidCount, int totalCount) {
        this.inviteCount = inviteCount;
        this.buyCount = buyCount;
        this.driveCount = driveCount;
        this.invalidCount = invalidCount;
        this.totalCount = totalCount;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getDriveCount() {
        return driveCount;
    }

    public int getInvalidCount() {
        return invalidCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setDriveCount(int driveCount) {
        this.driveCount = driveCount;
    }

    public void setInvalidCount(int invalidCount) {
        this.invalidCount = invalidCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
