/*
 * Read-only topic data: a topic id, an activity id, the topic name and a thumbnail picture. With
 * no constructor or setters, every value comes from outside the class.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * One topic of the hot or related topics block.
 */
public class HotTopicBean extends BaseEntity {
    private long topicId;
    private long activityId;
    private String topicName;
    private String topicNameHl;
    private String topicPicThumbnailImg;

    public long getTopicId() {
        return topicId;
    }

    public long getActivityId() {
        return activityId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicNameHl() {
        return topicNameHl;
    }

    public String getTopicPicThumbnailImg() {
        return topicPicThumbnailImg;
    }
}
