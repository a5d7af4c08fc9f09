/*
 * Describes the dynamic post that a comment or like refers to: its id, its text, the attached
 * files and the topics. MessageBean.DynamicLikedInfoBean also carries one. The class only stores
 * values and derives nothing.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;

import com.ds.home.bean.CommentBean.TopicListBean;

import java.util.List;

/**
 * 评论/回复 动态类型 动态的info
 */
public class CommentDynamicInfoBean extends BaseEntity {
    private String dynamicContent;
    private long dynamicId;
    private List<DynamicFileListBean> dynamicFileList;
    private List<TopicListBean> topicList;

    public String getDynamicContent() {
        return dynamicContent;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows through this bean.
     * It is null until setDynamicFileList runs.
     */
    public List<DynamicFileListBean> getDynamicFileList() {
        return dynamicFileList;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicFileList(List<DynamicFileListBean> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }
}
