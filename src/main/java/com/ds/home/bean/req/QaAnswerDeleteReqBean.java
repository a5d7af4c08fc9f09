package com.ds.home.bean.req;

/**
 * The answer to delete.
 */
public class QaAnswerDeleteReqBean {
    private long answerId;

    public QaAnswerDeleteReqBean(long answerId) {
        this.answerId = answerId;
    }
}
