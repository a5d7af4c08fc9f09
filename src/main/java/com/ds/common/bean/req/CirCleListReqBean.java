/*
 * Request for a circle list, made of an int circle type and a boxed excludeSuper flag, both set by
 * the constructor.
 */
package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class CirCleListReqBean extends BaseEntity{
    /**
     * type : 圈子类型
     * excludeSuper : 是否排除
     */

    private int type;
    /**
     * Boxed Boolean, so it can hold null as well as true or false, and unboxing a null value would
     * throw.
     */
    private Boolean excludeSuper;

    public CirCleListReqBean(int type, Boolean excludeSuper) {
        this.type = type;
        this.excludeSuper = excludeSuper;
    }

    public Boolean getExcludeSuper() {
        return excludeSuper;
    }

    public int getType() {
        return type;
    }

    public void setExcludeSuper(Boolean excludeSuper) {
        this.excludeSuper = excludeSuper;
    }

    public void setType(int type) {
        this.type = type;
    }
}
