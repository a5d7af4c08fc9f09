/*
 * Route strings for the interest survey and its completion page: "/interest/interestCollect" and
 * "/interest/interestCollectSuccess".
 */
package com.ds.route;

public class InterestRoutePath {

    private static final String rootPath = "/interest/";

    /**
     * 兴趣爱好
     */
    public static final String interestCollectPath = rootPath + "interestCollect";


    /**
     * 填写完成
     */
    public static final String interestCollectSuccessPath = rootPath + "interestCollectSuccess";


}
