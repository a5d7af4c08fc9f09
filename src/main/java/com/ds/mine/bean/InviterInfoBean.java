/*
 * Carries an inviter's invite code and four other profile strings as a BaseEntity that has only
 * getters and setters.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 邀请人信息
 */
public class InviterInfoBean extends BaseEntity {

    /**
     * 邀请码
     */
    private String inviteCode;
    private String mobile;
    private String nickname;
    private String partnerId;
    private String thumb;

    /**
     * Each getter returns null for a field whose setter has not been called, because the class
     * declares no constructor and no field initialisers.
     */
    public String getInviteCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * The setters accept null and empty strings without any check.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
