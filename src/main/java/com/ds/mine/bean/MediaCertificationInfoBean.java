/*
 * Holds one media certification record as a BaseEntity: identity, contact, account and audit
 * fields, mostly strings, plus boxed Long, Boolean and Integer fields that can be null. Only
 * getters and setters are declared, with no constructor, validation or derived values, so every
 * field starts as null.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

public class MediaCertificationInfoBean extends BaseEntity {

    private String accountId;
    private String accountType;
    /**
     * auditTime and createTime are kept as plain strings, and no parsing or format check happens
     * here.
     */
    private String auditTime;
    private String createTime;
    /**
     * customerId and id are boxed Longs, so an absent value is null rather than 0. Assigning
     * either to a long unboxes it and throws NullPointerException when it is null.
     */
    private Long customerId;
    private String desensitizationTel;
    private String dismissReason;
    private String emailAddress;
    /**
     * isExchange is a Boolean with three states: null, true and false. Its accessors are
     * getExchange and setExchange, not isExchange.
     */
    private Boolean isExchange;
    private Long id;
    private String idCard;
    private String mediaName;
    private String mediaType;
    private String mediaTypeString;
    private String otherCard;
    /**
     * realGift is a Boolean, so if (bean.getRealGift()) throws NullPointerException when it was
     * never set.
     */
    private Boolean realGift;
    private String realName;
    /**
     * status is an Integer, so an expression such as getStatus() == 1 unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer status;
    private String typeRemark;
    private String workCard;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getDesensitizationTel() {
        return desensitizationTel;
    }

    public String getDismissReason() {
        return dismissReason;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Returns the boxed value as it is, so the result may be null.
     * Boolean.TRUE.equals(getExchange()) gives false for null instead of throwing.
     */
    public Boolean getExchange() {
        return isExchange;
    }

    public Long getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaTypeString() {
        return mediaTypeString;
    }

    public String getOtherCard() {
        return otherCard;
    }

    public Boolean getRealGift() {
        return realGift;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTypeRemark() {
        return typeRemark;
    }

    public String getWorkCard() {
        return workCard;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDesensitizationTel(String desensitizationTel) {
        this.desensitizationTel = desensitizationTel;
    }

    public void setDismissReason(String dismissReason) {
        this.dismissReason = dismissReason;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * No this prefix is needed here because the parameter name exchange differs from the field
     * name isExchange.
     */
    public void setExchange(Boolean exchange) {
        isExchange = exchange;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaTypeString(String mediaTypeString) {
        this.mediaTypeString = mediaTypeString;
    }

    public void setOtherCard(String otherCard) {
        this.otherCard = otherCard;
    }

    public void setRealGift(Boolean realGift) {
        this.realGift = realGift;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeRemark(String typeRemark) {
        this.typeRemark = typeRemark;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }
}
