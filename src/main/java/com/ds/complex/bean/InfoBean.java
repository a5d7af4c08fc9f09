/*
 * Holds one news article entry for a mixed-type list. Both constructors pass through the
 * no-argument one, which hands PageLayoutBean.TYPE_INFO to the parent, so getItemType() reports 2
 * for an InfoBean built either way. The outer class carries the article data: counts, texts,
 * author, circle, activity and topics. Three static nested classes, ActivityBean, CircleInfo and
 * InfoTopic, model the small linked records it points to. Accessors are plain get/set pairs with
 * no checks, so callers fill the object through setters or the five-argument constructor and read
 * it back through getters.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.UserInfoBean;

import java.util.List;

/**
 * The parent is extended as a raw type, so the inherited lists field is an untyped List here.
 */
public class InfoBean extends PageLayoutBean {
    private ActivityBean activity;
    /**
     * This is a boxed Long, so it can be null when unset, unlike the primitive counters below,
     * which default to 0.
     */
    private Long articleId;
    private String briefContent;
    /**
     * This field is exposed through getCircleInfo/setCircleInfo rather than getCircle/setCircle.
     */
    private CircleInfo circle;
    private int commentNumber;
    private int followState;
    private DynamicBean.HotComment hotComment;
    /**
     * The like state is stored as an int rather than a boolean, and this class gives no meaning to
     * particular values.
     */
    private int isUserLiked;
    private int likeNumber;
    private String listPicUrl;
    /**
     * This field is read by getPosition but written by setPositionBean, so the setter and getter
     * names do not form one pair.
     */
    private DynamicBean.PositionBean position;
    private String publishTime;
    private String title;
    private String titleHl;
    private List<InfoTopic> topics;
    private int type;
    private UserInfoBean userInfo;


    public int getType() {
        return type;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public Long getArticleId() {
        return articleId;
    }

    public String getBriefContent() {
        return briefContent;
    }

    public CircleInfo getCircleInfo() {
        return circle;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getFollowState() {
        return followState;
    }

    public DynamicBean.HotComment getHotComment() {
        return hotComment;
    }

    public int getIsUserLiked() {
        return isUserLiked;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public DynamicBean.PositionBean getPosition() {
        return position;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleHl() {
        return titleHl;
    }

    public List<InfoTopic> getTopics() {
        return topics;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public void setBriefContent(String briefContent) {
        this.briefContent = briefContent;
    }

    public void setCircleInfo(CircleInfo circle) {
        this.circle = circle;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public void setHotComment(DynamicBean.HotComment hotComment) {
        this.hotComment = hotComment;
    }

    public void setIsUserLiked(int isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public void setPositionBean(DynamicBean.PositionBean positionBean) {
        this.position = positionBean;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleHl(String titleHl) {
        this.titleHl = titleHl;
    }

    public void setTopics(List<InfoTopic> topics) {
        this.topics = topics;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A minimal activity reference holding only an id and a name; the id reads 0 until it is set.
     */
    public static class ActivityBean extends BaseEntity {
        private long activityId;
        private String activityName;

        public long getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
    }

    /**
     * A minimal circle reference holding only an id and a name; the id reads 0 until it is set.
     */
    public static class CircleInfo extends BaseEntity {
        private long circleId;
        private String circleName;

        public long getCircleId() {
            return circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public void setCircleId(long circleId) {
            this.circleId = circleId;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }
    }

    /**
     * Unlike the other two nested records, this one declares only a two-argument constructor, so
     * it cannot be created without passing an id and a name.
     */
    public static class InfoTopic extends BaseEntity {
        private long topicId;
        private String topicName;

        public long getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public InfoTopic(long topicId, String topicName) {
            super();
            this.topicId = topicId;
            this.topicName = topicName;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }

    /**
     * Builds a card from a few values. this() runs first so that itemType is already TYPE_INFO
     * before the fields are filled. The primitive articleId is boxed into the Long field, so it is
     * never null on this path, and image is stored as listPicUrl. All other fields keep their
     * defaults: counters are 0 and references are null.
     */
    public InfoBean(int type, long articleId, String image, String title, UserInfoBean userInfoBean){
        this();
        this.type = type;
        this.articleId = articleId;
        this.listPicUrl = image;
        this.title = title;
        this.userInfo = userInfoBean;
    }

    /**
     * Fixes the item type to TYPE_INFO (2). It is used directly and also as the first step of the
     * five-argument constructor.
     */
    public InfoBean() {
        super(PageLayoutBean.TYPE_INFO);
    }
}
