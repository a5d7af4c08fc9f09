/*
 * Holds one page configuration block: a code, a style type, a string of category ids to show, and
 * a list of ConfigInfo entries. Each ConfigInfo describes one item with its name, thumbnail, ids,
 * links, enable flag, version fields, upgrade prompt and its own list of AdSpecInfo records, which
 * carry ad ids, sort order, paging values and creation and modification fields. The nesting runs
 * bean, then ConfigInfo list, then AdSpecInfo list, and each level is a plain field holder; only
 * the two toString methods combine fields.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class CommonPageConfigBean extends BaseEntity {
    private String code;
    /**
     * showCategoryIds is kept as a single String; no method here splits or checks it.
     */
    private String showCategoryIds;
    private List<ConfigInfo> spec;
    private String styleType;

    public String getCode() {
        return code;
    }

    public String getShowCategoryIds() {
        return showCategoryIds;
    }

    public List<ConfigInfo> getSpec() {
        return spec;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setShowCategoryIds(String showCategoryIds) {
        this.showCategoryIds = showCategoryIds;
    }

    public void setSpec(List<ConfigInfo> spec) {
        this.spec = spec;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    /**
     * Prints code, styleType and spec; spec is rendered through List.toString, which calls
     * ConfigInfo.toString on each entry, so a null list prints as null and showCategoryIds is left
     * out.
     */
    @Override
    public String toString() {
        return "CommonPageConfigBean{" +
                "code='" + code + '\'' +
                ", styleType='" + styleType + '\'' +
                ", spec=" + spec +
                '}';
    }

    /**
     * Distinct from CommonAdConfigBean.ConfigInfo, which has only the name, thumbnail, ids, link
     * and app address fields; this one adds links, flags, versions and the nested ad list.
     */
    public static class ConfigInfo extends BaseEntity{
        private List<AdSpecInfo> adSpecInfo;

        private String appLink1;
        private String appLink2;
        private String appUrl;
        private int categoryId;
        private String categoryName;
        /**
         * isEnable is an int, not a boolean; this class does not limit it to particular values.
         */
        private int isEnable;
        /**
         * The three link flags are plain ints with no constants here, and link3Flag has no
         * matching appLink3 field in this class.
         */
        private int link1Flag;
        private int link2Flag;
        private int link3Flag;
        private String linkHref;
        /**
         * minVersion is a String while version is an int, so the two cannot be compared without
         * parsing; nothing here does that.
         */
        private String minVersion;
        private String name;
        private long objectId;
        private String thumbnailImg;
        private String upgradePrompt;
        private int version;

        public List<AdSpecInfo> getAdSpecInfo() {
            return adSpecInfo;
        }

        public String getAppLink1() {
            return appLink1;
        }

        public String getAppLink2() {
            return appLink2;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public int getLink1Flag() {
            return link1Flag;
        }

        public int getLink2Flag() {
            return link2Flag;
        }

        public int getLink3Flag() {
            return link3Flag;
        }

        public String getLinkHref() {
            return linkHref;
        }

        public String getMinVersion() {
            return minVersion;
        }

        public String getName() {
            return name;
        }

        public long getObjectId() {
            return objectId;
        }

        public String getThumbnailImg() {
            return thumbnailImg;
        }

        public String getUpgradePrompt() {
            return upgradePrompt;
        }

        public int getVersion() {
            return version;
        }

        public void setAdSpecInfo(List<AdSpecInfo> adSpecInfo) {
            this.adSpecInfo = adSpecInfo;
        }

        public void setAppLink1(String appLink1) {
            this.appLink1 = appLink1;
        }

        public void setAppLink2(String appLink2) {
            this.appLink2 = appLink2;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public void setLink1Flag(int link1Flag) {
            this.link1Flag = link1Flag;
        }

        public void setLink2Flag(int link2Flag) {
            this.link2Flag = link2Flag;
        }

        public void setLink3Flag(int link3Flag) {
            this.link3Flag = link3Flag;
        }

        public void setLinkHref(String linkHref) {
            this.linkHref = linkHref;
        }

        public void setMinVersion(String minVersion) {
            this.minVersion = minVersion;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setObjectId(long objectId) {
            this.objectId = objectId;
        }

        public void setThumbnailImg(String thumbnailImg) {
            this.thumbnailImg = thumbnailImg;
        }

        public void setUpgradePrompt(String upgradePrompt) {
            this.upgradePrompt = upgradePrompt;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * Shows only name, thumbnailImg, objectId, categoryId and linkHref; the ad list, links,
         * flags and version fields are left out, so the outer toString never prints nested
         * AdSpecInfo data.
         */
        @Override
        public String toString() {
            return "ConfigInfo{" +
                    "name='" + name + '\'' +
                    ", thumbnailImg='" + thumbnailImg + '\'' +
                    ", objectId=" + objectId +
                    ", categoryId=" + categoryId +
                    ", linkHref='" + linkHref + '\'' +
                    '}';
        }
    }

    /**
     * Unlike the other types in this file, AdSpecInfo does not extend BaseEntity, so members that
     * BaseEntity supplies are not available on it.
     */
    public static class AdSpecInfo {

        private long adId;
        private String code;
        private String createBy;
        /**
         * createTime and modifyTime are longs; this class does not convert them or fix their unit.
         */
        private long createTime;
        private long id;
        /**
         * The field is named isDeleted, but its accessors are isDeleted and setDeleted, so
         * JavaBeans tools see the property as deleted.
         */
        private boolean isDeleted;
        private long modifyTime;
        private String name;
        /**
         * objectId is a boxed Long here but a primitive long in ConfigInfo, so it can be null;
         * passing getObjectId() where a long is expected throws NullPointerException when it is.
         */
        private Long objectId;
        /**
         * pageNo and pageSize are stored per record; nothing here uses them to page the list.
         */
        private int pageNo;
        private int pageSize;
        private String remarks;
        /**
         * sortOrder is only held; the adSpecInfo list is not sorted by it in this class.
         */
        private int sortOrder;
        private String thumbnailImg;
        private String updateBy;

        public long getAdId() {
            return adId;
        }

        public String getCode() {
            return code;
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

        public long getModifyTime() {
            return modifyTime;
        }

        public String getName() {
            return name;
        }

        public Long getObjectId() {
            return objectId;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getThumbnailImg() {
            return thumbnailImg;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public void setAdId(long adId) {
            this.adId = adId;
        }

        public void setCode(String code) {
            this.code = code;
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

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setObjectId(Long objectId) {
            this.objectId = objectId;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setThumbnailImg(String thumbnailImg) {
            this.thumbnailImg = thumbnailImg;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }
    }
}
