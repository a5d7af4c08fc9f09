package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * A topic (dynamic topic list, topic search, topics of a post).
 */
public class TopicBean extends BaseEntity {
    private long topicId;
    private String topicName;
    private String name;
    private int participant;

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getName() {
        return name;
    }

    public int getParticipant() {
        return participant;
    }
}
