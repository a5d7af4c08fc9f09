/*
 * The user profile kept locally: identity, contact, car, certification, growth, label, titles,
 * partner id and sex. Most fields have both a getter and a setter. sex and partnerId have only
 * getters, so code using setters cannot change them.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 本地缓存的用户信息
 */
public class UserInfoCacheBean extends BaseEntity {
    private long userId;
    private String nickname;
    private String avatarUrl;
    private String phone;
    private String realName;
    private String address;
    private String carName;
    private String carModelName;
    /**
     * This is false until set through setHasCertCar.
     */
    private boolean hasCertCar;
    /**
     * This is 0 until set.
     */
    private int userType;
    /**
     * growthLevel and growthValue are stored and set independently; neither is derived from the
     * other.
     */
    private int growthLevel;
    private int growthValue;
    private UserAuthLabel userAuthLabel;
    /**
     * This is written with the full java.util.List name because the file imports no List.
     */
    private java.util.List<TitleBean> titleList;
    /**
     * There is no setter for this field, so only getPartnerId reads it.
     */
    private String partnerId;
    /** 性别：1 男，2 女 */
    private int sex;

    /**
     * This returns 0 when sex was never filled in, which is neither of the two documented values.
     */
    public int getSex() {
        return sex;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * The primitive long stays 0 until this is called.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public boolean isHasCertCar() {
        return hasCertCar;
    }

    public void setHasCertCar(boolean hasCertCar) {
        this.hasCertCar = hasCertCar;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public UserAuthLabel getUserAuthLabel() {
        return userAuthLabel;
    }

    /**
     * The label object is stored as given.
     */
    public void setUserAuthLabel(UserAuthLabel userAuthLabel) {
        this.userAuthLabel = userAuthLabel;
    }

    public java.util.List<TitleBean> getTitleList() {
        return titleList;
    }

    /**
     * The list reference is stored as given.
     */
    public void setTitleList(java.util.List<TitleBean> titleList) {
        this.titleList = titleList;
    }

    /**
     * This returns null if partnerId was never filled in.
     */
    public String getPartnerId() {
        return partnerId;
    }
}
