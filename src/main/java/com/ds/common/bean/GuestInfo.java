/*
 * Visitor data whose five values are fixed in the constructor and exposed only through getters.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 客服访客信息, sent as JSON in the service page's "setGuestInfo" parameter.
 */
public class GuestInfo extends BaseEntity {
    // 用户的唯一key
    private String guestKey;
    /**
     * The remaining four strings are stored as passed, including null.
     */
    private String guestName;
    private String subject;
    private String content;
    private String extra;

    /**
     * All five values are set here and nowhere else.
     */
    public GuestInfo(String guestKey, String guestName, String subject, String content, String extra) {
        this.guestKey = guestKey;
        this.guestName = guestName;
        this.subject = subject;
        this.content = content;
        this.extra = extra;
    }

    public String getGuestKey() {
        return guestKey;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
