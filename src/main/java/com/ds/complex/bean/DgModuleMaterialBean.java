/*
 * Describes one material entry of a module: a main image url, a list of further urls, a name, a
 * remark, a link, and the id of the zone module it belongs to.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class DgModuleMaterialBean extends BaseEntity {

    private String atlasAppLinkUrl;
    private int id;
    private String mainUrl;
    private String name;
    private String remark;
    /**
     * zoneModuleId links this entry to its module by number only; no reference to a module object
     * is kept.
     */
    private int zoneModuleId;
    /**
     * The url list is stored and returned as the same reference, so callers changing it change
     * this bean; it is null until set.
     */
    private List<String> urls;

    public String getAtlasAppLinkUrl() {
        return atlasAppLinkUrl;
    }

    public int getId() {
        return id;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getUrls() {
        return urls;
    }

    public int getZoneModuleId() {
        return zoneModuleId;
    }

    public void setAtlasAppLinkUrl(String atlasAppLinkUrl) {
        this.atlasAppLinkUrl = atlasAppLinkUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setZoneModuleId(int zoneModuleId) {
        this.zoneModuleId = zoneModuleId;
    }
}
