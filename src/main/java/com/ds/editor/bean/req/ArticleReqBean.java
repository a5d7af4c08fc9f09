/*
 * Request body for publishing a post. Its fields are set one at a time and the whole object is
 * passed to the add-article call. Getters and setters read and write the fields directly.
 */
package com.ds.editor.bean.req;

import com.ds.baselib.bean.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖请求参数
 */
public class ArticleReqBean extends BaseEntity {

    /**
     * A primitive long, so it stays 0 when no activity is set.
     */
    private long activityId;
    private String area; //发帖区县
    private List<Long> circleIdList; //圈子id（支持多圈子）
    private String city; //发帖市级别
    private String content;
    private String detailAddress; //详细地址
    /**
     * Latitude and longitude are primitive doubles, so a post without a location keeps 0.0 for
     * both rather than null.
     */
    private double lat; //纬度
    private String listPicUrl; //列表页面展示图
    private double lng; //经度
    private String position;
    private String province; //发帖省级别
    private String title;
    private List<Long> topicIds; //话题id

    public long getActivityId() {
        return activityId;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns null until setCircleId has been called, because the field starts unset.
     */
    public List<Long> getCircleIdList() {
        return circleIdList;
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

    public double getLat() {
        return lat;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public double getLng() {
        return lng;
    }

    public String getPosition() {
        return position;
    }

    public String getProvince() {
        return province;
    }

    public String getTitle() {
        return title;
    }

    public List<Long> getTopicIds() {
        return topicIds;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Replaces any earlier list with a new one-element list, so calling it twice keeps only the
     * last id. No setter here takes a whole list, so this is the only way to fill circleIdList.
     */
    public void setCircleId(long circleId) {
        circleIdList = new ArrayList<>();
        circleIdList.add(circleId);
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

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list also appear
     * in this request.
     */
    public void setTopicIds(List<Long> topicIds) {
        this.topicIds = topicIds;
    }

}
