package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;
import java.util.List;

/**
 * The author shown on a post, article or user row.
 */
public class UserInfoBean extends BaseEntity {
    private long userId;
    private String nickname;
    private String thumb;
    private String carName;
    private int growthLevel;
    private List<TitleBean> titleList;
    private UserAuthLabel userAuthLabel;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCarName() {
        return carName;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public List<TitleBean> getTitleList() {
        return titleList;
    }

    public UserAuthLabel getUserAuthLabel() {
        return userAuthLabel;
    }
}
