/*
 * Carries a home-page poll: its title, its end time as a string, and the option names as an array.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 首页问卷调查
 */
public class VoteInfo extends BaseEntity{

    private  String endTime;
    private  String title;
    /**
     * getProjectName returns this same array object, so changes a caller makes to its elements
     * show up here.
     */
    private  String[] projectName;

    public String getEndTime() {
        return endTime;
    }

    public String[] getProjectName() {
        return projectName;
    }

    public String getTitle() {
        return title;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setProjectName(String[] projectName) {
        this.projectName = projectName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
