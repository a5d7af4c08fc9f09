/*
 * Password-change request body built on EncryptBean; the old, new and confirm passwords are set
 * once in the constructor.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.EncryptBean;

public class ChangePwdBean extends EncryptBean {

    private String oldPwd;
    private String newPwd;
    private String confirmPwd;
    private String deviceId;

    public ChangePwdBean(String oldPwd, String newPwd, String confirmPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.confirmPwd = confirmPwd;
    }

    /**
     * Optional: deviceId stays null unless this is called.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
