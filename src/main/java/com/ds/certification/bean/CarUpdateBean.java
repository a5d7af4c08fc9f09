package com.ds.certification.bean;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * Carries a record update: plate number, dealer code, emergency contact name and phone, and
 * recordId. It extends RsaAesEncryptBean. The only constructor takes all five values, so no
 * instance exists without them.
 */
public class CarUpdateBean extends RsaAesEncryptBean {

    private String licenseNo;

    private String dealerCode;

    private String emergencyContactName;

    private String emergencyContactPhone;

    private long recordId;

    /**
     * recordId comes first, followed by four Strings. The two contact arguments are adjacent
     * Strings, so swapping them still compiles and silently exchanges the name and the phone.
     */
    public CarUpdateBean(long recordId, String licenseNo,
                         String dealerCode, String emergencyContactName,
                         String emergencyContactPhone) {
        this.licenseNo = licenseNo;
        this.dealerCode = dealerCode;
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactPhone = emergencyContactPhone;
        this.recordId = recordId;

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

    public long getRecordId() {
        return recordId;
    }

    public String getLicenseNo() {
        return licenseNo;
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

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
