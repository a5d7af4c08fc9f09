/*
 * Request body for posting a question: its text, the attached pictures and the ids of linked
 * topics, stored as given by the setters.
 */
package com.ds.qa.bean.req;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.req.PicFileBean;

import java.util.List;

public class SendQaReqBean extends BaseEntity {

    /**
     * 问答内容
     */
    private String content;

    /**
     * 图片列表
     */
    private List<PicFileBean> pics;

    /**
     * 关联话题列表
     */
    private List<Long> topics;

    public String getContent() {
        return content;
    }

    public List<PicFileBean> getPics() {
        return pics;
    }

    /**
     * Holds topic ids only, not topic objects.
     */
    public List<Long> getTopics() {
        return topics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPics(List<PicFileBean> pics) {
        this.pics = pics;
    }

    public void setTopics(List<Long> topics) {
        this.topics = topics;
    }
}
