/*
 * Holds the user's profile summary as a BaseEntity: identity and contact strings, many int
 * counters, growth and level values, several boolean flags, an auth label and a title list. It
 * declares no constructor and only getters and setters. Each int therefore defaults to 0, each
 * boolean to false and each object field to null until it is set.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.TitleBean;
import com.ds.common.bean.UserAuthLabel;

import java.util.List;

/**
 * The boolean flags use is-prefixed getters (isHasAuthCar, isHasCertCar, isLogin), while every
 * other field uses a get-prefixed getter.
 */
public class MineBean extends BaseEntity {

    private String activityPic;
    private String address;
    /**
     * The counters such as articleCount, commentCount, fansCount and dynamicCount are primitive
     * ints. A count that was never set reads as 0 and cannot be told apart from a real zero.
     */
    private int articleCount;
    private String carModelName;
    private String carName;
    private String code;
    private int commentCount;
    private int fansCount;
    private int followCount;
    private int growthLevel;
    private int growthValue;
    /**
     * hasAuthCar and hasCertCar are primitive booleans, so a value that was never set reads as
     * false.
     */
    private boolean hasAuthCar;
    private boolean hasCertCar;
    private int integral;
    private int level;
    /**
     * login starts as false and changes only through setLogin.
     */
    private boolean login;
    private int messageCount;
    private String mobile;
    private String nickname;
    private int orderCount;
    private String partnerId;
    private int qaCount;
    private String realName;
    private int releaseCount;
    private int reserveCount;
    /**
     * sex and userType are plain ints with no named constants or range check here, so any value is
     * accepted.
     */
    private int sex;
    private String thumb;
    private int userCard;
    /**
     * userId is a long here, while PersonalPageBean stores its userId as an int. Casting a value
     * above Integer.MAX_VALUE (2147483647) from here into that field would wrap it to a negative
     * number.
     */
    private long userId;
    private int userType;
    private int dynamicCount;
    /**
     * userAuthLabel stays null until it is set, so callers must check it before reading from it.
     */
    private UserAuthLabel userAuthLabel;
    /**
     * 媒体认证状态
     */
    private String mediaCertificationStatus;

    /**
     * titleList is null until setTitleList runs, so to callers a missing list and an empty list
     * are different states.
     */
    private List<TitleBean> titleList;

    public String getActivityPic() {
        return activityPic;
    }

    public String getAddress() {
        return address;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarName() {
        return carName;
    }

    public String getCode() {
        return code;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLevel() {
        return level;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public int getQaCount() {
        return qaCount;
    }

    public String getRealName() {
        return realName;
    }

    public int getReleaseCount() {
        return releaseCount;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public int getSex() {
        return sex;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list are seen by
     * this bean.
     */
    public List<TitleBean> getTitleList() {
        return titleList;
    }

    public int getUserCard() {
        return userCard;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isHasAuthCar() {
        return hasAuthCar;
    }

    public boolean isHasCertCar() {
        return hasCertCar;
    }

    public boolean isLogin() {
        return login;
    }

    public void setActivityPic(String activityPic) {
        this.activityPic = activityPic;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setHasAuthCar(boolean hasAuthCar) {
        this.hasAuthCar = hasAuthCar;
    }

    public void setHasCertCar(boolean hasCertCar) {
        this.hasCertCar = hasCertCar;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setQaCount(int qaCount) {
        this.qaCount = qaCount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReleaseCount(int releaseCount) {
        this.releaseCount = releaseCount;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Stores the passed reference without copying it and accepts null. A later change the caller
     * makes to that list also changes what getTitleList returns.
     */
    public void setTitleList(List<TitleBean> titleList) {
        this.titleList = titleList;
    }

    public void setUserCard(int userCard) {
        this.userCard = userCard;
    }

    /**
     * Accepts any long, including 0 and negatives, without a check.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getMediaCertificationStatus() {
        return mediaCertificationStatus;
    }

    /**
     * Accepts null or any text, and no check against known status values is made here.
     */
    public void setMediaCertificationStatus(String mediaCertificationStatus) {
        this.mediaCertificationStatus = mediaCertificationStatus;
    }

    public UserAuthLabel getUserAuthLabel() {
        return userAuthLabel;
    }

    /**
     * Stores the reference as passed; passing null clears the label.
     */
    public void setUserAuthLabel(UserAuthLabel userAuthLabel) {
        this.userAuthLabel = userAuthLabel;
    }
}
