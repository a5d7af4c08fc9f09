package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class HotTopicBean extends BaseEntity {
    private long topicId;
    private String topicName;

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
