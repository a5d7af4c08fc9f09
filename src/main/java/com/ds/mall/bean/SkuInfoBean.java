/*
 * Holds one SKU line of an order: product and SKU ids, names, images, quantity, unit price and
 * point values. OrderItemBean keeps a list of these in skuInfo. The class has only fields with
 * getters and setters, so every value is returned exactly as set.
 */
package com.ds.mall.bean;

import com.ds.baselib.bean.BaseEntity;

public class SkuInfoBean extends BaseEntity{
    /**
     * changeIntegral is a double, while the integral field below is an int; no conversion between
     * them happens here.
     */
    private double changeIntegral;
    private double changePrice;
    private String icon;
    private int integral;
    /**
     * Quantity as an int, 0 when unset; nothing here multiplies it by price or integral to produce
     * a line total.
     */
    private int num;
    /**
     * Stored separately from the order-level payType in OrderItemBean; no code ties the two
     * together.
     */
    private int payType;
    private double price;
    private double rate;
    /**
     * skuId and spuId are long, unlike the int ids elsewhere in these beans, so values larger than
     * the int range fit without overflow.
     */
    private long skuId;
    private String skuName;
    private String skuPic;
    private long spuId;
    private String spuName;

    public double getChangeIntegral() {
        return changeIntegral;
    }

    public double getChangePrice() {
        return changePrice;
    }


    public String getIcon() {
        return icon;
    }

    public int getIntegral() {
        return integral;
    }

    public int getNum() {
        return num;
    }

    public int getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public double getRate() {
        return rate;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public long getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setChangeIntegral(double changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public void setChangePrice(double changePrice) {
        this.changePrice = changePrice;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }


}
