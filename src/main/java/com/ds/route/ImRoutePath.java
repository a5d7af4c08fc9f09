/*
 * Holds one route string, chatListActivityPath, which evaluates to "/im_base/chatListActivity".
 */
package com.ds.route;

public class ImRoutePath {

    private static final String rootPath = "/im_base/";

    /**
     * 聊天列表
     */
    public static final String chatListActivityPath = rootPath + "chatListActivity";
}
