/*
 * Holds one answer as a long answerId, which reads 0 when unset, and its String content. Both are
 * stored by plain setters without checks.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;

public class CommentQaAnswerInfo extends BaseEntity {
    private long answerId;
    private String content;

    public long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
