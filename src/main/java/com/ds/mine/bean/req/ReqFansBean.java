/*
 * Paged fans query fixed at construction: page number and size, a query type and the user id. The
 * class exposes no getters or setters.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqFansBean
		extends BaseEntity {
	private int pageNo;
	private int pageSize;
	private int queryType;
	private long userId;

	public ReqFansBean(int pageNo,
	                   int pageSize,
	                   int queryType,
	                   long userId) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.queryType = queryType;
		this.userId = userId;
	}
}
