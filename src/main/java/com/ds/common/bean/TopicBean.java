package com.ds.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.baselib.bean.BaseEntity;

/**
 * A topic (dynamic topic list, topic search, topics of a post): its name (and the name with the
 * search match marked), how many take part, whether it is pinned.
 */
public class TopicBean extends BaseEntity implements MultiItemEntity, Cloneable {
    private long topicId;
    private String topicName;
    private String topicNameHl;
    private String name;
    private int participant;
    private boolean isTop;
    /** Row type in the Q&A topic picker (QaTopicListAdapter). */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public TopicBean clone() {
        try {
            return (TopicBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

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

    public void setName(String name) {
        this.name = name;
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
