package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;
import java.util.List;

/** A user as other records show him: id, name, avatar, car, growth and titles. */
public class UserInfoBean extends BaseEntity {
    private long userId;
    private String nickname;
    private String thumb;
    private String carName;
    private int growthLevel;
    private int growthValue;
    private List<TitleBean> titleList;
    private UserAuthLabel userAuthLabel;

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

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public List<TitleBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<TitleBean> titleList) {
        this.titleList = titleList;
    }

    public UserAuthLabel getUserAuthLabel() {
        return userAuthLabel;
    }

    public void setUserAuthLabel(UserAuthLabel userAuthLabel) {
        this.userAuthLabel = userAuthLabel;
    }
}
