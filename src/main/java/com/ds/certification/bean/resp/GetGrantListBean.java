/*
 * Holds a grant list response: a vehicle image string and a list of GrantList entries, each
 * describing one grant with its target mobile, type, status, times and ids. Every member is a
 * plain getter or setter with no checks. The list is null until set and is stored by reference,
 * not copied.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * @Description: 获取授权列表
 */
public class GetGrantListBean extends BaseEntity {

    private List<GrantList> list;
    private String vehicleImage;

    public List<GrantList> getList() {
        return list;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setList(List<GrantList> list) {
        this.list = list;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    /**
     * A non-static inner class, so each GrantList instance carries a hidden reference to an
     * enclosing GetGrantListBean. It can only be constructed through such an instance, as
     * outer.new GrantList(), and its constructor takes that outer instance as an implicit
     * parameter.
     */
    public class GrantList extends BaseEntity {
        private String authDstMobile;
        /**
         * authType and status are plain ints with no range check and read 0 until set.
         */
        private int authType;
        /**
         * carId, id, seriesId and userId are primitive longs, so a missing value reads as 0 rather
         * than null.
         */
        private long carId;
        /**
         * createTime and expireTime are raw strings; nothing here parses them or checks that the
         * expiry comes after the creation.
         */
        private String createTime;
        private String expireTime;
        private long id;
        private String keyCode;
        private long seriesId;
        private int status;
        private long userId;
        private String vin;

        public String getAuthDstMobile() {
            return authDstMobile;
        }

        public int getAuthType() {
            return authType;
        }

        public long getCarId() {
            return carId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public long getId() {
            return id;
        }

        public String getKeyCode() {
            return keyCode;
        }

        public long getSeriesId() {
            return seriesId;
        }

        public int getStatus() {
            return status;
        }

        public long getUserId() {
            return userId;
        }

        public String getVin() {
            return vin;
        }

        public void setAuthDstMobile(String authDstMobile) {
            this.authDstMobile = authDstMobile;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public void setCarId(long carId) {
            this.carId = carId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setKeyCode(String keyCode) {
            this.keyCode = keyCode;
        }

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
