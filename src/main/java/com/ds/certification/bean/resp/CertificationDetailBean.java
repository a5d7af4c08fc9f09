/*
 * Carries the submitted certification record of a car and its owner: the owner's name and type,
 * the credential number and type, the dealer, the emergency contact, the engine number, VIN and
 * series id, and the identity card and driving licence image URLs. Each field has a plain getter
 * and setter. The nested CredentialsType holds the credential codes and turns a code into a
 * display label; nothing else in the class computes a value.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class CertificationDetailBean extends BaseEntity {

    private int auditState;
    private String carOwnerName;
    private int carOwnerType;
    private String credentialsNo;
    /**
     * Credential code as an int; CredentialsType.getTypeName accepts such a code and returns its
     * label.
     */
    private int credentialsType;
    private String dealerCode;
    private String dealerName;
    private String drivingLicenseUrl;
    private String emergencyContactName;
    private String emergencyContactPhone;
    private String engineNo;
    private long id;
    private String idCardUrl;
    private String linkMan;
    private long seriesId;
    private String vin;


    public int getAuditState() {
        return auditState;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public int getCarOwnerType() {
        return carOwnerType;
    }

    /**
     * Credential codes. Per the code comment, 0 is an unknown type and has no constant here.
     */
    public static class CredentialsType {
        public static final int ID_CARD = 1; /*0-未知类型，1-身份证*/
        public static final int OTHER = 4;    /*4-其它证件*/

        public static String getTypeName(int type) {
            // Starts empty, so any code without a case, such as 0 or 2, returns an empty string
            // rather than null.
            String typeName = "";
            // Matches only 1 and 4. For example, getTypeName(1) yields the identity card label and
            // getTypeName(4) yields the label for other credentials.
            switch (type) {
                case ID_CARD:
                    typeName = "身份证";
                    break;
                case OTHER:
                    typeName = "其他";
                    break;
            }
            return typeName;
        }
    }

    public String getCredentialsNo() {
        return credentialsNo;
    }

    public int getCredentialsType() {
        return credentialsType;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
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

    public long getId() {
        return id;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public long getSeriesId() {
        return seriesId;
    }

    public String getVin() {
        return vin;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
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

    public void setCredentialsType(int credentialsType) {
        this.credentialsType = credentialsType;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
