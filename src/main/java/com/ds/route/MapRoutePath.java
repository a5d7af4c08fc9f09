/*
 * One route string, selectLocationPath, equal to "/map/selectLocation".
 */
package com.ds.route;

public class MapRoutePath {

    private static final String rootPath = "/map/";


    /**
     * 选择位置
     */
    public static final String selectLocationPath = rootPath + "selectLocation";


}
