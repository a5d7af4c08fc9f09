/*
 * Holds a phone number, a code and an int templateCode in a request object extending EncryptBean.
 * The single constructor sets all three, and each can be replaced afterwards through its setter.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.EncryptBean;

public class ForgetVerifyCodeBean extends EncryptBean {

    private String tel;
    private String code;
    private int templateCode;

    /**
     * There is no no-argument constructor, so all three values must be supplied up front.
     */
    public ForgetVerifyCodeBean(String tel, String code, int templateCode) {
        this.tel = tel;
        this.code = code;
        this.templateCode = templateCode;
    }

    public String getCode() {
        return code;
    }

    public String getTel() {
        return tel;
    }

    public int getTemplateCode() {
        return templateCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTemplateCode(int templateCode) {
        this.templateCode = templateCode;
    }

}
