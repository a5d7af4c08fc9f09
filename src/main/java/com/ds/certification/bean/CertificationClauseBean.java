package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * Holds one article entry: category id, name and code, article id and state, like and view counts,
 * texts, list picture, related topics and articles, and publish time. abnormalState and
 * isUserLiked are ints rather than booleans, publisherInfo is typed Object, and the two related
 * lists are returned as the stored references.
 */
public class CertificationClauseBean extends BaseEntity  {
    /**
     * 分类ID
     */
    private int categoryId;
    /**
     * 分类名
     */
    private String categoryName;
    /**
     * 分类编码
     */
    private String categoryCode;
    /**
     * 文章ID
     */
    private int articleId;
    /**
     * 文章状态（是否被封）
     */
    private int abnormalState;
    /**
     * 发布者信息
     */
    private Object publisherInfo;
    /**
     * 点赞人数
     */
    private int likeNumber;
    /**
     * 是否被点赞
     */
    private int isUserLiked;
    /**
     * 浏览人数
     */
    private int viewsNumber;
    /**
     * 文章标题
     */
    private String title;
    /**
     * 文章描述
     */
    private String description;
    /**
     * 文章内容
     */
    private String content;
    /**
     * 列表各种图
     */
    private String listPic;

    /**
     * 相关话题
     */
    private List<String> relatedTopics;
    /**
     * 相关文章
     */
    private List<String> relatedArticles;
    /**
     * 发布时间
     */
    private long publishTime;

    /**
     * All fields keep their defaults: the ints and publishTime are 0, and the strings, the lists
     * and publisherInfo are null.
     */
    public CertificationClauseBean() {
    }

    public int getAbnormalState() {
        return abnormalState;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns an int rather than a boolean, so callers must compare it with a number.
     */
    public int getIsUserLiked() {
        return isUserLiked;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getListPic() {
        return listPic;
    }

    /**
     * A long with no unit given here; it is returned exactly as stored.
     */
    public long getPublishTime() {
        return publishTime;
    }

    /**
     * Typed Object, so callers must check its type and cast before using any fields.
     */
    public Object getPublisherInfo() {
        return publisherInfo;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<String> getRelatedArticles() {
        return relatedArticles;
    }

    public List<String> getRelatedTopics() {
        return relatedTopics;
    }

    public String getTitle() {
        return title;
    }

    public int getViewsNumber() {
        return viewsNumber;
    }

    public void setAbnormalState(int abnormalState) {
        this.abnormalState = abnormalState;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The parameter is named userLiked, but it is stored into isUserLiked.
     */
    public void setIsUserLiked(int userLiked) {
        isUserLiked = userLiked;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisherInfo(Object publisherInfo) {
        this.publisherInfo = publisherInfo;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through the
     * getter.
     */
    public void setRelatedArticles(List<String> relatedArticles) {
        this.relatedArticles = relatedArticles;
    }

    public void setRelatedTopics(List<String> relatedTopics) {
        this.relatedTopics = relatedTopics;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewsNumber(int viewsNumber) {
        this.viewsNumber = viewsNumber;
    }
}
