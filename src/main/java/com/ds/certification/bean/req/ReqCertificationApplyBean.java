/*
 * Holds a certification record id and three image URL strings; only the default constructor
 * exists, so callers fill it through the setters after creating it.
 */
package com.ds.certification.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqCertificationApplyBean extends BaseEntity {

    /**
     * Primitive long, so it reads 0 rather than null until set, while the three URL fields stay
     * null until their setters run.
     */
    private long certRecordId;
    private String drivingLicenseUrl;
    private String idCardUrl;
    private String invoiceUrl;

    public long getCertRecordId() {
        return certRecordId;
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setCertRecordId(long certRecordId) {
        this.certRecordId = certRecordId;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
    }

    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }
}
