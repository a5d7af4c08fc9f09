/*
 * Holds a vehicle's invoice-related details: vehicle type, identifiers, plate, purchase date,
 * dealer, contract owner and dealer region. FUEL_CAR (1) and ENERGY_CAR (2) give names to the type
 * codes in the field comment. The nine-argument constructor fills the core fields and leaves the
 * dealer code, contract phone and region fields null until their setters run. Dates and region
 * codes are kept as strings.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarOilDetailBean extends BaseEntity {

    /**
     * Compare getType() against these; type is a plain int and is not checked against them.
     */
    public static final int FUEL_CAR   = 1;
    public static final int ENERGY_CAR = 2;


    /**
     * 发票车辆类型 1-燃油车 2-新能源车
     */
    private int type;
    /**
     * Stays 0 unless set through the constructor or setCarId.
     */
    private long carId;

    /**
     * picUrl车正面照片地址
     */
    private String picUrl;

    /**
     * vinNumber车架号
     */
    private String vinNumber;

    /**
     * engineNumber 发动机编号
     */
    private String engineNumber;

    /**
     *  plateNumber 车牌号
     */
    private String plateNumber;

    /**
     *  buyTime 购车日期
     */
    private String buyTime;

    /**
     *  dealerName 经销商名称
     */
    private String dealerName;

    /**
     *  dealerCode String 经销商代码
     */
    private String dealerCode;

    /**
     *  contractName 签约车主
     */
    private String contractName;

    /**
     *  contractPhone签约车主手机号
     */
    private String contractPhone;

    /**
     *  provinceName经销商省
     */
    private String provinceName;

    /**
     *  cityName 经销商市
     */
    private String cityName;

    /**
     *  dealerProvinceId 经销商省代码
     */
    private String dealerProvinceId;

    /**
     *  dealerCityId 经销商市代码
     */
    private String dealerCityId;


    /**
     * Leaves type at 0, which matches neither FUEL_CAR nor ENERGY_CAR. All strings stay null until
     * set.
     */
    public CarOilDetailBean() {

    }


    /**
     * Does not set dealerCode, contractPhone, provinceName, cityName, dealerProvinceId or
     * dealerCityId; these stay null. buyTime is stored as given, with no date parsing.
     */
    public CarOilDetailBean(int type,
                            long carId,
                            String picUrl,
                            String vinNumber,
                            String engineNumber,
                            String plateNumber,
                            String buyTime,
                            String dealerName,
                            String contractName) {
        this.type = type;
        this.carId = carId;
        this.picUrl = picUrl;
        this.vinNumber = vinNumber;
        this.engineNumber = engineNumber;
        this.plateNumber = plateNumber;
        this.buyTime = buyTime;
        this.dealerName = dealerName;
        this.contractName = contractName;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public long getCarId() {
        return carId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    /**
     * The city code is a String, not a number, so it is returned exactly as stored, including any
     * leading zeros.
     */
    public String getDealerCityId() {
        return dealerCityId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    /**
     * Like the city code, the province code is kept as a String and returned unchanged.
     */
    public String getDealerProvinceId() {
        return dealerProvinceId;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Returns the raw code. Callers decide what any value other than 1 or 2 means.
     */
    public int  getType() {
        return type;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setDealerCityId(String dealerCityId) {
        this.dealerCityId = dealerCityId;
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

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Stores any int, including values outside FUEL_CAR and ENERGY_CAR.
     */
    public void setType(int  type) {
        this.type = type;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }
}
