/*
 * Describes one activity shown in a page layout: its texts with separate highlighted copies,
 * sign-up window and count, status, publisher, the current user's collect and sign-up flags, and
 * its place. Values arrive through setters and leave through getters unchanged; no field is
 * checked, parsed or derived from another. Two nested BaseEntity types carry the user flags and
 * the address, and are referenced from activityUserAttr and addressInfo.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.UserInfoBean;

public class CampaignBean extends PageLayoutBean {

    /**
     * The id is a long, so it keeps values beyond the int range; an unset id reads as 0.
     */
    private long activityId; //活动id
    private long applicantsNumber; //报名人数
    /**
     * Start and end times are kept as plain strings, so their format is whatever the source
     * supplied, and no ordering between them is enforced here.
     */
    private String startTime; //活动报名开始时间
    private String endTime; //活动报名结束时间
    private String activityTitle; //活动标题
    /**
     * Each Hl field is a separate copy of its plain counterpart; setting one never updates the
     * other, so both must be filled when both are shown.
     */
    private String activityTitleHl; //活动标题/高亮
    private String activityDesc; //活动描述
    private String activityContent; //活动内容
    private String activityContentHl; //活动内容/高亮
    private String onlineTime; //活动上线时间
    private String listPic; //缩略图
    /**
     * type and activityType are two independent ints; nothing here links them or limits their
     * values.
     */
    private int type; //类型
    private UserInfoBean publishUserInfo; //发布人信息
    private boolean needSign; //是否需要报名
    private ActivityUserAttrBean activityUserAttr; //用户活动属性
    private int activityStatus; //活动状态
    /**
     * The status text is stored apart from activityStatus and is never derived from it.
     */
    private String activityStatusCustom; //活动状态文案
    private AddressInfoBean addressInfo; //活动地址
    private String activityKeyword; //活动标签
    /**
     * The getter returns this same array reference, so a caller that writes into it changes the
     * bean's data; an unset field reads as null.
     */
    private String[] latelySignUserThumb;//最新报名用户头像
    private int activityType; //活动类型

    /**
     * This is the only constructor, so every instance passes the fixed value 3 to the
     * PageLayoutBean constructor.
     */
    public CampaignBean() {
        super(3);
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityContentHl() {
        return activityContentHl;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public long getActivityId() {
        return activityId;
    }

    public String getActivityKeyword() {
        return activityKeyword;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getActivityStatusCustom() {
        return activityStatusCustom;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityTitleHl() {
        return activityTitleHl;
    }

    public int getActivityType() {
        return activityType;
    }

    public ActivityUserAttrBean getActivityUserAttr() {
        return activityUserAttr;
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public long getApplicantsNumber() {
        return applicantsNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public String[] getLatelySignUserThumb() {
        return latelySignUserThumb;
    }

    public String getListPic() {
        return listPic;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public UserInfoBean getPublishUserInfo() {
        return publishUserInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setActivityContentHl(String activityContentHl) {
        this.activityContentHl = activityContentHl;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityKeyword(String activityKeyword) {
        this.activityKeyword = activityKeyword;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityStatusCustom(String activityStatusCustom) {
        this.activityStatusCustom = activityStatusCustom;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setActivityTitleHl(String activityTitleHl) {
        this.activityTitleHl = activityTitleHl;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUserAttr(ActivityUserAttrBean activityUserAttr) {
        this.activityUserAttr = activityUserAttr;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setApplicantsNumber(long applicantsNumber) {
        this.applicantsNumber = applicantsNumber;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLatelySignUserThumb(String[] latelySignUserThumb) {
        this.latelySignUserThumb = latelySignUserThumb;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setPublishUserInfo(UserInfoBean publishUserInfo) {
        this.publishUserInfo = publishUserInfo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Per-user flags for this activity; both read false until set, because Java initialises
     * boolean fields to false.
     */
    public static class ActivityUserAttrBean extends BaseEntity {

        private boolean isUserCollect; //用户是否收藏
        private boolean isUserSign; //用户是否报名

        public boolean isUserCollect() {
            return isUserCollect;
        }

        public boolean isUserSign() {
            return isUserSign;
        }

        /**
         * Getter and setter both name the property userCollect, while the backing field keeps the
         * is prefix; the same holds for userSign.
         */
        public void setUserCollect(boolean userCollect) {
            isUserCollect = userCollect;
        }

        public void setUserSign(boolean userSign) {
            isUserSign = userSign;
        }
    }

    /**
     * Location of the activity: a place text, a point name and a coordinate pair.
     */
    public static class AddressInfoBean extends BaseEntity {

        private String activityPlace; //活动地址或者线上地址
        private String coordinateName; //坐标点名称
        /**
         * Latitude and longitude default to 0.0 when never set, and 0.0 is a real coordinate, so
         * an unset pair cannot be told apart from a set one by value alone.
         */
        private double lat; //纬度
        private double lng; //经度

        public String getActivityPlace() {
            return activityPlace;
        }

        public String getCoordinateName() {
            return coordinateName;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public void setActivityPlace(String activityPlace) {
            this.activityPlace = activityPlace;
        }

        public void setCoordinateName(String coordinateName) {
            this.coordinateName = coordinateName;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }

}
