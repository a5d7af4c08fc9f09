/*
 * Holds the account-area route strings, each built by appending a fixed name to the shared
 * "/account/" prefix, so loginPath evaluates to "/account/login" and cancelAccountPath to
 * "/account/cancelAccount".
 */
package com.ds.route;

/**
 * Every field is a static final String made only from constants, so the compiler inlines the
 * values into code that reads them, and changing one means rebuilding those callers too.
 */
public class AccountRoutePath {

    private static final String rootPath = "/account/";

    /**
     * 登录
     */
    public static final String loginPath = rootPath + "login";

    /**
     * 忘记密码
     */
    public static final String forgetPath = rootPath + "forget";


    /**
     * 绑定手机
     */
    public static final String bindPhonePath = rootPath + "bindPhone";

    /**
     * 设置密码
     */
    public static final String setPassWordPath = rootPath + "setPassWord";

    /**
     * 修改密码
     */
    public static final String changePassWordPath = rootPath + "changePassWord";


    /**
     * 一键登录
     */
    public static final String oneKeyLoginPath = rootPath + "oneKeyLogin";

    /**
     * 账号绑定
     */
    public static final String accountBindingPath = rootPath + "accountBinding";


    /**
     * 账号注销
     */
    public static final String cancelAccountPath = rootPath + "cancelAccount";


    /**
     * 账号安全
     */
    public static final String accountSecurityPath = rootPath + "accountSecurity";


}
