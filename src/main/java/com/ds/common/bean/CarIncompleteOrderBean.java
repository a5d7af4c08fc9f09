/*
 * Describes an order that is not yet complete: the order number, the series name, the standard
 * model name, exterior and interior colours, a picture address and whether it was a blind order on
 * the series. All state is private fields exposed through getters and setters.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarIncompleteOrderBean extends BaseEntity {

    /**
     * 颜色
     */
    private String  color;
    /***
     * 标准车型名称
     */
    private String  exName;
    /**
     * 是否车系盲订
     */
    private boolean isBlind;
    /**
     * 内饰颜色
     */
    private String  innerColor;
    /**
     * 订单号
     */
    private String  orderCode;
    /**
     * 图片URL
     */
    private String  picImg;
    /**
     * 车系名称
     */
    private String  sereisName;

    public String getColor() {
        return color;
    }

    public String getExName() {
        return exName;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPicImg() {
        return picImg;
    }

    public String getSereisName() {
        return sereisName;
    }

    /**
     * The field is named isBlind but its accessors are isBlind and setBlind, so JavaBeans tools
     * see the property as blind; the setter writes the field without this because the parameter
     * name differs.
     */
    public boolean isBlind() {
        return isBlind;
    }

    public void setBlind( boolean blind ) {
        isBlind = blind;
    }

    public void setColor( String color ) {
        this.color = color;
    }

    public void setExName( String exName ) {
        this.exName = exName;
    }

    public void setInnerColor( String innerColor ) {
        this.innerColor = innerColor;
    }

    public void setOrderCode( String orderCode ) {
        this.orderCode = orderCode;
    }

    public void setPicImg( String picImg ) {
        this.picImg = picImg;
    }

    public void setSereisName( String sereisName ) {
        this.sereisName = sereisName;
    }
}
