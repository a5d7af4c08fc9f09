/*
 * Route strings under "/campaign/"; joinPath evaluates to "/campaign/join" and minePath to
 * "/campaign/mine".
 */
package com.ds.route;

public class CampaignRoutePath {
    /**
     * The trailing slash supplies the separator, so the names below carry none.
     */
    private static final String rootPath = "/campaign/";

    /**
     * 健康领航员活动列表
     */
    public static final String campaignListPath = rootPath + "campaignList";


    /**
     * 参与活动
     */
    public static final String joinPath = rootPath + "join";

    /**
     * 我的
     */
    public static final String minePath = rootPath + "mine";
}
