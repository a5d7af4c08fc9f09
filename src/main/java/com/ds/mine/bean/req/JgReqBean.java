/*
 * Request data keyed by a regid, with optional sign and timestamp strings.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class JgReqBean
		extends BaseEntity {
	private String regid;
	private String sign;
	private String timestamp;

	/**
	 * Leaves sign and timestamp null; set them afterwards through the setters, or use the
	 * three-argument constructor when both are needed.
	 */
	public JgReqBean(String regid) {
		this.regid = regid;
	}

	public String getRegid() {
		return regid;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setRegid(String regid) {
		this.regid = regid;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public JgReqBean(String regid, String sign, String timestamp) {
		this.regid = regid;
		this.sign = sign;
		this.timestamp = timestamp;
	}
}
