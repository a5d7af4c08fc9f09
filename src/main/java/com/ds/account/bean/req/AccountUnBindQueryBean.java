/*
 * Request body carrying a user id and an int type, both fixed at construction and exposed through
 * no getters.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class AccountUnBindQueryBean extends BaseEntity {

    private long userId;
    private int type;

    public AccountUnBindQueryBean(long userId, int type) {
        this.userId = userId;
        this.type = type;
    }
}
