/*
 * Describes one area record: code and name, parent code and id, coordinates, level, pinyin,
 * status, remark and audit fields, plus pageNo and pageSize paging values carried in the same
 * object. Every field is private with a getter and setter, and toString prints all nineteen of
 * them.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

public class CityBean extends BaseEntity {

   /**
    * Codes and names are plain Strings with no format check, so any text, empty or null, is stored
    * as given.
    */
   private  String areaCode;
    private  String areaName;
    private  int channelSource;
    private  String createBy;
    /**
     * Times are kept as Strings, not parsed dates, so sorting them compares text and no format is
     * enforced here.
     */
    private  String createTime;
    /**
     * int ids default to 0 when absent from the source data, so 0 cannot be told apart from an
     * unset id.
     */
    private  int id;
    /**
     * The boolean is named isDeleted but its accessors are isDeleted() and setDeleted(...), so
     * JavaBeans-style tools see a property called deleted.
     */
    private  boolean isDeleted;
    /**
     * Latitude and longitude are Strings; callers must parse them before any numeric use, and a
     * null or malformed value fails there rather than here.
     */
    private  String lat;
    private  String level;
    private  String lng;
    /**
     * Paging values live beside the record data and default to 0 when not set.
     */
    private  int pageNo;
    private  int pageSize;
    private  String parentCode;
    /**
     * parentId is a primitive int, so a missing parent reads as 0, the same as id's default.
     */
    private  int parentId;
    private  String pinyin;
    private  String remark;
    /**
     * status is free text; no allowed values are checked in this class.
     */
    private  String status;
    private  String updateBy;
    private  String updateTime;


    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getChannelSource() {
        return channelSource;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLevel() {
        return level;
    }

    public String getLng() {
        return lng;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getParentCode() {
        return parentCode;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Boolean getter follows the is-prefix convention, returning false for a record that never had
     * setDeleted called.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChannelSource(int channelSource) {
        this.channelSource = channelSource;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Quotes string fields and prints numbers and the boolean bare, for example
        // channelSource=0 or isDeleted=false.
        return "CityBean{" +
                "areaCode='" + areaCode + '\'' +
                ", areaName='" + areaName + '\'' +
                ", channelSource=" + channelSource +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id=" + id +
                ", isDeleted=" + isDeleted +
                ", lat='" + lat + '\'' +
                ", level='" + level + '\'' +
                ", lng='" + lng + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", parentCode='" + parentCode + '\'' +
                ", parentId=" + parentId +
                ", pinyin='" + pinyin + '\'' +
                ", remark='" + remark + '\'' +
                ", status='" + status + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
