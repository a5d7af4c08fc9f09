/*
 * Result codes kept as strings and compared with TextUtils.equals against the code parsed from
 * UMTokenRet. OneKeyLogin reads only TOKEN_SUCCESS, AUTH_PAGE_SUCCESS, ENV_NOT_SUPPORTED and
 * ERROR_UNKNOWN; the others let listeners interpret the code handed to onTokenFailed.
 */
package com.ds.onekey.login;

public class OneKeyLoginCode {
    public static final String TOKEN_SUCCESS = "600000";// 取号成功
    public static final String AUTH_PAGE_SUCCESS = "600001";//唤起授权页成功
    public static final String AUTH_PAGE_FAILED = "600002";
    public static final String CELLULAR_DISABLED = "600004";
    public static final String DEVICE_UNSAFE = "600005";
    public static final String NO_SIM_CARD = "600007";
    public static final String CELLULAR_NOT_ENABLED = "600008";
    public static final String CELLULAR_UNKNOWN = "600009";
    public static final String CARRIER_CONFIG_FAILED = "600010";
    public static final String CARRIER_UNSUPPORTED = "600011";
    public static final String CARRIER_BUSY = "600012";
    public static final String PRELOGIN_FAILED = "600013";
    public static final String PRELOGIN_TIMEOUT = "600014";
    public static final String PARAM_ERROR = "600015";
    public static final String ENV_CHECK_FAILED = "600017";
    public static final String LOGIN_CANCELLED_BY_USER = "600021";
    public static final String ENV_NOT_SUPPORTED = "600024";// 终端环境检测支持认证
    public static final String USER_CANCEL = "700000";
    public static final String SWITCH_OTHER_LOGIN = "700001";
    /**
     * OneKeyLogin itself produces this code, not the SDK, when a result has no parsable code.
     */
    public static final String ERROR_UNKNOWN = "-1000";// 未知错误
}
