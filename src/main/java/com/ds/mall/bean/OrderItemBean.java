/*
 * Holds the list-level summary of one mall order: identifiers, amounts, payment type, status, type
 * codes and the SKU lines. It is only fields with getters and setters, with no validation or
 * derived values. Nested constant classes hold the int codes for type and status, and
 * OrderDetailBean extends this class to add detail-only data.
 */
package com.ds.mall.bean;

import com.ds.baselib.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OrderItemBean extends BaseEntity{
    /**
     * Only static members, so implementing Serializable does not change how an order instance
     * serializes. The fields are not final and cannot be switch labels.
     */
    public static class OrderType implements Serializable {
        public static int COMMON_GOODS = 1;
        public static int PRIZE = 2;
    }

    /**
     * Final ints, usable as switch labels, running -2, 0, 5, 10, 100, 120, 140, 200, 205, 210. An
     * unset status reads 0, which equals ORDER_ALL.
     */
    public static class OrderStatus implements Serializable {
        public static final int ORDER_CANCEL = -2;
        public static final int ORDER_ALL = 0;
        public static final int ORDER_PAY_WAIT = 5;
        public static final int ORDER_PORTION_PAY = 10;
        public static final int ORDER_DELIVER_WAIT = 100;
        public static final int ORDER_STCOKING = 120;
        public static final int ORDER_DELIVER_COMPLETE = 140;
        public static final int ORDER_ALL_COMPLETE = 200;
        public static final int ORDER_REFUND_AUDIT = 205;
        public static final int ORDER_REFUND_COMPLETE = 210;
    }

    private double dealAmount;
    private double dealPrice;
    private String orderCode;
    private String orderId;
    private int payType;
    /**
     * Null until set; getSkuInfo returns this same list reference, not a copy.
     */
    private List<SkuInfoBean> skuInfo;
    private int status;
    private int subType;
    private double totalPayPrice;
    /**
     * An unset type reads 0, which matches neither OrderType value.
     */
    private int type; // 1 普通物品  2 奖品

    public double getDealAmount() {
        return dealAmount;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public List<SkuInfoBean> getSkuInfo() {
        return skuInfo;
    }

    /**
     * 订单状态码
     */
    public int getStatus() {
        return status;
    }
    public int getSubType() {
        return subType;
    }

    public double getTotalPayPrice() {
        return totalPayPrice;
    }

    public int getType() {
        return type;
    }

    public void setDealAmount(double dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealPrice(double dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSkuInfo(List<SkuInfoBean> skuInfo) {
        this.skuInfo = skuInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTotalPayPrice(double totalPayPrice) {
        this.totalPayPrice = totalPayPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

}
