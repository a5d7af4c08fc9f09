/*
 * Models one entry of the message list. It holds common fields (ids, sender, title, content, time,
 * URLs, growth values) and one optional detail object per message kind: comment info, liked
 * comment, liked dynamic, liked article and Q&A reply. Three non-static inner classes each pair a
 * liked target with the user who liked it, and MessageStatus groups the int codes for message
 * kinds. The class only stores and returns values, and which detail object gets filled is up to
 * whoever builds the bean.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.UserInfoBean;

/**
 * 消息列表item
 */
public class MessageBean extends BaseEntity {
    private String appUrl;
    /**
     * This is the detail for comment messages. Like every other detail object field in this class,
     * it is null until set.
     */
    private CommentInfoBean commentInfo;
    private CommentLikedInfoBean commentLikedInfo;
    // 消息的描述文字
    private String content;
    // 创建时间
    private String createTime;
    private DynamicLikedInfoBean dynamicLikedInfo;
    // 发布用户的id
    private long formUid;
    // 发布用户信息
    private UserInfoBean fromUserInfo;
    // 成长等级
    private int growthLevel;
    // 成长值
    private int growthValue;
    // 消息id
    private long id;
    // 图片url
    private String imgUrl;
    // 赞了文章消息外部信息详情
    private ArticleLikedInfoBean articleLikedInfo;
    // 消息类型
    private int msgType;
    // 消息名称
    private String name;
    /**
     * objId is a String while id is a long. It has no initial value, so it stays null until set,
     * unlike MessageCommonBean.objId, which starts as an empty string.
     */
    private String objId;
    // 问答回复
    private QaListCommentResVo qaListCommentResVo;
    // 消息状态
    private int status;
    // 消息标题
    private String title;
    // 被回复者uid
    private long toUid;
    /**
     * type is a separate int from msgType and status, and nothing in this class links the three.
     * Each of them reads 0 until set.
     */
    private int type;
    // 详情地址
    private String url;

    public String getAppUrl() {
        return appUrl;
    }

    public CommentInfoBean getCommentInfo() {
        return commentInfo;
    }

