/*
 * Read-only goods data: spu id, name, picture, an int icon, a double price, an integral amount and
 * a pay type. PayManner names just one pay type value, and there are no setters, so every field is
 * filled from outside the class.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * One goods item of the related goods block.
 */
public class HotGoodsBean extends BaseEntity {
    private long spuId;
    private String goodsName;
    private String goodsNameHl;
    private String indexPic;
    private int icon;
    private double price;
    private int integral;
    private int payType;

    public long getSpuId() {
        return spuId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNameHl() {
        return goodsNameHl;
    }

    public String getIndexPic() {
        return indexPic;
    }

    public int getIcon() {
        return icon;
    }

    public double getPrice() {
        return price;
    }

    public int getIntegral() {
        return integral;
    }

    public int getPayType() {
        return payType;
    }

    /** How a goods item is paid for. */
    public static class PayManner {
        /**
         * The payType value 2.
         */
        public static final int payIntegral = 2;
    }
}
