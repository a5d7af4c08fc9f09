/*
 * Request body for answering a question: the question id, the answer text and a list of picture
 * strings. It is filled only through setters and has no getters.
 */
package com.ds.qa.bean.req;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * 回答问题
 */
public class AnswerQaReqBean extends BaseEntity {
    private long questionId;
    private String content;
    private List<String> pics;

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
