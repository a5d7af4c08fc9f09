/*
 * Identifies one message to delete by its numeric id, message type and object id, all given to the
 * single constructor.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqDeleteMessageBean
		extends BaseEntity {
	private long id;
	private int msgType;
	/**
	 * objId is a String while id is a long, so the two are passed as separate values.
	 */
	private String objId;

	public ReqDeleteMessageBean(long id,
	                            int msgType,
	                            String objId) {
		this.id = id;
		this.msgType = msgType;
		this.objId = objId;
	}

	public long getId() {
		return id;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getObjId() {
		return objId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}
}
