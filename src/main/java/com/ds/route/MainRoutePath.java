/*
 * Route strings for the app's entry screens under "/main/" (index, splash, guide and ad); for
 * example, splashPath is "/main/splash".
 */
package com.ds.route;

public class MainRoutePath {


    private static final String rootPath = "/main/";

    /**
     * 主界面
     */
    public static final String indexPath = rootPath + "index";


    /**
     * 闪屏
     */
    public static final String splashPath = rootPath + "splash";


    /**
     * 导航
     */
    public static final String guidePath = rootPath + "guide";


    /**
     * 广告
     */
    public static final String adPath = rootPath + "ad";


}
