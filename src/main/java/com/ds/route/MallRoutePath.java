/*
 * Route strings for the mall, from the goods list through ordering to after-sales and reviews,
 * each "/mall/" plus a name; orderListPath is "/mall/orderlist", all lower case.
 */
package com.ds.route;

public class MallRoutePath {


    /**
     * applyRrfoundPath uses its suffix exactly as spelled, "/mall/applyRrfound", so code matching
     * it must use that same spelling.
     */
    private static final String rootPath = "/mall/";

    /**
     * MallFragment
     */
    public static final String indexPath = rootPath + "index";


    /**
     * 下单页
     */
    public static final String orderPath = rootPath + "order";


    /**
     * 订单详情
     */
    public static final String orderDetailPath = rootPath + "orderdetail";


    /**
     * 订单列表
     */
    public static final String orderListPath = rootPath + "orderlist";

    /**
     * 物流详情
     */
    public static final String logisticsDetailPath = rootPath + "logisticsDetail";
    /**
     * 商品列表
     */
    public static final String goodsListPath = rootPath + "goodsList";


    /**
     * 申请售后
     */
    public static final String applyRrfoundPath = rootPath + "applyRrfound";

    /**
     * 发表评价
     */
    public static final String sendEvaluatePath = rootPath + "sendEvaluate";

}
