/*
 * Holds one car entry: plate, name, picture, identifiers (carId, recordId, vin, keyCode), the
 * owner's phone, and int status codes for approval and for Bluetooth and network grants. Several
 * boolean fields start with "is" and their setters drop it: isElectric and setElectric, isMyCar
 * and setMyCar. The nested GrantStatus constants give named ints for grant states.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarListBean extends BaseEntity {
    // 车牌号
    private String  carPlate;
    // 车名
    private String  carName;
    // 是否是新能源的车
    private boolean isEnergy;
    // 是否是电车
    private boolean isElectric;
    // 图片地址
    private String  picUrl;
    // 车辆ID
    private long    carId;
    // 是否为默认车辆
    private boolean defaultCar;
    // 车辆渠道
    private int     channel;
    /**
     * Kept separately from carId; CarUpdateBean also carries a recordId of the same long type. It
     * stays 0 unless set.
     */
    private long    recordId;
    // 车架号
    private String  vin;
    /**
     * Plain string with no getter-side processing; CarGrantUserBean has a field of the same name.
     */
    private String  keyCode;
    // 审核状态
    private int     approvalStatus;
    // 蓝牙授权状态
    private int     grantBluetoothStatus;
    // 网络授权状态
    private int     grantNetworkStatus;
    //手机号
    private String  tel;
    /**
     * 是否我的车主激活
     */
    private boolean isMyCar;

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public long getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Returns the raw int with no mapping; compare it against the GrantStatus constants where a
     * named state is needed.
     */
    public int getGrantBluetoothStatus() {
        return grantBluetoothStatus;
    }

    public int getGrantNetworkStatus() {
        return grantNetworkStatus;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getTel() {
        return tel;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Boolean getter for defaultCar, which has no "is" prefix in its field name, unlike the other
     * flags.
     */
    public boolean isDefaultCar() {
        return defaultCar;
    }

    public boolean isElectric() {
        return isElectric;
    }

    public boolean isEnergy() {
        return isEnergy;
    }

    /**
     * Getter and field share the name isMyCar, and the setter is setMyCar.
     */
    public boolean isMyCar() {
        return isMyCar;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDefaultCar(boolean defaultCar) {
        this.defaultCar = defaultCar;
    }

    public void setElectric(boolean electric) {
        isElectric = electric;
    }

    public void setEnergy(boolean energy) {
        isEnergy = energy;
    }

    public void setGrantBluetoothStatus(int grantBluetoothStatus) {
        this.grantBluetoothStatus = grantBluetoothStatus;
    }

    public void setGrantNetworkStatus(int grantNetworkStatus) {
        this.grantNetworkStatus = grantNetworkStatus;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setMyCar(boolean myCar) {
        isMyCar = myCar;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Defines 0, 1 and 3 only. A 2 stored in a status field matches none of these constants.
     */
    public static class GrantStatus {
        /**
         * 未授权
         */
        public static final int NONE = 0;
        /**
         * 已授权
         */
        public static final int GRANTED   = 1;
        /**
         * 已取消
         */
        public static final int CANCELLED = 3;

    }
}
