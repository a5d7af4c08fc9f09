/*
 * Carries the like state of one article: its id, the current user's like flag kept as an int, and
 * the like total. Each field has a plain getter and setter, and all three default to 0.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 资讯点赞bean
 */
public class InfoLikeBean extends BaseEntity {
    private long articleId;
    private int isUserLiked;
    private int likeNumber;

    public long getArticleId() {
        return articleId;
    }

    public int getIsUserLiked() {
        return isUserLiked;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setIsUserLiked(int isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }
}
