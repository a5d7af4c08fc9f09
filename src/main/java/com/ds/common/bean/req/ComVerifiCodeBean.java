/*
 * Verification-code request that adds a template code to the mobile number held by
 * VerificationCodeBean.
 */
package com.ds.common.bean.req;

/**
 * 类说明：验证码
 */
public class ComVerifiCodeBean extends VerificationCodeBean {
    /**
     * Known values for templateCode: 1 for a forgotten password and 9 for an ordinary code.
     */
    public static class TemplateCode{
        public static final int CODE_FORGET = 1; //忘记密码
        public static final int CODE_NORMAL = 9; //普通验证码
    }
    private int templateCode;

    /**
     * Leaves templateCode at 0, which matches neither constant.
     */
    public ComVerifiCodeBean(String mobile) {
        super(mobile);
    }

    public int getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(int templateCode) {
        this.templateCode = templateCode;
    }

    public ComVerifiCodeBean(String mobile, int templateCode) {
        super(mobile);
        this.templateCode = templateCode;
    }
}
