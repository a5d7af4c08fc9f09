/*
 * Holds one message row as a single flat record. It covers message ids and type, the sender's id,
 * avatar, nickname and auth label, and the published content with its title, URL, pictures and
 * video flag. It also holds comment, article and dynamic references, growth values, title labels
 * and tips. Two extra flags, isCanFold and isContentExpansion, keep display state for the content
 * text alongside the data. Fields are only set and read through accessors, and toString renders a
 * subset of them as text.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.TitleBean;
import com.ds.common.bean.UserAuthLabel;

import java.util.Arrays;
import java.util.List;

/**
 * Every long and int field defaults to 0 and every object field to null, except objId, which
 * starts as an empty string.
 */
public class MessageCommonBean extends BaseEntity {

    // 消息ID
    private long id;
    // 消息唯一标志
    private String objId = "";
    // 消息类型
    private int msgType;
    // 创建时间
    private String createTime;
    // 用户id
    private long userId;
    // 头像
    private String avatar;
    // 昵称
    private String nickname;

    // 发布内容
    private String content;
    // 发布标题
    private String title;
    // 发布url
    private String url;
    // 发布图片集合
    private String[] picList;
    // 是否为视频
    private boolean isVideo;

    // 用户认证标签
    private UserAuthLabel userAuthLabel;

    // 评论人昵称
    private String commentator;
    // 评论
    private String comment;
    // 文章id
    private long articleId;
    // 文章标题
    private String article;

    // 业务类型
    private int businessType;
    // 动态id
    private long dynamicId;
    // 评论类型
    private int commentType;
    // 评论ID
    private long commentId;
    // 评论子类型：1.对评论的回复 2.对回复的回复
    private int commentSubType;
    // 回复的评论id
    private long replyCommentId;

    // 文章图片
    private String imgUrl;
    // 名称
    private String name;
    // 车型名称
    private String carName;

    // 成长等级
    private int growthLevel;
    // 成长值
    private int growthValue;
    // 标题集合
    private List<TitleBean> titleBeans;
    // Tips
    private String tips;
    /**
     * The field keeps its is prefix while the setter drops it: setCanFold writes the field and
     * isCanFold reads it.
     */
    private boolean isCanFold; // 内容是否可折叠
    /**
     * This explicit false is the same as the Java default. The field is paired with
     * setContentExpansion and isContentExpansion, and again the setter drops the field's is
     * prefix.
     */
    private boolean isContentExpansion = false;// content展开状态

    public String getArticle() {
        return article;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCarName() {
        return carName;
    }

    public String getComment() {
        return comment;
    }

    public long getCommentId() {
        return commentId;
    }

    public int getCommentSubType() {
        return commentSubType;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getCommentator() {
        return commentator;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns "" rather than null for a bean whose objId was never set, so callers can call String
     * methods on it. setObjId(null) still stores null.
     */
    public String getObjId() {
        return objId;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this bean's picture
     * list. It is null until setPicList runs.
     */
    public String[] getPicList() {
        return picList;
    }

    public long getReplyCommentId() {
        return replyCommentId;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public List<TitleBean> getTitleBeans() {
        return titleBeans;
    }

    public String getUrl() {
        return url;
    }

    public UserAuthLabel getUserAuthLabel() {
        return userAuthLabel;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isCanFold() {
        return isCanFold;
    }

    public boolean isContentExpansion() {
        return isContentExpansion;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCanFold(boolean canFold) {
        isCanFold = canFold;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    /**
     * The values match the codes in CommentInfoBean.CommentSubType: 1 for a reply to a comment and
     * 2 for a reply to a reply. Nothing here rejects other numbers.
     */
    public void setCommentSubType(int commentSubType) {
        this.commentSubType = commentSubType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCommentator(String commentator) {
        this.commentator = commentator;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentExpansion(boolean contentExpansion) {
        isContentExpansion = contentExpansion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setPicList(String[] picList) {
        this.picList = picList;
    }

    public void setReplyCommentId(long replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the given list reference as it is, so any later change the caller makes to that list
     * shows through getTitleBeans.
     */
    public void setTitleBeans(List<TitleBean> titleBeans) {
        this.titleBeans = titleBeans;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAuthLabel(UserAuthLabel userAuthLabel) {
        this.userAuthLabel = userAuthLabel;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so an unset string prints as null; an unset
        // nickname, for example, gives nickname='null'. Arrays.toString turns a null picList into
        // null and {"a","b"} into [a, b]. Only eighteen fields are printed. isVideo,
        // userAuthLabel, businessType, commentType, commentId, commentSubType, replyCommentId,
        // imgUrl, name, both growth values, titleBeans and the two display flags are left out.
        return "MessageCommonBean{" +
                "id=" + id +
                ", objId='" + objId + '\'' +
                ", msgType=" + msgType +
                ", createTime='" + createTime + '\'' +
                ", userId=" + userId +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", tips='" + tips + '\'' +
                ", title='" + title + '\'' +
                ", dynamicId=" + dynamicId +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", picList=" + Arrays.toString(picList) +
                ", commentator='" + commentator + '\'' +
                ", comment='" + comment + '\'' +
                ", articleId=" + articleId +
                ", article='" + article + '\'' +
                ", carName='" + carName + '\'' +
                '}';
    }

    /**
     * A non-static inner class can still declare these static final ints because they are
     * compile-time constants, so code reads them as MessageCommonBean.MessageType.QA_REPLY without
     * any instance. The codes run from 0 to 9 with no gaps. They are a separate scheme from
     * MessageBean.MessageStatus, where QA_REPLY is 18 rather than 5.
     */
    public class MessageType extends BaseEntity {
        // 消息类型
        /**
         * 系统消息
         */
        public static final int SYSTEM_MESSAGE = 0;
        /**
         * 评论动态
         */
        public static final int COMMENT_DYNAMIC = 1;
        /**
         * 回复评论
         */
        public static final int COMMENT_REPLY = 2;
        /**
         * 赞动态
         */
        public static final int PRAISE_DYNAMIC = 3;
        /**
         * 赞回复
         */
        public static final int PRAISE_COMMENT = 4;
        /**
         * 问答回复
         */
        public static final int QA_REPLY = 5;
        /**
         * 问答评论
         */
        public static final int QA_COMMENT = 6;
        /**
         * 问答评论回复
         */
        public static final int QA_COMMENT_REPLY = 7;

        /**
         * 评论文章
         */
        public static final int COMMENT_ARTICLE = 8;
        /**
         * 赞文章
         */
        public static final int PRAISE_ARTICLE = 9;
    }
}
