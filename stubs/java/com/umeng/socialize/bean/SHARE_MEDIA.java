/*
 * Stand-in for the UMeng SDK (U-Share / U-App / common), which no registry serves.
 * The share targets the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, ALIPAY
}
