/*
 * Route strings under "/complex/" for the combined tab and search; searchResultPath is
 * "/complex/searchResult".
 */
package com.ds.route;

public class ComplexRoutePath {

    /**
     * Shared prefix for the three paths below.
     */
    private static final String rootPath = "/complex/";

    /**
     * 综合Fragment
     */
    public static final String complexFragmentPath = rootPath + "complexFragment";


    /**
     * 搜索
     */
    public static final String searchPath = rootPath + "search";


    /**
     * 搜索结果
     */
    public static final String searchResultPath = rootPath + "searchResult";


}
