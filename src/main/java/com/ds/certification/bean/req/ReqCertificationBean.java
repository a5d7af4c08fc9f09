/*
 * Carries the owner, vehicle, dealer, emergency-contact and credential fields of a certification
 * request in one object built by its single eleven-argument constructor and adjustable afterward
 * through setters. No no-argument constructor is declared, so every instance has to pass all
 * eleven values up front, even where some are null.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqCertificationBean extends BaseEntity {

    private String carOwnerName;
    /**
     * carOwnerType is a primitive int and always holds a number, whereas credentialsType and
     * recordId are boxed and may hold null.
     */
    private int carOwnerType;
    private String credentialsNo;
    private Integer credentialsType;
    private String dealerCode;
    private String emergencyContactName;
    private String emergencyContactPhone;
    private String engineNo;
    private String linkMan;
    private Long recordId;
    private String vin;

    /**
     * The parameters run carOwnerType, carOwnerName, vin, engineNo, dealerCode, contact name,
     * contact phone, recordId, credentialsNo, credentialsType, linkMan, an order unlike the field
     * declarations. Many neighbours are Strings, so swapping two at a call site still compiles and
     * stores values in the wrong fields.
     */
    public ReqCertificationBean(int carOwnerType, String carOwnerName, String vin, String engineNo, String dealerCode,
                                String emergencyContactName,
                                String emergencyContactPhone, Long recordId, String credentialsNo, Integer credentialsType,
                                String linkMan) {
        this.carOwnerType = carOwnerType;
        this.carOwnerName = carOwnerName;
        this.vin = vin;
        this.engineNo = engineNo;
        this.dealerCode = dealerCode;
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactPhone = emergencyContactPhone;
        this.recordId = recordId;
        this.credentialsNo = credentialsNo;
        this.credentialsType = credentialsType;
        this.linkMan = linkMan;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public int getCarOwnerType() {
        return carOwnerType;
    }

    public String getCredentialsNo() {
        return credentialsNo;
    }

    /**
     * Returns the boxed Integer as stored, so a null passed to the constructor or setter reaches
     * the caller, and unboxing it to int there would throw.
     */
    public Integer getCredentialsType() {
        return credentialsType;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getLinkMan() {
        return linkMan;
    }

    /**
     * Like getCredentialsType, this returns the boxed Long unchanged, so null is possible here and
     * must be checked before unboxing.
     */
    public Long getRecordId() {
        return recordId;
    }

    public String getVin() {
        return vin;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public void setCarOwnerType(int carOwnerType) {
        this.carOwnerType = carOwnerType;
    }

    public void setCredentialsNo(String credentialsNo) {
        this.credentialsNo = credentialsNo;
    }

    public void setCredentialsType(Integer credentialsType) {
        this.credentialsType = credentialsType;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
