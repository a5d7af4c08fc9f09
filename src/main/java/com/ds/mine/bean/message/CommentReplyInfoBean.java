/*
 * Holds the comment that a comment or reply answers: its id, its text, and the author's id and
 * nickname. The author is kept as two plain fields rather than a nested user object. The ids read
 * 0 and the strings read null until they are set.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;

/**
 * 评论/回复时 被回复或被评论的评论信息内容
 */
public class CommentReplyInfoBean extends BaseEntity {
    // 被回复或被评论的评论ID
    private long commentId;
    // 评论内容
    private String commentContent;
    // 该评论发布用户id
    private long userId;
    // 该评论发布用户昵称
    private String userNickName;

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentId() {
        return commentId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
