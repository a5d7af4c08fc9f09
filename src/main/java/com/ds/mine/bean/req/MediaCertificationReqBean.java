/*
 * Collects the fields of a media certification request, in the JSON shape listed on its fields:
 * account, contact, media, identity and remark values. The class declares no constructor, so only
 * the implicit no-argument one exists. A caller therefore creates the bean and fills each value
 * through its setter.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class MediaCertificationReqBean extends BaseEntity {

    /**
     *{
     *   "accountId": "string",
     *   "accountType": "string",
     *   "emailAddress": "string",
     *   "idCard": "string",
     *   "isExchange": 0,
     *   "mediaName": "string",
     *   "mediaType": "string",
     *   "mediaTypeString": "string",
     *   "otherCard": "string",
     *   "realGift": 0,
     *   "realName": "string",
     *   "typeRemark": "string",
     *   "workCard": "string"
     * }
     */
    private Long id;
    private String accountId;
    private String accountType;
    private String emailAddress;
    /**
     * idCard, otherCard and workCard start as empty strings rather than null, so an unset card
     * field still reads as "" from its getter; the other String fields stay null until set.
     */
    private String idCard="";
    /**
     * isExchange and realGift are boxed Integers, so they stay null when never set rather than
     * reading 0.
     */
    private Integer isExchange;
    private String mediaName;
    private String mediaType;
    private String mediaTypeString;
    private String otherCard="";
    private Integer realGift;
    private String realName;
    private String typeRemark;
    private String workCard="";

    public String getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Returns null until setId is called, since id is a Long with no initial value.
     */
    public Long getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getIsExchange() {
        return isExchange;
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

    public Integer getRealGift() {
        return realGift;
    }

    public String getRealName() {
        return realName;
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

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Passing null here replaces the empty-string default, so getIdCard can then return null.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsExchange(Integer isExchange) {
        this.isExchange = isExchange;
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

    public void setRealGift(Integer realGift) {
        this.realGift = realGift;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTypeRemark(String typeRemark) {
        this.typeRemark = typeRemark;
    }

    /**
     * Like the other card setters, a null argument overrides the empty-string default.
     */
    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }
}
