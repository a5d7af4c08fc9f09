/*
 * Carries the result of an app update check: the newest version string, where to fetch the
 * package, whether the installed build is already current, the prompt text, the lowest supported
 * version, two timing values, an upgrade type code and the package size. It is built through its
 * nine-argument constructor and then read through plain getters, with setters to change any field
 * afterwards.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

public class AppUpdateBean extends BaseEntity {

    /***
     * 当前版本号：如1.0.1
     */
    private String  currVersion;
    /****
     * 下载app的地址
     */
    private String  downloadUrl;
    /****
     * 当前，是否是最新版本
     */
    private boolean latestVersion;
    /***
     * 升级提示文字
     */
    private String  markedWords;
    /***
     * 最低支持更新版本号，如1.0.0
     */
    private String  preVersion;
    /***
     * app下一次弹出提示框时间间隔
     */
    private int     remindTime;
    /****
     * app提示更新的频率时间
     */
    private int     updateTime;
    /***
     * 升级类型
     */
    private int     upgradeType;
    /****
     * APK包大小
     */
    private float   packageSize;

    /**
     * Because this constructor is declared, Java gives the class no implicit no-arg constructor,
     * so code that creates one with new must pass all nine values; the arguments map one to one
     * onto the fields in declaration order.
     */
    public AppUpdateBean(String currVersion, String downloadUrl, boolean latestVersion, String markedWords,
                         String preVersion, int remindTime, int updateTime, int upgradeType, float packageSize) {
        this.currVersion = currVersion;
        this.downloadUrl = downloadUrl;
        this.latestVersion = latestVersion;
        this.markedWords = markedWords;
        this.preVersion = preVersion;
        this.remindTime = remindTime;
        this.updateTime = updateTime;
        this.upgradeType = upgradeType;
        this.packageSize = packageSize;
    }

    public String getCurrVersion() {
        return currVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMarkedWords() {
        return markedWords;
    }

    public float getPackageSize() {
        return packageSize;
    }

    public String getPreVersion() {
        return preVersion;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    /**
     * upgradeType is an int code; this class defines no constants for its values and does not
     * check them.
     */
    public int getUpgradeType() {
        return upgradeType;
    }

    /**
     * Named isLatestVersion rather than getLatestVersion because the field is a boolean, so
     * JavaBeans tools see a property called latestVersion.
     */
    public boolean isLatestVersion() {
        return latestVersion;
    }

    public void setCurrVersion( String currVersion ) {
        this.currVersion = currVersion;
    }

    public void setDownloadUrl( String downloadUrl ) {
        this.downloadUrl = downloadUrl;
    }

    public void setLatestVersion( boolean latestVersion ) {
        this.latestVersion = latestVersion;
    }

    public void setMarkedWords( String markedWords ) {
        this.markedWords = markedWords;
    }

    public void setPackageSize( float packageSize ) {
        this.packageSize = packageSize;
    }

    public void setPreVersion( String preVersion ) {
        this.preVersion = preVersion;
    }

    public void setRemindTime( int remindTime ) {
        this.remindTime = remindTime;
    }

    public void setUpdateTime( int updateTime ) {
        this.updateTime = updateTime;
    }

    public void setUpgradeType( int upgradeType ) {
        this.upgradeType = upgradeType;
    }
}
