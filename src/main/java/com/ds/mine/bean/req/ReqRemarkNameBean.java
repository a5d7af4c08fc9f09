/*
 * Sets a remark name for one fan, identified by fansId. Both values come from the constructor and
 * can be replaced through the setters.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqRemarkNameBean
		extends BaseEntity {
	private long fansId;
	private String remarkName;

	public ReqRemarkNameBean(long fansId,
	                         String remarkName) {
		this.fansId = fansId;
		this.remarkName = remarkName;
	}

	public long getFansId() {
		return fansId;
	}

	public String getRemarkName() {
		return remarkName;
	}

	public void setFansId(long fansId) {
		this.fansId = fansId;
	}

	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}
}
