/*
 * Holds the id, title and list image URL of an article that a comment or reply refers to, and
 * MessageBean.ArticleLikedInfoBean reuses it for liked articles. articleId reads 0 and the strings
 * read null until they are set.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;

/**
 * 评论/回复 文章类型 文章的info
 */
public class CommentArticleInfoBean extends BaseEntity {
    // 文章唯一标示
    private long articleId;
    // 文章标题
    private String title;
    // 文章展示图片
    private String listPicUrl;

    public long getArticleId() {
        return articleId;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
