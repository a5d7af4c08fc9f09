/*
 * A read-only holder for one article from the list, with nested Topic entries. No field has a
 * setter or constructor argument, so values can only be set by reflection.
 */
package com.ds.editor.bean.res;

import java.util.List;

/**
 * One of the user's articles in the list: id, title, list picture, publish time and topics.
 */
public class ArticleResBean {
    private long articleId;
    private String title;
    private String listPicUrl;
    private String publishTime;
    private List<Topic> topics;

    public long getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this object.
     */
    public List<Topic> getTopics() {
        return topics;
    }

    public static class Topic {
        private long topicId;
        private String topicName;

        public long getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}
