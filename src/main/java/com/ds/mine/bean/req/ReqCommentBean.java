/*
 * Request data for posting a comment: its text, a type, a sub-type and the id of the business
 * object it targets.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqCommentBean
		extends BaseEntity {
	private String commentContent;
	/**
	 * Defaults to REPLY (1); set COMMENT_REPLY (2) through setCommentSubType to choose the other
	 * sub-type.
	 */
	private int commentSubType = CommentSubType.REPLY;
	private int commentType;
	private long commentTypeBusinessId;

	public String getCommentContent() {
		return commentContent;
	}

	public int getCommentSubType() {
		return commentSubType;
	}

	public int getCommentType() {
		return commentType;
	}

	public long getCommentTypeBusinessId() {
		return commentTypeBusinessId;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public void setCommentSubType(int commentSubType) {
		this.commentSubType = commentSubType;
	}

	public void setCommentType(int commentType) {
		this.commentType = commentType;
	}

	public void setCommentTypeBusinessId(long commentTypeBusinessId) {
		this.commentTypeBusinessId = commentTypeBusinessId;
	}

	/**
	 * Holds only int constants. They are compile-time constants, so code reads them as
	 * CommentSubType.REPLY without creating an instance.
	 */
	public class CommentSubType
			extends BaseEntity {
		public static final int REPLY = 1;
		public static final int COMMENT_REPLY = 2;
	}
}
