/*
 * Describes one province or city area record: its code, name, pinyin, coordinates, level and
 * parent link, plus audit and paging fields. It extends BaseEntity, and each getter and setter
 * reads or writes one field with no checks or conversion.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 省市级区域
 */
public class ProvinceAndCityBean extends BaseEntity {

    private long id;
    /**
     * The paging values pageNo and pageSize are carried on each area record. This class never
     * reads them itself.
     */
    private long pageNo;
    private long channelSource;
    private String createBy;
    private String updateBy;
    /**
     * Held as a long with no unit conversion here; an unset time reads as 0.
     */
    private long createTime;
    /**
     * The accessors are isDeleted and setDeleted, so the getter matches the field name while the
     * setter drops the "is" prefix.
     */
    private boolean isDeleted;
    private String areaCode;
    private String areaName;
    private long pageSize;
    private String remark;
    /**
     * A raw long whose values are not interpreted anywhere in this class.
     */
    private long status;
    private String pinyin;
    /**
     * Latitude and longitude are kept as strings, so any numeric use needs parsing first, and a
     * null or malformed value has to be handled there.
     */
    private String lat;
    private String lng;
    /**
     * A long with no range check; 0 means it was not set.
     */
    private long  level;
    /**
     * The parent is stored twice, as a code here and as a numeric id below. Nothing in this class
     * keeps the two consistent.
     */
    private  String parentCode;
    private long parentId;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public long getChannelSource() {
        return channelSource;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public long getLevel() {
        return level;
    }

    public String getLng() {
        return lng;
    }

    public long getPageNo() {
        return pageNo;
    }

    public long getPageSize() {
        return pageSize;
    }

    public String getParentCode() {
        return parentCode;
    }

    public long getParentId() {
        return parentId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRemark() {
        return remark;
    }

    public long getStatus() {
        return status;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChannelSource(long channelSource) {
        this.channelSource = channelSource;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }
}
