/*
 * Paged request for messages of one type. The constructor sets all three values, and the setters
 * let a caller reuse the bean for another page.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqMessageListBean extends BaseEntity{
	private int msgType;
	private int pageNo;
	private int pageSize;
	public ReqMessageListBean(int msgType, int pageNo, int pageSize) {
		this.msgType = msgType;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public int getMsgType() {
		return msgType;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
