/*
 * Holds one ad configuration block: a code, a style type string and a list of ConfigInfo entries,
 * each with a name, thumbnail, object and category ids, a web link and an app address. The outer
 * bean and its entries are plain field holders; only ConfigInfo adds behaviour, a readable
 * toString.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class CommonAdConfigBean extends BaseEntity{
    private String code;
    /**
     * spec is null until setSpec runs, and getSpec returns the stored list itself.
     */
    private List<ConfigInfo> spec;
    private String styleType;

    public String getCode() {
        return code;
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

    public void setSpec(List<ConfigInfo> spec) {
        this.spec = spec;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    /**
     * This ConfigInfo is a separate type from CommonPageConfigBean.ConfigInfo despite the shared
     * simple name, so code using both must qualify them by their outer class.
     */
    public static class ConfigInfo extends BaseEntity{
        private String appUrl;
        private int categoryId;
        private String linkHref;
        private String name;
        private long objectId;
        private String thumbnailImg;

        public String getAppUrl() {
            return appUrl;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getLinkHref() {
            return linkHref;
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

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setLinkHref(String linkHref) {
            this.linkHref = linkHref;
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

        /**
         * Prints name, thumbnailImg, objectId, categoryId and linkHref; appUrl is not part of the
         * text, so two entries differing only in appUrl print the same.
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
}
