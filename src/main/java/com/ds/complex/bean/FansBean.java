package com.ds.complex.bean;

import com.ds.common.bean.UserInfoBean;

/**
 * A user row (fans, follows, recommended or searched users); state is the follow state.
 */
public class FansBean extends PageLayoutBean {
    private long userId;
    private String nickname;
    private String nicknameHl;
    private String thumb;
    private String remarkName;
    private int state;
    private int userType;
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

    public String getNicknameHl() {
        return nicknameHl;
    }

    public String getThumb() {
        return thumb;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUserType() {
        return userType;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }
}
