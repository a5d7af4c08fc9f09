package com.ds.home.bean.req;

/**
 * The comment to delete.
 */
public class CommentReqBean {
    private long commentId;

    public CommentReqBean(long commentId) {
        this.commentId = commentId;
    }
}
