/*
 * Wraps one long id. The no-argument constructor leaves it 0, while the other constructor sets it
 * directly.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class AddressDeleteBean extends BaseEntity {
    private long id;

    public AddressDeleteBean() {
    }

    public AddressDeleteBean(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
