/*
 * Route strings for the personal centre under "/mine/", covering settings, addresses, messages,
 * orders, feedback, fans, profile pages and health coupons; settingPath, for example, is
 * "/mine/setting".
 */
package com.ds.route;

/**
 * Values only join the prefix to a name, so two fields could collide only if their suffixes
 * matched; here every suffix is different.
 */
public class MineRoutePath {
    private static final String rootPath = "/mine/";
    /**
     * 用户信息实现类
     */
    public static final String userInfoImplPath = rootPath + "userInfoImpl";
    /**
     * 个人页面
     */
    public static final String mineFragmentPath = rootPath + "mineFragment";
    /**
     * 设置页面
     */
    public static final String settingPath = rootPath + "setting";
    /**
     * 地址管理页面
     */
    public static final String addressManagePath = rootPath + "addressManage";
    /**
     * 个人信息页面
     */
    public static final String personalInfoPath = rootPath + "personalInfo";

    /**
     * 地址处理页面
     */
    public static final String addressHandlePath = rootPath + "addressHandle";


    /**
     * 消息中心
     */
    public static final String messageCenterPath = rootPath + "messageCenter";


    /**
     * 订单管理
     */
    public static final String orderMenuPath = rootPath + "orderMenu";


    /**
     * 机构服务
     */
    public static final String subscribeMenuPath = rootPath + "subscribeMenu";


    /**
     * 系统消息
     */
    public static final String messageSystemPath = rootPath + "messageSystem";


    /**
     * 评论消息
     */
    public static final String messageCommentPath = rootPath + "messageComment";



    /**
     * 意见反馈
     */
    public static final String feedBackPath = rootPath + "feedBack";



    /**
     * 关于我们
     */
    public static final String aboutUsPath = rootPath + "aboutUs";


    /**
     * 粉丝
     */
    public static final String fansPath = rootPath + "fans";


    /**
     * 新版个人中心
     */
    public static final String personalPagePath = rootPath + "personalPage";



    /**
     * 用户列表
     */
    public static final String userListPagePath = rootPath + "userListPage";




    /**
     * 备注修改
     */
    public static final String remarkRevisePagePath = rootPath + "remarkRevisePage";




    /**
     * Evaluates to "/mine/mediaApply".
     */
    public static final String mediaApplyPath = rootPath + "mediaApply";

    /**
     * Gives "/mine/coinCertificateCard"; the next field appends "Unworked" to the same name, and
     * the two strings are separate routes.
     */
    public static final String coinCertificateCardPath = rootPath + "coinCertificateCard";


    /**
     * The extra space after String has no effect; the value is
     * "/mine/coinCertificateCardUnworked", while disabled and used coupons have their own paths,
     * "/mine/disableCoinCertificate" and "/mine/usedCoinCertificate".
     */
    public static final String  coinCertificateCardUnworkedPath = rootPath + "coinCertificateCardUnworked";

    /**
     * 失效的健康券
     */
    public static final String disableCoinCertificatePath = rootPath + "disableCoinCertificate";

    /**
     * 使用过的健康券
     */
    public static final String usedCoinCertificatePath = rootPath + "usedCoinCertificate";

}
