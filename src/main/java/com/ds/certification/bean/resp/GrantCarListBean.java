/*
 * Describes one vehicle granted to the user. It combines the car's identity (VIN, licence number,
 * series, image) with grant state split into separate Bluetooth and remote entries, each with its
 * own id and status. Apart from plain accessors, its only logic is isElectric, which derives a
 * flag from energyType and channel. Three nested holder classes define groups of int constants.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 授权车辆列表
 */
public class GrantCarListBean extends BaseEntity {

    private String alias;
    private int authType;
    private int bindFrom;
    /**
     * btAuthId/btAuthStatus and remoteAuthId/remoteAuthStatus are independent pairs; setting one
     * pair leaves the other unchanged, so an entry can carry both.
     */
    private long btAuthId;
    private int btAuthStatus;
    /**
     * channel and energyType are the two ints read by isElectric; both default to 0, so isElectric
     * is false until they are set.
     */
    private int channel;
    private boolean defaultFlag;
    private int energyType;
    private long id;
    private String idname;
    private String keyCode;
    private String licenseNo;
    private long recordId;
    private long remoteAuthId;
    private int remoteAuthStatus;
    private long seriesId;
    private String seriesName;
    private String tel;
    private String vehicleImage;
    private String vin;

    public String getAlias() {
        return alias;
    }

    public int getAuthType() {
        return authType;
    }

    public int getBindFrom() {
        return bindFrom;
    }

    public long getBtAuthId() {
        return btAuthId;
    }

    public int getBtAuthStatus() {
        return btAuthStatus;
    }

    public int getChannel() {
        return channel;
    }

    public int getEnergyType() {
        return energyType;
    }

    public long getId() {
        return id;
    }

    public String getIdname() {
        return idname;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public long getRecordId() {
        return recordId;
    }

    public long getRemoteAuthId() {
        return remoteAuthId;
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

    public String getTel() {
        return tel;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public String getVin() {
        return vin;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    /**
     * True only when both conditions hold: energyType 2 with channel 1 gives true, while
     * energyType 2 with channel 3, or energyType 1 with channel 1, gives false. The result is
     * recomputed on each call, so it reflects later setter calls.
     */
    public boolean isElectric() {
        return this.energyType == 2 && this.channel == 1;//纯电动且是蓝牙车机渠道
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setBindFrom(int bindFrom) {
        this.bindFrom = bindFrom;
    }

    public void setBtAuthId(long btAuthId) {
        this.btAuthId = btAuthId;
    }

    public void setBtAuthStatus(int btAuthStatus) {
        this.btAuthStatus = btAuthStatus;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setIdname(String idname) {
        this.idname = idname;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRemoteAuthId(long remoteAuthId) {
        this.remoteAuthId = remoteAuthId;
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

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * These are plain int constants, not an enum, so an int field can still hold any value; as
     * static finals they are inlined into the code that uses them, so changing a value means
     * recompiling that code too.
     */
    public static class TieSources {
        public static final int SOURCE_1 = 1;
        public static final int SOURCE_2 = 2;
        public static final int SOURCE_3 = 3;
    }

    /**
     * Follows the same pattern as TieSources: two int constants and no methods.
     */
    public static class ControlType {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
    }

    /**
     * 授权状态
     */
    public static class GetGrantStatus {
        /* 0 对方未授权收到的授权信息 1 对方授权成功 2 对方取消授权*/
        public static final int STATUS_0 = 0;
        /**
         * The status values are consecutive ints starting at 0, which is also Java's default for
         * an int that was never set, so such an int compares equal to STATUS_0.
         */
        public static final int STATUS_1 = 1;
        public static final int STATUS_2 = 2;
    }

}
