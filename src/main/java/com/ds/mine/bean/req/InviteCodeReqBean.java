/*
 * Carries one string that may hold either an invite code or a mobile number. The class stores it
 * unchanged and never checks which form it has.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class InviteCodeReqBean extends BaseEntity {
    private String inviteCodeOrMobile;

    public InviteCodeReqBean() {
    }

    public InviteCodeReqBean(String inviteCodeOrMobile) {
        this.inviteCodeOrMobile = inviteCodeOrMobile;
    }

    public String getInviteCodeOrMobile() {
        return inviteCodeOrMobile;
    }

    public void setInviteCodeOrMobile(String inviteCodeOrMobile) {
        this.inviteCodeOrMobile = inviteCodeOrMobile;
    }
}
