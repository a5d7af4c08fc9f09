/*
 * Holds the data for a user's personal page as a BaseEntity: name, avatar, signature, car name,
 * counters, growth values, state, user id, an auth label and a title list. Only getters and
 * setters are declared, with no constructor, so the ints start at 0 and the object fields at null.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.TitleBean;
import com.ds.common.bean.UserAuthLabel;

import java.util.List;

/**
 * @Description: 个人主页
 */
public class PersonalPageBean extends BaseEntity {

    private String carName;
    private int fansNum;
    private int followNum;
    private int growthLevel;
    private int growthValue;
    private String nickname;
    private int praiseNum;
    /**
     * registerDayNum is an int day count taken as given; this class does not compute it from any
     * date.
     */
    private int registerDayNum;
    private String remarkName;
    private String signature;
    /**
     * state and userType are plain ints with no named constants here, so any value is stored.
     */
    private int state;
    private String thumb;
    /**
     * userId is an int here but a long in MineBean. A value copied from MineBean must fit in int
     * range (up to 2147483647), or an explicit cast will wrap it.
     */
    private int userId;
    private int userType;
    private UserAuthLabel userAuthLabel;

    /**
     * titleList is null until setTitleList runs, and the setter keeps the caller's reference
     * rather than a copy.
     */
    private List<TitleBean> titleList;

    public String getCarName() {
        return carName;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getRegisterDayNum() {
        return registerDayNum;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getSignature() {
        return signature;
    }

    public int getState() {
        return state;
    }

    public String getThumb() {
        return thumb;
    }

    public List<TitleBean> getTitleList() {
        return titleList;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Unlike the other fields, userType has a getter but no setter in this class. It can be read
     * here but not assigned through a method.
     */
    public int getUserType() {
        return userType;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setRegisterDayNum(int registerDayNum) {
        this.registerDayNum = registerDayNum;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitleList(List<TitleBean> titleList) {
        this.titleList = titleList;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public UserAuthLabel getUserAuthLabel() {
        return userAuthLabel;
    }

    public void setUserAuthLabel(UserAuthLabel userAuthLabel) {
        this.userAuthLabel = userAuthLabel;
    }
}
