/*
 * Holds relative paths for H5 pages, many written as String.format templates whose %1$d or %1$s
 * slots take an id; for example, String.format(circleMembersPath, 12) gives
 * "/circles/circle-members?circleId=12". Unlike the other route classes there is no shared prefix,
 * and entries without a slot are used unchanged.
 */
package com.ds.route;

public class H5RoutePath {


    /**
     * A %1$d slot accepts only integral arguments such as int or long, and passing a String throws
     * IllegalFormatConversionException, whereas %1$s slots, as in orderDetailPath, accept any
     * object.
     */
    public static final String circleMembersPath = "/circles/circle-members?circleId=%1$d";
    public static final String questionDetailPath = "/questions/question-detail?questionId=%1$d";
    public static final String redBagPath = "/act/red-bag?activityId=%1$d";
    public static final String priceRecordPath = "/act/price-record";
    public static final String answerDetailPath = "/questions/answer-detail?answerId=%1$d";
    public static final String footmarkPath = "/footmark";
    public static final String broadcastPath = "/broadcast";
    public static final String mediaResultPath = "/media/result";
    public static final String edrivingPath = "/car/edriving";
    public static final String dealerSearchPath = "/drive/dealer-search";
    public static final String bookPath = "/drive/book";
    public static final String introductPath = "/drive/introduct?id=%1$d";
    public static final String optionalPath = "/drive/optional?carConfigId=%1$d";
    public static final String storePath = "/store";
    public static final String storeRecordPath = "/store/record";
    public static final String helperPath = "/questions/helper";
    public static final String orderDetailPath = "/drive/orderdetail?OrderId=%1$s";
    public static final String actPath = "/act";
    public static final String storeDetailPath = "/store/detail?id=%1$s";
    public static final String insurancePath = "/car/insurance?vin=%1$s";
    public static final String bookWithConfigPath = "/drive/book?carConfigId=%1$s";
    public static final String actDetailPath = "/find/act-detail?activityId=%1$d";
    public static final String chargingPileMapPath = "/iov/chargingPileMap";
    public static final String artPath = "/art?id=%1$d";
    /**
     * The "#" and "*" are not format specifiers, so String.format leaves them untouched; they have
     * to be swapped by plain text replacement, e.g. "#" to 7 and "*" to 100 gives
     * "/shop/order-detail?id=7&score=100".
     */
    public static final String shopOrderDetailPath = "/shop/order-detail?id=#&score=*";
    /**
     * Ends at "id=", so the id is appended directly: "/shop/detail?id=" + 42 gives
     * "/shop/detail?id=42". The same holds for shopAssessListPath.
     */
    public static final String shopDetailPath = "/shop/detail?id=";
    public static final String shopAssessListPath = "/shop/assess-list?id=";
    public static final String myPointsPath = "/points/my-points";
    public static final String mValuesPath = "/points/m-values";
    public static final String pointsTaskPath = "/points/points-task";
    public static final String dynamicDetailPath = "/topics/dynamic-detail?dynamicId=%1$d";
    /**
     * The two slots are filled by argument index, so (5, 9) yields
     * "/topics/dynamic-detail?dynamicId=5&fromUserId=9".
     */
    public static final String dynamicDetailFromUserPath = "/topics/dynamic-detail?dynamicId=%1$d&fromUserId=%2$d";
    public static final String infoDetailFromUserPath = "/info/detail?id=%1$d&fromUserId=%2$d";
    public static final String topicActivityPath = "/topics/topic?topicId=%1$d&activityId=%2$d";
    public static final String topicPath = "/topics/topic?topicId=%1$d";
    public static final String infoDetailPath = "/info/detail?id=%1$d";
    public static final String shopExchangePath = "/shop/exchange?id=%1$s&score=%2$s";
    /**
     * Ends with "?" so a query string is appended after it.
     */
    public static final String servicePath = "/service?";
    public static final String partnerPath = "/partner";
    public static final String commentDetailPath = "/info/comment-detail?id=%1$d";
    /**
     * Same value as artPath.
     */
    public static final String artByIdPath = "/art?id=%1$d";
    public static final String vrGmmcCarsPath = "/vr/gmmc-cars";
    public static final String carListHtmlPath = "/apppage/car-list.html";
    public static final String orderListPath = "/drive/order_list";
    public static final String recordPath = "/drive/record";
    public static final String maintenanceListPath = "/car/maintenance-list";
    public static final String downloadPath = "/download";
    public static final String columnDetailPath = "/info/column-detail?categoryId=%1$d";
    public static final String circlePath = "/circles/circle?circleId=%1$d";


}
