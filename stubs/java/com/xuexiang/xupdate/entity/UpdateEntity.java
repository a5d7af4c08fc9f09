/*
 * Stand-in for the XUpdate library (com.github.xuexiangjys:XUpdate), which no registry serves: the
 * members the app calls. The check asks the configured IUpdateHttpService, hands the answer to the
 * parser and a found version to the prompter; downloads go through the same service.
 */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private boolean ignorable;
    private boolean autoInstall;
    private String versionName;
    private String updateContent;
    private String downloadUrl;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public UpdateEntity setIsIgnorable(boolean ignorable) {
        this.ignorable = ignorable;
        return this;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public UpdateEntity setIsAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
