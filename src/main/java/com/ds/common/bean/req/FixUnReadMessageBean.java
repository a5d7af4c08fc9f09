/*
 * Unread-message request with a single public business-type field, set by the constructor and also
 * writable directly.
 */
package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 未读消息请求
 */
public class FixUnReadMessageBean extends BaseEntity {

    public int businessType;

    public FixUnReadMessageBean(int businessType) {
        this.businessType = businessType;
    }
}
