/*
 * One message type and its unread count, both settable.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 未读消息数量（按消息类型）
 */
public class UnReadMessageBean extends BaseEntity {
    private int messageType;
    /**
     * This is 0 until set.
     */
    private int count;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
