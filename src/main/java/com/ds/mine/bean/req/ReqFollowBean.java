/*
 * Follow request built in one constructor call from a state value, a target id and a user id; the
 * class has no accessors.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqFollowBean
		extends BaseEntity {
	private int state;
	private long targetId;
	private long userId;

	public ReqFollowBean(int state,
	                     long targetId,
	                     long userId) {
		this.state = state;
		this.targetId = targetId;
		this.userId = userId;
	}
}
