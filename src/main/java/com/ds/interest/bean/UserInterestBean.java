/*
 * Holds a user's interest record: location, dealer, selected circle and hobby id lists and a car
 * configuration id. It is the type the detail endpoint returns and the body posted to the staging
 * and create endpoints, with plain getters and setters and no checks on any value.
 */
package com.ds.interest.bean;

import java.util.List;

public class UserInterestBean{
    private String cityCode;
    private String cityName;
    /**
     * The creation time is kept as an unparsed string.
     */
    private String createTime;
    private String dealerCode;
    private String dealerName;
    /**
     * The record id is an int, while carConfigId is a long.
     */
    private int id;
    /**
     * The boolean getters and setters keep the Is of the field name, as in getIsNewUser.
     */
    private boolean isNewUser;
    private boolean isPushCrm;
    private String mobile;
    private String provinceCode;
    private String provinceName;
    private String seriesName;
    /**
     * Both id lists stay null until set or filled from a response, so callers must handle null as
     * well as empty.
     */
    private List<Long> circleList;
    private List<Long> hobbyList;
    /**
     * Stays 0 when no car configuration is set, since a primitive cannot be null.
     */
    private long carConfigId;

    public long getCarConfigId() {
        return carConfigId;
    }

    public List<Long> getCircleList() {
        return circleList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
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

    public List<Long> getHobbyList() {
        return hobbyList;
    }

    public int getId() {
        return id;
    }

    public boolean getIsNewUser() {
        return isNewUser;
    }

    public boolean getIsPushCrm() {
        return isPushCrm;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setCarConfigId(long carConfigId) {
        this.carConfigId = carConfigId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show in this bean.
     */
    public void setCircleList(List<Long> circleList) {
        this.circleList = circleList;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setHobbyList(List<Long> hobbyList) {
        this.hobbyList = hobbyList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setIsPushCrm(boolean pushCrm) {
        isPushCrm = pushCrm;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
