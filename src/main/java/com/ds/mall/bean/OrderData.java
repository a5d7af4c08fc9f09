/*
 * Holds one order's summary: order code, payment totals, discount, logistics name and number, a
 * string exStatus, an int status and a url. The single constructor takes every field, and each
 * field can later be replaced by its setter. No value is derived or validated, so getters return
 * exactly what was stored, null included.
 */
package com.ds.mall.bean;

import com.ds.baselib.bean.BaseEntity;

public class OrderData extends BaseEntity {

    private String spuName;
    /**
     * exStatus is a String kept apart from the int status; nothing in this class keeps the two in
     * step.
     */
    private String exStatus;
    /**
     * Points totals are stored as double, like the cash amounts, so fractional values are kept as
     * given.
     */
    private double totalPayIntegral;
    private String orderCode;
    private double totalPayIntegralToCash;
    private String logisticsName;
    private String logisticsNo;
    private String exTime;
    private double totalPayPrice;
    private int status;
    private double goodsAmountCash;
    private String url;
    private double discountPrice;

    /**
     * Parameters do not follow field order: exStatus comes first, and spuName, logisticsNo and
     * status come last. Neighbouring parameters often share a type (String or double), so swapping
     * two of them still compiles. For example, exchanging the logisticsName and exTime arguments
     * stores each value in the other's field.
     */
    public OrderData(String exStatus, double totalPayIntegral, String orderCode, double totalPayIntegralToCash, String logisticsName, String exTime, double totalPayPrice, double goodsAmountCash, String url, double discountPrice,
                     String spuName, String logisticsNo, int status) {
        this.exStatus = exStatus;
        this.totalPayIntegral = totalPayIntegral;
        this.orderCode = orderCode;
        this.totalPayIntegralToCash = totalPayIntegralToCash;
        this.logisticsName = logisticsName;
        this.exTime = exTime;
        this.totalPayPrice = totalPayPrice;
        this.goodsAmountCash = goodsAmountCash;
        this.url = url;
        this.discountPrice = discountPrice;
        this.spuName = spuName;
        this.logisticsNo = logisticsNo;
        this.status = status;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getExStatus() {
        return exStatus;
    }

    public String getExTime() {
        return exTime;
    }

    public double getGoodsAmountCash() {
        return goodsAmountCash;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getSpuName() {
        return spuName;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalPayIntegral() {
        return totalPayIntegral;
    }

    public double getTotalPayIntegralToCash() {
        return totalPayIntegralToCash;
    }

    public double getTotalPayPrice() {
        return totalPayPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExStatus(String exStatus) {
        this.exStatus = exStatus;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public void setGoodsAmountCash(double goodsAmountCash) {
        this.goodsAmountCash = goodsAmountCash;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPayIntegral(double totalPayIntegral) {
        this.totalPayIntegral = totalPayIntegral;
    }

    public void setTotalPayIntegralToCash(double totalPayIntegralToCash) {
        this.totalPayIntegralToCash = totalPayIntegralToCash;
    }

    public void setTotalPayPrice(double totalPayPrice) {
        this.totalPayPrice = totalPayPrice;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
