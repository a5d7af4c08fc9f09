/*
 * Mutable request body for publishing a dynamic: text content, location, attached files, an
 * optional vote, a circle, topics and an activity id. Callers fill it through setters. The nested
 * DynamicFile describes each attachment, and the nested Topic holds an id and name pair, matching
 * the keys in the sample comments.
 */
package com.ds.home.bean.req;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.TopicBean;
import com.ds.home.bean.VoteInfo;

import java.util.List;

public class SendDynamicReqBean extends BaseEntity {


    /**
     * area : string
     * backgroundContent : string
     * btype : 0
     * circleName : string
     * city : string
     * content : string
     * detailAddress : string
     * dynamicFileList : [{"extroInfo":"string","filePath":"string","fileRelativePath":"string","fileType":0,"thirdId":"string"}]
     * extraInfo : string
     * lat : 0
     * lng : 0
     * positionName : string
     * province : string
     */

    private String area;
    private String backgroundContent;
    /**
     * Boxed, so it stays null when never set, unlike activityId and the coordinates, which default
     * to 0.
     */
    private Integer btype;
    private String circleName;
    private String city;
    private String content;
    private String detailAddress;
    /**
     * Null until setDynamicFileList is called; the list is stored by reference.
     */
    private List<DynamicFile> dynamicFileList;
    private String extraInfo;
    /**
     * Primitive coordinates default to 0, so an unset position cannot be told apart by value from
     * latitude 0 and longitude 0.
     */
    private double lat;
    private double lng;
    private String positionName;
    private String province;
    /**
     * Optional vote for the post; null when none is set.
     */
    private VoteInfo voteInfo;
    /**
     * Boxed so it can be null; two setters write it, one taking Long and one taking long.
     */
    private Long circleId;
    /**
     * Topics use the shared TopicBean type, not the nested Topic class below.
     */
    private List<TopicBean> topicList;
    /**
     * Primitive, so it reads 0 when no activity is set.
     */
    private long activityId;


    public long getActivityId() {
        return activityId;
    }

    public String getArea() {
        return area;
    }

    public String getBackgroundContent() {
        return backgroundContent;
    }

    public Integer getBtype() {
        return btype;
    }

    public Long getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this request.
     */
    public List<DynamicFile> getDynamicFileList() {
        return dynamicFileList;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getProvince() {
        return province;
    }

    public List<TopicBean> getTopicList() {
        return topicList;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBackgroundContent(String backgroundContent) {
        this.backgroundContent = backgroundContent;
    }

    public void setBtype(Integer btype) {
        this.btype = btype;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDynamicFileList(List<DynamicFile> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTopicList(List<TopicBean> topicList) {
        this.topicList = topicList;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }

    /**
     * Overload for a primitive: a call with a long value binds here and autoboxes, while a Long
     * argument, including a null literal, binds to the Long overload above.
     */
    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    /**
     * One attachment of the post, holding an absolute and a relative file path, a numeric file
     * type, a thirdId value and extra text under extroInfo.
     */
    public static class DynamicFile {
        /**
         * extroInfo : string
         * filePath : string
         * fileRelativePath : string
         * fileType : 0
         * thirdId : string
         */

        private String extroInfo;
        private String filePath;
        private String fileRelativePath;
        /**
         * Primitive, so 0 when unset.
         */
        private int fileType;
        private String thirdId;


        public String getExtroInfo() {
            return extroInfo;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileRelativePath() {
            return fileRelativePath;
        }

        public int getFileType() {
            return fileType;
        }

        public String getThirdId() {
            return thirdId;
        }

        public void setExtroInfo(String extroInfo) {
            this.extroInfo = extroInfo;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileRelativePath(String fileRelativePath) {
            this.fileRelativePath = fileRelativePath;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setThirdId(String thirdId) {
            this.thirdId = thirdId;
        }
    }

    /**
     * Id and name pair for a topic, matching the sample keys topicId and topicName.
     */
    public static class Topic {
        /**
         * topicId : 1
         * topicName : string
         */

        private long topicId;
        private String topicName;


        public long getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }


        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
