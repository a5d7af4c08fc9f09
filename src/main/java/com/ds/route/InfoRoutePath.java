/*
 * Route strings under "/info/" for the news list, article detail and columns; articlePath is
 * "/info/article".
 */
package com.ds.route;

public class InfoRoutePath {
    private static final String rootPath = "/info/";
    /**
     * 资讯列表
     */
    public static final String infoListPath = rootPath + "infoList";
    /**
     * 文章详情
     */
    public static final String articlePath = rootPath + "article";

    /**
     * 专栏
     */
    public static final String columnsPath = rootPath + "columns";
}
