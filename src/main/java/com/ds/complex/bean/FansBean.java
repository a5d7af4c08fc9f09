package com.ds.complex.bean;

import com.ds.common.bean.UserInfoBean;

import com.ds.baselib.bean.BaseEntity;

/** A user in a follower, followed or search list; state: 0 not followed, 1 followed, 2 each other. */
public class FansBean extends BaseEntity {
    private long userId;
    private String nickname;
    private String nicknameHl;
    private String remarkName;
    private String thumb;
    private String carName;
    private int growthLevel;
    private int state;
    private UserInfoBean userInfoBean;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNicknameHl() {
        return nicknameHl;
    }

    public void setNicknameHl(String nicknameHl) {
        this.nicknameHl = nicknameHl;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
