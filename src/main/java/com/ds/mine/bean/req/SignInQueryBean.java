/*
 * Wraps one task type code for a sign-in query; the constructor sets it and the setter can replace
 * it.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class SignInQueryBean
		extends BaseEntity {
	public SignInQueryBean(String taskTypeCode) {
		this.taskTypeCode = taskTypeCode;
	}

	private String taskTypeCode;

	public String getTaskTypeCode() {
		return taskTypeCode;
	}

	public void setTaskTypeCode(String taskTypeCode) {
		this.taskTypeCode = taskTypeCode;
	}
}
