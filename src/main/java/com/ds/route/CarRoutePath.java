/*
 * Route strings for the car section under "/car/"; indexPath is "/car/index", which differs from
 * other classes' indexPath fields only by its prefix.
 */
package com.ds.route;

public class CarRoutePath {
    private static final String rootPath = "/car/";

    /**
     * 车主圈Fragment
     */
    public static final String indexPath = rootPath + "index";

    /**
     * 车店Fragment
     */
    public static final String carShopPath = rootPath + "carShop";

    /**
     * 车商城Fragment
     */
    public static final String carMallPath = rootPath + "carMall";

    /**
     * 我的车Fragment
     */
    public static final String myCarPath = rootPath + "myCar";

}
