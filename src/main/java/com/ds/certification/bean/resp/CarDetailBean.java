/*
 * Carries the details of one vehicle bound to the user as a response object, with plain getters
 * and setters over its fields plus a few checks derived from them. The int status fields hold
 * codes from the nested constant classes: remoteAuthStatus and btAuthStatus use
 * AuthorizationStatus, simCertStatus uses SimCertStatus, energyType uses CarEnergyType, channel
 * uses ChannelType, and type and bindType are compared with CarType. getAuthMethod,
 * supportControlMethod, isElectric, isLing, isTsp and needAuthName read only stored fields, so
 * they reflect whatever the setters last wrote and need no particular call order. Fields that are
 * never set keep the Java defaults: 0 for numbers, false for booleans and null for strings.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.enums.ControlMethodEnum;

import java.util.ArrayList;
import java.util.List;

public class CarDetailBean extends BaseEntity {

    private String alias;
    private int auditState;
    private long authId;
    private int bindFrom;
    private int bindType;
    /**
     * AuthorizationStatus code for Bluetooth control; only AUTH_GRANTED (2) counts as a grant in
     * getAuthMethod and supportControlMethod, so the pending value 1 is treated exactly like the
     * default 0.
     */
    private int btAuthStatus;
    private int canUpgradeCarSys;
    private long carId;
    private String carSysVersion;
    /**
     * ChannelType code: 0 makes isLing true, 2, 3 or 4 make isTsp true, and 1 is the only channel
     * for which isElectric can be true. A bean whose channel was never set reads 0 and so reports
     * isLing.
     */
    private int channel;
    private String createTime;
    private String dealerCode;
    private String dealerName;
    private String deliveryDate;
    private boolean defaultFlag;
    /**
     * CarEnergyType code; the default 0 matches neither FUEL nor ELECTRIC, so an unset value makes
     * isElectric false.
     */
    private int energyType;
    private String iccid;
    private long id;
    private String licenseNo;
    private int pinStatus;
    private String realNameAuthUrl;
    private long recordId;
    /**
     * AuthorizationStatus code for remote control, read by the same rule as btAuthStatus.
     */
    private int remoteAuthStatus;
    private long seriesId;
    private String seriesName;
    /**
     * SimCertStatus code; needAuthName reacts only to CERT_PENDING (1) and CERT_REVIEWING (4), and
     * the default 0 is the code described as already real-named.
     */
    private int simCertStatus;
    private int simProvider;
    /**
     * Compared with CarType.PRIVATE_CAR in needAuthName, where either this or bindType matching is
     * enough.
     */
    private int type;
    private String vehicleImage;
    private String vehicleImage45;
    private String dealerShortName;
    private int refId;

    private int x9ePinMode;
    private int x9eVehicleNum;

    private String bluetoothExpireTime;
    private String remoteExpireTime;
    private boolean durationEnable;
    private int duration;
    private boolean hasEmergencyContact;//是否设置紧急联系人
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String vin;
    private String engineNo;
    private String emergencyContactName;
    private String emergencyContactPhone;
    private boolean isRealNameRisk;
    private boolean isNewSim;
    private int hasBtCapability;//是否有蓝牙能力 0-否  1-是
    private int urgencyStatus;//是否有紧急次数限制 0-否  1-是
    private String urgencyPhone;//紧急呼叫号码
    private int vehicleOrder;


    public static class BlueToothActiveStatus {
        public static final int BT_INACTIVE = 0;  /*蓝牙未激活*/
        public static final int BT_ACTIVE = 1;    /*蓝牙已激活*/
    }

    public String getAlias() {
        return alias;
    }

    public int getAuditState() {
        return auditState;
    }

    public long getAuthId() {
        return authId;
    }


    /*
    车辆远控鉴权管理
     */

    public ControlMethodEnum getAuthMethod() {
        // Returns one method, testing the combined grant first so that a car with both grants
        // never falls into the remote-only or Bluetooth-only branch. For example, remoteAuthStatus
        // 2 and btAuthStatus 2 give ENABLE_ALL_CONTROL, while remoteAuthStatus 2 and btAuthStatus
        // 1 give ENABLE_REMOTE_CONTROL.
        if (remoteAuthStatus == AuthorizationStatus.AUTH_GRANTED && btAuthStatus == AuthorizationStatus.AUTH_GRANTED) {
            return ControlMethodEnum.ENABLE_ALL_CONTROL;
        } else if (remoteAuthStatus == AuthorizationStatus.AUTH_GRANTED) {
            return ControlMethodEnum.ENABLE_REMOTE_CONTROL;
        } else if (btAuthStatus == AuthorizationStatus.AUTH_GRANTED) {
            return ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL;
        }
        // Reached when neither status equals AUTH_GRANTED, including the pending value 1 and the
        // unset default 0.
        return ControlMethodEnum.NULL_CONTROL;
    }


    /**
     * 0-通过系列，1-通过绑定车,2-通过四要素
     */
    public int getBindFrom() {
        return bindFrom;
    }

    /*资产类型，0 - 未知，1 - 车辆，2 - 运营车*/
    public int getBindType() {
        return bindType;
    }

    public int getBtAuthStatus() {
        return btAuthStatus;
    }

    public int getCanUpgradeCarSys() {
        return canUpgradeCarSys;
    }

    public long getCarId() {
        return carId;
    }

    public String getCarSysVersion() {
        return carSysVersion;
    }

    public int getChannel() {
        return channel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public int getEnergyType() {
        return energyType;
    }

    public String getIccid() {
        return iccid;
    }

    public long getId() {
        return id;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public int getPinStatus() {
        return pinStatus;
    }

    public String getRealNameAuthUrl() {
        return realNameAuthUrl;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getRemoteAuthStatus() {
        return remoteAuthStatus;
    }


    public long getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getSimCertStatus() {
        return simCertStatus;
    }

    public int getSimProvider() {
        return simProvider;
    }

    public int getType() {
        return type;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public String getVehicleImage45() {
        return vehicleImage45;
    }

    public String getDealerShortName() {
        return dealerShortName;
    }

    public int getRefId() {
        return refId;
    }


    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setAuthId(long authId) {
        this.authId = authId;
    }

    public void setBindFrom(int bindFrom) {
        this.bindFrom = bindFrom;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public void setBtAuthStatus(int btAuthStatus) {
        this.btAuthStatus = btAuthStatus;
    }

    public void setCanUpgradeCarSys(int canUpgradeCarSys) {
        this.canUpgradeCarSys = canUpgradeCarSys;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCarSysVersion(String carSysVersion) {
        this.carSysVersion = carSysVersion;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setPinStatus(int pinStatus) {
        this.pinStatus = pinStatus;
    }

    public void setRealNameAuthUrl(String realNameAuthUrl) {
        this.realNameAuthUrl = realNameAuthUrl;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRemoteAuthStatus(int remoteAuthStatus) {
        this.remoteAuthStatus = remoteAuthStatus;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSimCertStatus(int simCertStatus) {
        this.simCertStatus = simCertStatus;
    }

    public void setSimProvider(int simProvider) {
        this.simProvider = simProvider;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public void setVehicleImage45(String vehicleImage45) {
        this.vehicleImage45 = vehicleImage45;
    }

    public void setDealerShortName(String dealerShortName) {
        this.dealerShortName = dealerShortName;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public int getX9ePinMode() {
        return x9ePinMode;
    }

    public void setX9ePinMode(int x9ePinMode) {
        this.x9ePinMode = x9ePinMode;
    }

    public int getX9eVehicleNum() {
        return x9eVehicleNum;
    }

    public void setX9eVehicleNum(int x9eVehicleNum) {
        this.x9eVehicleNum = x9eVehicleNum;
    }

    public String getBluetoothExpireTime() {
        return bluetoothExpireTime;
    }

    public void setBluetoothExpireTime(String bluetoothExpireTime) {
        this.bluetoothExpireTime = bluetoothExpireTime;
    }

    public String getRemoteExpireTime() {
        return remoteExpireTime;
    }

    public void setRemoteExpireTime(String remoteExpireTime) {
        this.remoteExpireTime = remoteExpireTime;
    }

    public boolean isDurationEnable() {
        return durationEnable;
    }

    public void setDurationEnable(boolean durationEnable) {
        this.durationEnable = durationEnable;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isHasEmergencyContact() {
        return hasEmergencyContact;
    }

    public void setHasEmergencyContact(boolean hasEmergencyContact) {
        this.hasEmergencyContact = hasEmergencyContact;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public boolean isRealNameRisk() {
        return isRealNameRisk;
    }

    public void setIsRealNameRisk(boolean realNameRisk) {
        isRealNameRisk = realNameRisk;
    }

    public boolean isNewSim() {
        return isNewSim;
    }

    public void setNewSim(boolean newSim) {
        isNewSim = newSim;
    }

    public int getHasBtCapability() {
        return hasBtCapability;
    }

    public void setHasBtCapability(int hasBtCapability) {
        this.hasBtCapability = hasBtCapability;
    }

    public int getUrgencyStatus() {
        return urgencyStatus;
    }

    public void setUrgencyStatus(int urgencyStatus) {
        this.urgencyStatus = urgencyStatus;
    }

    public String getUrgencyPhone() {
        return urgencyPhone;
    }

    public void setUrgencyPhone(String urgencyPhone) {
        this.urgencyPhone = urgencyPhone;
    }

    public int getVehicleOrder() {
        return vehicleOrder;
    }

    public void setVehicleOrder(int vehicleOrder) {
        this.vehicleOrder = vehicleOrder;
    }

    /**
     * Codes for remoteAuthStatus and btAuthStatus; in this class only AUTH_GRANTED unlocks a
     * control method, and AUTH_PENDING does not.
     */
    public static class AuthorizationStatus {
        public static final int AUTH_NONE = 0;    //未授权
        public static final int AUTH_PENDING = 1; //生效中
        public static final int AUTH_GRANTED = 2; //已授权
    }

    /**
     * Transfer and audit state codes running from -2 to 6; the two negative codes mark cars that
     * are not transfer cars, per their comments.
     */
    public static class CertifyStatus {

        public static final int CERTIFY_MINUS_TWO = -2;  //非过户车辆,且非直接拥有人
        public static final int CERTIFY_MINUS_ONE = -1;  //非过户车辆，且非TSP
        public static final int CERTIFY_NONE = 0;    //未过户，资产管理中车辆申请绑定调用该状态
        public static final int CERTIFY_ONE = 1;    //待过户 - 尚未提交过户
        public static final int CERTIFY_TWO = 2;  //过户驳回 - 过户被拒绝，需重新提交
        public static final int CERTIFY_THREE = 3;    //待审核
        public static final int CERTIFY_FOUR = 4;  //审核驳回- 审核被拒绝，需重新提交
        public static final int CERTIFY_FIVE = 5;    //过户成功
        public static final int CERTIFY_SIX = 6;    //过户过期
    }

    /**
     * Energy codes compared with energyType; only ELECTRIC takes part in isElectric.
     */
    public static class CarEnergyType {
        public static final int FUEL = 1;       /*车加油*/
        public static final int ELECTRIC = 2;   /*车充电*/
    }

    /**
     * True only when the energy code is ELECTRIC (2) and the channel is CHANNEL_ONE (1) at the
     * same time. For example, energyType 2 with channel 3 gives false, and energyType 1 with
     * channel 1 also gives false. CertificationResultBean.isElectric applies the same rule to its
     * own fields.
     */
    public boolean isElectric() {
        if (energyType == CarEnergyType.ELECTRIC && channel == ChannelType.CHANNEL_ONE) {
            return true;
        }
        return false;
    }

    /**
     * Channel codes 0 to 4; isLing accepts 0 and isTsp accepts 2, 3 and 4, so any value outside 0
     * to 4 makes both false.
     */
    public static class ChannelType {
        public static final int CHANNEL_ZERO = 0;
        public static final int CHANNEL_ONE = 1;
        public static final int CHANNEL_TWO = 2;
        public static final int CHANNEL_THREE = 3;
        public static final int CHANNEL_FOUR = 4;
    }

    public boolean isLing() {
        // Only channel 0 qualifies, which an unset channel field also satisfies.
        if (channel == ChannelType.CHANNEL_ZERO) {
            return true;
        }
        return false;
    }

    public boolean isTsp() {
        // Channel 1 returns false both here and in isLing, so isTsp is not simply the negation of
        // isLing.
        if (channel == ChannelType.CHANNEL_THREE || channel == ChannelType.CHANNEL_TWO || channel == ChannelType.CHANNEL_FOUR) {
            return true;
        }
        return false;
    }

    /**
     * 判断车辆绑定前后,用户能不能进行实名认证
     * 私家车绑定前没有sim卡证信息
     * 批量授权的车辆没有sim卡实名信息
     *
     * @return 是否需要实名认证
     */
    public boolean needAuthName() {
        // Either the asset type or the bind type equal to PRIVATE_CAR (1) satisfies the first
        // half, and the SIM status must then be CERT_PENDING or CERT_REVIEWING. For example, type
        // 2, bindType 1 and simCertStatus 4 give true, while a simCertStatus of 2 (failed) or 3
        // (passed) gives false whatever the type.
        return (getType() == CarType.PRIVATE_CAR || getBindType() == CarType.PRIVATE_CAR) &&
                (getSimCertStatus() == SimCertStatus.CERT_PENDING ||
                        getSimCertStatus() == SimCertStatus.CERT_REVIEWING);
    }

    /*用户车辆资产管理类型 1-私家车, 2-商用车*/
    public static class CarType {
        /**
         * These values are compared against both type and bindType in needAuthName, and only
         * PRIVATE_CAR is checked there; COMMERCIAL_CAR never makes that method true.
         */
        public static final int PRIVATE_CAR = 1;
        public static final int COMMERCIAL_CAR = 2;
    }

    public static class SimCertStatus {
        /**
         * Values stored in simCertStatus; only 1 and 4 lead needAuthName to request real-name
         * authentication.
         */
        public static final int CERT_NONE = 0;     /* sim卡已实名*/
        public static final int CERT_PENDING = 1;  /*未实名 - 如果无能力实名则不可再做实名操作*/
        public static final int CERT_FAILED = 2;   /*实名失败 - 如果无能力实名则不可再做实名操作*/
        public static final int CERT_PASSED = 3;   /* 实名通过 - 适用于无sim卡信息的车辆*/
        public static final int CERT_REVIEWING = 4; /*实名审核*/
    }

    /* sim卡运营商 */
    public static class SimProvider {
        public static final int PROVIDER_NONE = 0;    /*未测试*/
        public static final int PROVIDER_ONE = 1;  /*联通*/
    }

    /* 判断是否支持远控与蓝牙 */

    public boolean supportControlMethod(ControlMethodEnum cme) {
        // Collects every method that the grants allow, rather than the single best one that
        // getAuthMethod returns. A fresh list is built on each call, so later setter calls are
        // always picked up.
        List<ControlMethodEnum> supports = new ArrayList<ControlMethodEnum>();
        if (remoteAuthStatus == AuthorizationStatus.AUTH_GRANTED && btAuthStatus == AuthorizationStatus.AUTH_GRANTED) {
            supports.add(ControlMethodEnum.ENABLE_ALL_CONTROL);
        }
        // These are separate if statements, not an else-if chain, so a combined grant also adds
        // each single method. With both statuses at 2, the list holds all three values, and asking
        // for ENABLE_REMOTE_CONTROL alone still returns true.
        if (remoteAuthStatus == AuthorizationStatus.AUTH_GRANTED) {
            supports.add(ControlMethodEnum.ENABLE_REMOTE_CONTROL);
        }
        if (btAuthStatus == AuthorizationStatus.AUTH_GRANTED) {
            supports.add(ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL);
        }

        // NULL_CONTROL is never added, so asking about it returns false. A null argument also
        // returns false, because the list holds no nulls.
        return supports.contains(cme);
    }
}
