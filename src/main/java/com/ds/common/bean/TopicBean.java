package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * A topic (dynamic topic list, topic search, topics of a post): its name (and the name with the
 * search match marked), how many take part, whether it is pinned.
 */
public class TopicBean extends BaseEntity {
    private long topicId;
    private String topicName;
    private String topicNameHl;
    private String name;
    private int participant;
    private boolean isTop;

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

    public String getTopicNameHl() {
        return topicNameHl;
    }

    public String getName() {
        return name;
    }

    public int getParticipant() {
        return participant;
    }

    public boolean isTop() {
        return isTop;
    }
}