    public CommentLikedInfoBean getCommentLikedInfo() {
        return commentLikedInfo;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DynamicLikedInfoBean getDynamicLikedInfo() {
        return dynamicLikedInfo;
    }

    /**
     * Returns the sender id as a bare long. It is stored apart from fromUserInfo, and the two are
     * set independently through setFormUid and setFromUserInfo.
     */
    public long getFormUid() {
        return formUid;
    }

    public UserInfoBean getFromUserInfo() {
        return fromUserInfo;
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

    /**
     * This accessor pair is named likedArticleInfo while the field is named articleLikedInfo. Both
     * getLikedArticleInfo and setLikedArticleInfo read and write that one field.
     */
    public ArticleLikedInfoBean getLikedArticleInfo() {
        return articleLikedInfo;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public String getObjId() {
        return objId;
    }

    public QaListCommentResVo getQaListCommentResVo() {
        return qaListCommentResVo;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getToUid() {
        return toUid;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCommentInfo(CommentInfoBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setCommentLikedInfo(CommentLikedInfoBean commentLikedInfo) {
        this.commentLikedInfo = commentLikedInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDynamicLikedInfo(DynamicLikedInfoBean dynamicLikedInfo) {
        this.dynamicLikedInfo = dynamicLikedInfo;
    }

    public void setFormUid(long formUid) {
        this.formUid = formUid;
    }

    public void setFromUserInfo(UserInfoBean fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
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

    public void setLikedArticleInfo(ArticleLikedInfoBean articleLikedInfo) {
        this.articleLikedInfo = articleLikedInfo;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setQaListCommentResVo(QaListCommentResVo qaListCommentResVo) {
        this.qaListCommentResVo = qaListCommentResVo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 赞了文章消息详情
     */
    public class ArticleLikedInfoBean extends BaseEntity {

        /**
         * As a non-static inner class, each instance holds a reference to its enclosing
         * MessageBean, so it can only be created through one, as in outer.new
         * ArticleLikedInfoBean(). The same holds for the other two liked-info classes.
         */
        private CommentArticleInfoBean likedArticleInfo;
        private UserInfoBean likedUserInfo;

        /**
         * This returns the article record stored in likedArticleInfo, a CommentArticleInfoBean.
         * The matching setLikedDynamicInfo stores into that same field.
         */
        public CommentArticleInfoBean getLikedDynamicInfo() {
            return likedArticleInfo;
        }

        public UserInfoBean getLikedUserInfo() {
            return likedUserInfo;
        }

        public void setLikedDynamicInfo(CommentArticleInfoBean likedArticleInfo) {
            this.likedArticleInfo = likedArticleInfo;
        }

        public void setLikedUserInfo(UserInfoBean likedUserInfo) {
            this.likedUserInfo = likedUserInfo;
        }
    }

    /**
     * 赞了动态消息详情
     */
    public class DynamicLikedInfoBean extends BaseEntity {

        /**
         * Pairs the liked dynamic post with the user who liked it. Both fields are null until set.
         */
        private CommentDynamicInfoBean likedDynamicInfo;
        private UserInfoBean likedUserInfo;

        public CommentDynamicInfoBean getLikedDynamicInfo() {
            return likedDynamicInfo;
        }

        public UserInfoBean getLikedUserInfo() {
            return likedUserInfo;
        }

        public void setLikedDynamicInfo(CommentDynamicInfoBean likedDynamicInfo) {
            this.likedDynamicInfo = likedDynamicInfo;
        }

        public void setLikedUserInfo(UserInfoBean likedUserInfo) {
            this.likedUserInfo = likedUserInfo;
        }
    }

    /**
     * 点赞评论消息详情
     */
    public class CommentLikedInfoBean extends BaseEntity {
        /**
         * Pairs the liked comment with the user who liked it. The comment is a full
         * CommentInfoBean, with its own nested targets.
         */
        private CommentInfoBean likedCommentInfo;
        private UserInfoBean likedUserInfo;

        public CommentInfoBean getLikedCommentInfo() {
            return likedCommentInfo;
        }

        public UserInfoBean getLikedUserInfo() {
            return likedUserInfo;
        }

        public void setLikedCommentInfo(CommentInfoBean likedCommentInfo) {
            this.likedCommentInfo = likedCommentInfo;
        }

        public void setLikedUserInfo(UserInfoBean likedUserInfo) {
            this.likedUserInfo = likedUserInfo;
        }
    }


    /**
     * The codes are not contiguous (0, 1, 8, 9, 14, 15, 18, 20, 23), so they cannot serve as
     * indexes or ordinals. The same names in MessageCommonBean.MessageType carry different
     * numbers; PRAISE_COMMENT, for example, is 14 here and 4 there, so constants from the two
     * classes must not be mixed.
     */
    public static class MessageStatus {
        /**
         * 消息类型 临时
         */
        public static final int MESSAGE_SYSTEM_TEMPORARY = 0;
        /**
         * 消息类型 系统消息
         */
        public static final int MESSAGE_SYSTEM = 1;

        /**
         * 消息类型 评论
         */
        public static final int MESSAGE_COMMENT = 8;
        /**
         * 消息类型 赞
         */
        public static final int MESSAGE_PRAISE = 9;
        /**
         * 消息类型 官方号
         */
        public static final int MESSAGE_OFFICIAL = 20;

        /**
         * 评论被点赞
         */
        public static final int PRAISE_COMMENT = 14;
        /**
         * 动态被赞
         */
        public static final int PRAISE_DYNAMIC = 15;
        /**
         * 文章被赞
         */
        public static final int PRAISE_ARTICLE = 23;

        /**
         * 问答回复
         */
        public static final int QA_REPLY = 18;
    }
}
