/*
 * A feed post, given item type TYPE_DYNAMIC through PageLayoutBean, with nested serializable types
 * for attached files, a hot comment, a position and a linked activity. Setters exist only for the
 * liked flag, like count, comment count, follow state and top state. Everything else has only
 * getters and is filled from outside the class, so those five values are the only ones that can be
 * patched after a user action.
 */
package com.ds.complex.bean;

import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.UserInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * A post (dynamic) row of the feed, item type TYPE_DYNAMIC; like count, comment count and follow state are updated in place.
 */
public class DynamicBean extends PageLayoutBean {
    private long dynamicId;
    private long userId;
    private String content;
    private String backgroundContent;
    private String backgroundContentHl;
    private List<DynamicFileListBean> dynamicFileList;
    private UserInfoBean userInfo;
    private CirCleBean.CirCleItemBean circleInfo;
    private List<TopicBean> topicList;
    private int bizType;
    private String bizName;
    private String bizTittle;
    private String bizUrl;
    private PositionBean position;
    private HotComment hotComment;
    private ActivityBean activity;
    private String createTimeFlag;
    private String createTime;
    private boolean yearFlag;
    private boolean todayFlag;
    private int auditStatus;
    /**
     * Read through IsTop and written through setTop, so neither name follows the get/set pattern
     * used for the other fields; it is an int, like liked, not a boolean like essence.
     */
    private int isTop;
    private boolean essence;
    /**
     * An int flag rather than a boolean, written back through setLiked together with likedNumber
     * when a like changes.
     */
    private int liked;
    private int likedNumber;
    private int commentNumber;
    private int followState;

    public long getDynamicId() {
        return dynamicId;
    }

    public long getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getBackgroundContent() {
        return backgroundContent;
    }

    public String getBackgroundContentHl() {
        return backgroundContentHl;
    }

    public List<DynamicFileListBean> getDynamicFileList() {
        return dynamicFileList;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public CirCleBean.CirCleItemBean getCircleInfo() {
        return circleInfo;
    }

    public List<TopicBean> getTopicList() {
        return topicList;
    }

    public int getBizType() {
        return bizType;
    }

    public String getBizName() {
        return bizName;
    }

    public String getBizTittle() {
        return bizTittle;
    }

    public String getBizUrl() {
        return bizUrl;
    }

    public PositionBean getPosition() {
        return position;
    }

    public HotComment getHotComment() {
        return hotComment;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public String getCreateTimeFlag() {
        return createTimeFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    /** The first item of its year in a personal list. */
    public boolean isYearFlag() {
        return yearFlag;
    }

    /** The first item of its day in a personal list. */
    public boolean isTodayFlag() {
        return todayFlag;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * Returns the raw int; its meaning is defined outside this class.
     */
    public int IsTop() {
        return isTop;
    }

    public void setTop(int isTop) {
        this.isTop = isTop;
    }

    public boolean isEssence() {
        return essence;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getLikedNumber() {
        return likedNumber;
    }

    public void setLikedNumber(int likedNumber) {
        this.likedNumber = likedNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    /**
     * The only constructor, which passes TYPE_DYNAMIC up to PageLayoutBean.
     */
    public DynamicBean() {
        super(TYPE_DYNAMIC);
    }

    /**
     * One media file of a post. Like the other nested types here, it implements Serializable and
     * has no setters, so its fields are filled from outside the class.
     */
    public static class DynamicFileListBean implements Serializable {
        private String filePath;
        private String thirdId;
        private String extroInfo;

        public String getFilePath() {
            return filePath;
        }

        public String getThirdId() {
            return thirdId;
        }

        public String getExtroInfo() {
            return extroInfo;
        }
    }

    /**
     * One comment shown with the post, including the commenter's avatar and nickname.
     */
    public static class HotComment implements Serializable {
        private String commentContent;
        private String userLogo;
        private String userNickName;

        public String getCommentContent() {
            return commentContent;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getUserNickName() {
            return userNickName;
        }
    }

    /**
     * Where the post was made: province, city and a place name.
     */
    public static class PositionBean implements Serializable {
        private String province;
        private String city;
        private String positionName;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getPositionName() {
            return positionName;
        }
    }

    /**
     * Refers to an activity by id only.
     */
    public static class ActivityBean implements Serializable {
        private long activityId;

        public long getActivityId() {
            return activityId;
        }
    }
}
