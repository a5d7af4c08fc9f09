/*
 * Holds shared string keys, a URL scheme, app package names and small integer constants as public
 * static final fields. Nothing here has behavior, so changing a value changes every place that
 * reads it.
 */
package com.ds.common.constant;

public class Constant {

    public static final String HAS_AGREE_EDRIVE_PROTOCOL =  "hasAgreeEDriveProtocol" ;
    public static final String NEED_LOGIN = "needLogin";
    public static final String LOGIN_AND_ENTER = "loginAndEnter";
    public static final String TARGET_PAGE_PATH = "targetPagePath";
    public static final String TOKEN = "TOKEN";
    /**
     * SCHEME_URL begins with the SCHEME value followed by "://", so the two must be changed
     * together.
     */
    public static final String SCHEME_URL = "gmmc://www.app.example/";
    public static final String SCHEME = "gmmc";
    public static final String MINI = "mini";
    public static final String ENV = "ENV";

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String WEIBO_LITE_PACKAGE = "com.sina.weibolite";
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * Each VALUE_ field's name spells out its own integer, so changing a number would make it
     * contradict its name.
     */
    public static final int VALUE_NEG_ONE = -1;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final String SERVICE_HOTLINE = "4000000000";
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_SIX = 6;
    public static final int VALUE_SEVEN = 7;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int MODE_ONE = 1;

    public static final String WECHAT_MINI_APP_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";

    public static final String AD_VIDEO_TYPE = "adVideo";

    public static final String VERSION_TIME = "2021-12-15 14:24:25";

}
