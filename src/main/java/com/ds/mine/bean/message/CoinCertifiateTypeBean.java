/*
 * Holds a coupon's data as String fields with getters and setters only. Even amount, discount,
 * startTime, endTime and status are text. Any arithmetic, date comparison or status test therefore
 * happens in the caller, which must parse these values and handle null when a field was never set.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;

/** A coupon of the user. */
public class CoinCertifiateTypeBean extends BaseEntity {
    private String code;
    private String type;
    private String title;
    /**
     * amount and discount sit side by side, and nothing in this class decides which one applies to
     * a given coupon type.
     */
    private String amount;
    private String discount;
    private String targetType;
    /**
     * partName and partNumber are independent strings, so either can be null while the other is
     * set.
     */
    private String partName;
    private String partNumber;
    private String desc;
    /**
     * startTime and endTime are compared nowhere here. An expiry check needs the caller to parse
     * both.
     */
    private String startTime;
    private String endTime;
    /**
     * status is a free String, the same type ReqCouponBean uses for its status filter.
     */
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
