package com.ds.complex.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ShareTaskReqBean extends BaseEntity {
    private String taskTypeCode;

    public String getTaskTypeCode() {
        return taskTypeCode;
    }

    public void setTaskTypeCode(String taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }
}
