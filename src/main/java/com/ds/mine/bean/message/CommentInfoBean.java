/*
 * Carries one comment or reply as a message payload: the author, text, time and ids, plus optional
 * objects describing what was commented on. That target can be an article, a dynamic post, a Q&A
 * answer, another full comment or the replied comment. The int fields commentType and
 * commentSubType are read against the nested CommentType and CommentSubType constants. Values only
 * go in through setters and come out through getters, and no field is derived from another.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.UserInfoBean;

/**
 * Unset int and long fields read 0. Neither CommentType nor CommentSubType defines 0, so an unset
 * type code matches none of those constants.
 */
public class CommentInfoBean extends BaseEntity {

    // 消息业务类型
    private int businessType;
    // 被回复的评论
    private CommentInfoBean commentCommentInfo;
    // 评论的动态信息
    private CommentDynamicInfoBean commentDynamicInfo;
    // 评论ID
    private long commentId;
    // 评论子类型
    private int commentSubType;
    // 评论时间
    private String commentTime;
    // 评论类型
    private int commentType;
    // 被回复的评论
    private CommentReplyInfoBean commentReplyInfo;
    // 评论内容
    private String commentContent;
    // 评论的用户信息
    private UserInfoBean commentUserInfo;
    // 被@的评论ID
    private long replyCommentId;
    // 评论的文章信息
    private CommentArticleInfoBean commentArticleInfo;
    // 评论的问答回答信息
    private CommentQaAnswerInfo commentQaAnswerInfo;

    public int getBusinessType() {
        return businessType;
    }

    public CommentArticleInfoBean getCommentArticleInfo() {
        return commentArticleInfo;
    }

    /**
     * Because this field has the same type as the enclosing class, comments can nest to any depth.
     * Code that walks the chain must stop at the first null, which is the default for every unset
     * object field here.
     */
    public CommentInfoBean getCommentCommentInfo() {
        return commentCommentInfo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public CommentDynamicInfoBean getCommentDynamicInfo() {
        return commentDynamicInfo;
    }

    public long getCommentId() {
        return commentId;
    }

    public CommentQaAnswerInfo getCommentQaAnswerInfo() {
        return commentQaAnswerInfo;
    }

    /**
     * Returns the lighter CommentReplyInfoBean form of the replied comment, which holds only its
     * id, text and author id and nickname. getCommentCommentInfo returns a full CommentInfoBean
     * instead.
     */
    public CommentReplyInfoBean getCommentReplyInfo() {
        return commentReplyInfo;
    }

    public int getCommentSubType() {
        return commentSubType;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getCommentType() {
        return commentType;
    }

    public UserInfoBean getCommentUserInfo() {
        return commentUserInfo;
    }

    public long getReplyCommentId() {
        return replyCommentId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCommentArticleInfo(CommentArticleInfoBean commentArticleInfo) {
        this.commentArticleInfo = commentArticleInfo;
    }

    public void setCommentCommentInfo(CommentInfoBean commentCommentInfo) {
        this.commentCommentInfo = commentCommentInfo;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentDynamicInfo(CommentDynamicInfoBean commentDynamicInfo) {
        this.commentDynamicInfo = commentDynamicInfo;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentQaAnswerInfo(CommentQaAnswerInfo commentQaAnswerInfo) {
        this.commentQaAnswerInfo = commentQaAnswerInfo;
    }

    public void setCommentReplyInfo(CommentReplyInfoBean commentReplyInfo) {
        this.commentReplyInfo = commentReplyInfo;
    }

    public void setCommentSubType(int commentSubType) {
        this.commentSubType = commentSubType;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCommentUserInfo(UserInfoBean commentUserInfo) {
        this.commentUserInfo = commentUserInfo;
    }

    public void setReplyCommentId(long replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    /**
     * Only two subtype codes exist, 1 and 2. A commentSubType of 0, which is the default, or of
     * any other number matches neither, so code that branches on them needs a fallback.
     */
    public static class CommentSubType {
        /**
         * 对评论的回复
         */
        public static final int COMMENT_REPLY = 1;
        /**
         * 回复评论
         */
        public static final int REPLY_COMMENT_REPLY = 2;
    }

    /**
     * The target-kind codes run from 1 to 7 with no gaps, ODER being 5. They are plain int
     * constants rather than an enum, so the commentType field can hold a value outside that range,
     * such as 0 or 8.
     */
    public static class CommentType {
        /**
         * 文章
         */
        public static final int ARTICLE = 1;
        /**
         * 动态
         */
        public static final int DYNAMIC = 2;
        /**
         * 活动
         */
        public static final int CAMPAIGN = 3;
        /**
         * 商品
         */
        public static final int COMMODITY = 4;
        /**
         * 订单
         */
        public static final int ODER = 5;
        /**
         * 评论
         */
        public static final int COMMENT = 6;
        /**
         * 问答
         */
        public static final int QA = 7;
    }

}
