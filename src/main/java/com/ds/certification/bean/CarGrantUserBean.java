/*
 * Holds one authorization entry, which CarUserAdapter renders. permitType and permitStatus are
 * plain ints that callers compare with the nested PermitType and PermitStatus constants. The
 * setters store any int unchanged, so an unlisted value falls to whatever default branch the
 * reader has.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarGrantUserBean extends BaseEntity {

    /**
     * Stays 0 unless setPermitId is called, because neither constructor sets it.
     */
    private long permitId;
    private String vehicleImage;
    private String keyCode;
    /**
     * 目标用户
     */
    private String uerTarget;
    /**
     * 生效时间
     */
    private String startTime;
    /**
     * 失效时间
     */
    private String endTime;
    /**
     * 权限类型 1-互联网授权 2-蓝牙授权
     */
    private int permitType;
    /**
     * 权限有效状态 0-无（其他授权次数失效）1-正常  2-过期  3-取消
     * <p>
     * 代码层面定义成常量
     */
    private int permitStatus;

    public CarGrantUserBean() {

    }

    /**
     * Sets the five display fields only. permitId stays 0, and vehicleImage and keyCode stay null.
     */
    public CarGrantUserBean(String uerTarget,
                            String startTime,
                            String endTime,
                            int permitType,
                            int permitStatus) {
        this.uerTarget = uerTarget;
        this.startTime = startTime;
        this.endTime = endTime;
        this.permitType = permitType;
        this.permitStatus = permitStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getPermitId() {
        return permitId;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public int getPermitStatus() {
        return permitStatus;
    }

    public int getPermitType() {
        return permitType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUerTarget() {
        return uerTarget;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPermitId(long permitId) {
        this.permitId = permitId;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setPermitStatus(int permitStatus) {
        this.permitStatus = permitStatus;
    }

    public void setPermitType(int permitType) {
        this.permitType = permitType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUerTarget(String uerTarget) {
        this.uerTarget = uerTarget;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    /**
     * 权限类型
     */
    public static class PermitType {
        /**
         * Matches the field comment's 1 for internet and 2 for Bluetooth. CarUserAdapter checks
         * only BLUETOOTH and treats every other value like NETWORK.
         */
        public static final int BLUETOOTH = 2;
        public static final int NETWORK   = 1;
    }

    /**
     * 权限状态
     */
    public static class PermitStatus {
        /**
         * Mirrors the field comment's codes 0 to 3. CarUserAdapter's default branch shows any
         * other value as expired.
         */
        public static final int NONE      = 0;
        public static final int NORMAL    = 1;
        public static final int EXPIRED   = 2;
        public static final int CANCELLED = 3;
    }

}
