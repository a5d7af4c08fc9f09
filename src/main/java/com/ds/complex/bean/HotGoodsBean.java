package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class HotGoodsBean extends BaseEntity {
    private long goodsId;
    private String goodsName;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
