/*
 * Describes one vehicle owned by the user: ids, VIN, licence number, series and image, the audit
 * and Bluetooth binding states, and whether a completion link should be offered. Every member
 * except isElectric is a plain accessor with no checks, and unset fields keep Java defaults.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class MyCarListBean extends BaseEntity {

    private String addDataUrl;//完善资料H5跳转地址
    private boolean addDataEnable;//完善资料按钮是否显示
    /**
     * An auditState that was never set reads as 0, which is not one of the three listed values.
     */
    private int auditState;//审核状态 1:待审核，2：审核通过，3：审核失败
    /**
     * Likewise, the default of 0 is neither 1 nor 2.
     */
    private int btStatus;//蓝牙是否已经成功绑定 1:已绑定，2：未绑定
    private long carId;//车辆id
    private int channel;//渠道 1蓝牙车机，2远控，3必游
    /**
     * Reads false through isDefaultFlag until it is set.
     */
    private boolean defaultFlag;
    private int energyType;
    private String licenseNo;
    private long recordId;
    private long seriesId;
    private String seriesName;
    private String vehicleImage;
    private String vin;

    public String getAddDataUrl() {
        return addDataUrl;
    }

    public int getAuditState() {
        return auditState;
    }

    public int getBtStatus() {
        return btStatus;
    }

    public long getCarId() {
        return carId;
    }

    public int getChannel() {
        return channel;
    }

    public int getEnergyType() {
        return energyType;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public long getRecordId() {
        return recordId;
    }

    public long getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public String getVin() {
        return vin;
    }

    public boolean isAddDataEnable() {
        return addDataEnable;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    /**
     * Follows the same rule as GrantCarListBean.isElectric: true only for energyType 2 together
     * with channel 1, so energyType 2 with channel 2 gives false. It reads the current fields on
     * each call.
     */
    public boolean isElectric() {
        return this.energyType == 2 && this.channel == 1;//纯电且蓝牙渠道
    }

    /**
     * addDataEnable and addDataUrl are set independently, and nothing here requires a non-null URL
     * when the flag is true.
     */
    public void setAddDataEnable(boolean addDataEnable) {
        this.addDataEnable = addDataEnable;
    }

    public void setAddDataUrl(String addDataUrl) {
        this.addDataUrl = addDataUrl;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setBtStatus(int btStatus) {
        this.btStatus = btStatus;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
