/*
 * One route string, indexPath, equal to "/myspace/index".
 */
package com.ds.route;

public class MySpaceRoutPath {
    private static final String rootPath = "/myspace/";
    /**
     * 空间fragment
     */
    public static final String indexPath = rootPath + "index";
}
