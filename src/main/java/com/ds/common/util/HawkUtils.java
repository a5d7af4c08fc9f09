/*
 * String constants that callers use as keys for cached or persisted values, each one's purpose
 * noted beside it. The class stores nothing and has no behavior. Changing a constant's string
 * value changes the key every caller uses, so values already saved under the old string are no
 * longer found through that constant.
 */
package com.ds.common.util;

public class HawkUtils {

    //用户登录信息
    public static final String USER_INFO_CACHE = "userInfoCache";

    //同意隐私的版本号
    public static final String AGREE_PRIVACY_VERSION = "agreePrivacyVersion";
    //首次启动
    public static final String FIRST_START = "firstStart_20201109";
    //搜索历史
    public static final String SEARCH_HISTORY = "searchHistory";

    //认证提醒
    public static final String CERTIFICATION_REMIND = "certification_remind";

    //应用内升级仓库
    public static final String XUPDATE_PREFS = "xupdate_prefs";

    //评论窗口
    public static final String COMMENT_PREFS = "comment_prefs";

    //当前日期
    public static final String NOW_DATE = "nowDate";

    //搜索热词
    public static final String HOT_SEARCH = "hotSearch";

    //确认档案
    public static final String CONFIRM_ARCHIVES = "confirmArchives";
    //医生进入隐私政策的标志
    public static final String DOCTOR_PRIVACY = "doctorPrivacy";

    //升级下载地址
    public static final String VERSION_UPDATE_URL = "versionUpdateUrl";

    //广告缓存key
    public static final String AD_CACHE = "adCache";

    //登录提示的日期
    public static final String DAY_FOR_LOGIN_HINT = "dayForLoginHint";


}
