/*
 * Route strings for article screens under "/article/"; for example, myArticlePath is
 * "/article/myArticle".
 */
package com.ds.route;

public class ArticleRoutePath {
    private static final String rootPath = "/article/";

    /**
     * 发表博文
     */
    public static final String sendArticlePath = rootPath + "sendArticle";

    /**
     * 我的博文
     */
    public static final String myArticlePath = rootPath + "myArticle";
}
