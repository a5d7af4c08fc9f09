/*
 * Topic-list request that builds on PageReqBean paging. It adds a topic-name filter, a boxed
 * pageLastId and an optional question-and-answer flag.
 */
package com.ds.common.bean.req;

/**
 * 话题列表-请求参数
 */
public class TopicReqBean extends PageReqBean {

    private String topicName;
    /**
     * Boxed Long, so callers may pass null here.
     */
    private Long pageLastId;

    //是否查询 “问答” 话题
    private Boolean isQaTopic;

    /**
     * Leaves isQaTopic null; the field has no getter or setter here, so only the five-argument
     * constructor can set it.
     */
    public TopicReqBean(int page, int pageSize, String topicName, Long pageLastId) {
        super(page, pageSize);
        this.topicName = topicName;
        this.pageLastId = pageLastId;
    }

    public Long getPageLastId() {
        return pageLastId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setPageLastId(Long pageLastId) {
        this.pageLastId = pageLastId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public TopicReqBean(int page, int pageSize, String topicName, Long pageLastId, Boolean isQaTopic) {
        super(page, pageSize);
        this.topicName = topicName;
        this.pageLastId = pageLastId;
        this.isQaTopic = isQaTopic;
    }
}
