package com.ds.complex.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * Completes the share task of the given type.
 */
public class ShareTaskReqBean extends BaseEntity {
    private int type;

    public int getType() {
        return type;
    }

    public ShareTaskReqBean(int type) {
        this.type = type;
    }
}
