/*
 * Three third-party platforms, each with a fixed int id. ThirdLoginUtils maps them to SDK
 * platforms.
 */
package com.ds.login.emun;

/**
 * 三方登录平台，id 为发给服务端的三方类型
 */
public enum LoginTypeEnum {
    WEIXIN(1),
    SINA(2),
    ALIPAY(3);

    public final int id;

    LoginTypeEnum(int id) {
        this.id = id;
    }
}
