/*
 * Holds the detail record for one vehicle as plain mutable properties: the car's identifiers,
 * model and series, engine and VIN, its production, delivery and insurance dates, the dealer it is
 * tied to, and the owner's contact and document details. It extends BaseEntity and adds no logic.
 * Each getter returns the field as stored, and each setter overwrites it without checks, so a
 * value is whatever the last setter call or the mapping code put there. Fields never set keep Java
 * defaults: null for strings, 0 for numbers and false for flags.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

/**
 * 车辆详情
 */
public class GetCarDetailBean extends BaseEntity {
    /**
     * Address, city, province and zip are separate free-text strings, and nothing here keeps them
     * consistent with one another or with the dealer location fields.
     */
    private String address;
    /**
     * Every date-like field in this class is a raw string, so no format is parsed or checked, and
     * comparing two of them compares text, not time.
     */
    private String billDate;
    private String carImage;
    /**
     * A primitive boolean, so a value that was never set and an explicit false read the same
     * through isCertState.
     */
    private boolean certState;
    private String city;
    private String credentialsNo;
    private String credentialsType;
    /**
     * customerId, id, modelId and seriesId are primitive longs, so an id that was never set reads
     * as 0 rather than null, and callers cannot tell a missing id from a real 0.
     */
    private long customerId;
    /**
     * The dealer city and province ids are strings, unlike the long ids in this class, so they are
     * compared as text.
     */
    private String dealerCityId;
    private String dealerCityName;
    private String dealerCode;
    private String dealerName;
    private String dealerProvinceId;
    private String dealerProvinceName;
    /**
     * As with certState, a value that was never set reads as false through isDefaultFlag.
     */
    private boolean defaultFlag;
    private String deliveryDate;
    private String email;
    private String emergencyContactName;
    private String emergencyContactPhone;
    /**
     * A plain int with no range check that stays 0 until set; in the list beans the value 2
     * together with channel 1 makes isElectric true, but this class has no such helper.
     */
    private int energyType;
    private String engineNo;
    private long id;
    private String insuranceEndDate;
    private String insuranceStartDate;
    private String licenseNo;
    private String linkMan;
    /**
     * modelCode and modelId are stored independently, and nothing here keeps the two in step.
     */
    private String modelCode;
    private long modelId;
    private String modelName;
    private String otherLinkWay;
    private String phone;
    private String productionDate;
    private String province;
    /**
     * Stored apart from billDate; neither setter touches the other field.
     */
    private String pstBillDate;
    private long seriesId;
    private String seriesName;
    /**
     * Free text rather than a fixed set of values, so any string, including null, is accepted.
     */
    private String sex;
    /**
     * tel and phone are separate fields with separate setters, so setting one leaves the other
     * unchanged.
     */
    private String tel;
    private String vin;
    private String zip;

    public String getAddress() {
        return address;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getCity() {
        return city;
    }

    public String getCredentialsNo() {
        return credentialsNo;
    }

    public String getCredentialsType() {
        return credentialsType;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getDealerCityId() {
        return dealerCityId;
    }

    public String getDealerCityName() {
        return dealerCityName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerProvinceId() {
        return dealerProvinceId;
    }

    public String getDealerProvinceName() {
        return dealerProvinceName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getEmail() {
        return email;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public int getEnergyType() {
        return energyType;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public long getId() {
        return id;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public String getInsuranceStartDate() {
        return insuranceStartDate;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getModelCode() {
        return modelCode;
    }

    public long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getOtherLinkWay() {
        return otherLinkWay;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public String getProvince() {
        return province;
    }

    public String getPstBillDate() {
        return pstBillDate;
    }

    public long getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getVin() {
        return vin;
    }

    public String getZip() {
        return zip;
    }

    /**
     * The boolean getters use the is prefix, so JavaBeans introspection reports these properties
     * as certState and defaultFlag, matching the field names.
     */
    public boolean isCertState() {
        return certState;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    /**
     * Setters store the argument as given, including null or empty strings, with no trimming or
     * validation.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public void setCertState(boolean certState) {
        this.certState = certState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCredentialsNo(String credentialsNo) {
        this.credentialsNo = credentialsNo;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDealerCityId(String dealerCityId) {
        this.dealerCityId = dealerCityId;
    }

    public void setDealerCityName(String dealerCityName) {
        this.dealerCityName = dealerCityName;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerProvinceId(String dealerProvinceId) {
        this.dealerProvinceId = dealerProvinceId;
    }

    public void setDealerProvinceName(String dealerProvinceName) {
        this.dealerProvinceName = dealerProvinceName;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    public void setInsuranceStartDate(String insuranceStartDate) {
        this.insuranceStartDate = insuranceStartDate;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOtherLinkWay(String otherLinkWay) {
        this.otherLinkWay = otherLinkWay;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPstBillDate(String pstBillDate) {
        this.pstBillDate = pstBillDate;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

}
