/*
 * Friend record used for @-mentions, with plain getters and setters. Only the @Expose fields (id,
 * friendsName and nickName) are included by a Gson instance that excludes fields without @Expose.
 */
package com.ds.editor.bean;

import com.ds.editor.at.DataBindingSpan;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FriendEntity implements Serializable, DataBindingSpan {
    @Expose
    private String friendsId;
    @Expose
    private String friendsName;
    @Expose
    private String nickName;
    /**
     * Not exposed, so such a Gson instance neither writes nor reads this field or headImg.
     */
    private String firstLetter;
    private String headImg;

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getFriendsId() {
        return friendsId;
    }

    public String getFriendsName() {
        return friendsName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setFriendsId(String friendsId) {
        this.friendsId = friendsId;
    }

    public void setFriendsName(String friendsName) {
        this.friendsName = friendsName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
