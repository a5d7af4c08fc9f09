/*
 * Topic record with plain getters and setters. activityId, topicId and topicName carry @Expose, so
 * they are the only fields seen by a Gson instance that excludes unexposed fields. Every other
 * field stays at its default unless set directly.
 */
package com.ds.editor.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TopicEntity implements Serializable {

    @Expose
    private int activityId;
    private int auditStatus;
    private String matterCode;
    private int participant;
    @Expose
    private int topicId;
    @Expose
    private String topicName;

    /**
     * The three boolean fields are reached through isTop()/setTop, isActTopic()/setActTopic and
     * isShowCreateTopic()/setShowCreateTopic.
     */
    private boolean isTop;
    private boolean isActTopic;
    private boolean showCreateTopic;

    public int getActivityId() {
        return activityId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getMatterCode() {
        // Converts null to "", so callers get a non-null value even when the code was never set.
        return matterCode == null ? "" : matterCode;
    }

    public int getParticipant() {
        return participant;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        // Unlike getMatterCode, this can return null.
        return topicName;
    }

    public boolean isActTopic() {
        return isActTopic;
    }

    public boolean isShowCreateTopic() {
        return showCreateTopic;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setActTopic(boolean actTopic) {
        isActTopic = actTopic;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setMatterCode(String matterCode) {
        this.matterCode = matterCode;
    }

    public void setParticipant(int participant) {
        this.participant = participant;
    }

    public void setShowCreateTopic(boolean showCreateTopic) {
        this.showCreateTopic = showCreateTopic;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
