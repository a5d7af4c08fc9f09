/*
 * Holds one goods entry's pricing, points, stock and listing fields, plus nested constant groups
 * for type, status and payment manner. It implements MultiItemEntity, so a multi-layout
 * BaseQuickAdapter picks a row layout from getItemType. That value comes from itemType, which only
 * setItemType writes, and it is independent of the type field read by getType. OrderSkuInfoAdapter
 * compares pay types against PayManner.CASH from here.
 */
package com.ds.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.baselib.bean.BaseEntity;

public class GoodsBean extends BaseEntity implements MultiItemEntity {
    /**
     * Same values as GoodsType.ACTIVITY and GoodsType.GOODS; both are plain ints, so either set
     * works as an itemType.
     */
    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_GOODS = 0;

    public String getOnlineTime() {
        return onlineTime;
    }

    public static class GoodsType {
        public static final int GOODS = 0;
        public static final int ACTIVITY = 1;
    }

    /**
     * Neither value is 0, so an int left at its default matches neither ONLINE nor OFFLINE.
     */
    public static class GoodsStatus {
        public final static int ONLINE = 1;
        public final static int OFFLINE = 2;
    }

    /**
     * These fields are not final, so they are not compile-time constants. They cannot be switch
     * case labels, and a comparison such as payType == CASH reads the current static value. NONE
     * is 0, the default of an unset payType.
     */
    public static class PayManner {
        public static int NONE = 0;
        public static int CASH = 1;
        public static int CASH_AND_INTEGRAL = 2;
    }

    private int cashRate;
    private int integralRate;
    private String onlineTime;
    private String goodsName;
    /**
     * Returned by getItemType for multi-layout adapters. It defaults to 0, which equals
     * TYPE_GOODS.
     */
    private int itemType;
    private int icon;
    private String goodsNameHl;

    public String getGoodsNameHl() {
        return goodsNameHl;
    }

    public void setGoodsNameHl(String goodsNameHl) {
        this.goodsNameHl = goodsNameHl;
    }

    private String indexPic;
    private int integral;
    private int payType;
    private double price;
    private int productIntegral;
    private double productPrice;
    private double realIntegral;
    private double realPrice;
    private int spuId;
    private int stock;
    private long tradeStartTime;
    /**
     * Separate from itemType; setting one never changes the other.
     */
    private int type;
    /**
     * The boolean's accessors are named isSale() and setSale(...).
     */
    private boolean isSale;

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public int getCashRate() {
        return cashRate;
    }

    public void setCashRate(int cashRate) {
        this.cashRate = cashRate;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIndexPic() {
        return indexPic;
    }

    public void setIndexPic(String indexPic) {
        this.indexPic = indexPic;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIntegralRate() {
        return integralRate;
    }

    public void setIntegralRate(int integralRate) {
        this.integralRate = integralRate;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductIntegral() {
        return productIntegral;
    }

    public void setProductIntegral(int productIntegral) {
        this.productIntegral = productIntegral;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getRealIntegral() {
        return realIntegral;
    }

    public void setRealIntegral(double realIntegral) {
        this.realIntegral = realIntegral;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getSpuId() {
        return spuId;
    }

    public void setTradeStartTime(long tradeStartTime) {
        this.tradeStartTime = tradeStartTime;
    }

    public long getTradeStartTime() {
        return tradeStartTime;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    @Override
    public String toString() {
        // Leaves out onlineTime, itemType, goodsNameHl and isSale. It prints tradeStartTime
        // wrapped in quotes although the field is a long.
        return "GoodsBean{" +
                "cashRate=" + cashRate +
                ", goodsName='" + goodsName + '\'' +
                ", icon=" + icon +
                ", indexPic='" + indexPic + '\'' +
                ", integral=" + integral +
                ", integralRate=" + integralRate +
                ", payType=" + payType +
                ", price=" + price +
                ", productIntegral=" + productIntegral +
                ", productPrice=" + productPrice +
                ", realIntegral=" + realIntegral +
                ", realPrice=" + realPrice +
                ", spuId=" + spuId +
                ", stock=" + stock +
                ", tradeStartTime='" + tradeStartTime + '\'' +
                ", type=" + type +
                '}';
    }
}
