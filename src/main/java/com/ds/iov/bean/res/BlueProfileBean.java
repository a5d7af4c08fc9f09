/*
 * Pairs an Integer profile type with a Boolean state, and offers six public constants, 0 through
 * 5, as the type values callers compare type against.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

public class BlueProfileBean extends BaseEntity {
    private Integer type;
    /**
     * Boxed Boolean, so state has three outcomes: true, false, or null when never set.
     */
    private Boolean state;
    public static final int BLUE_PROFILE_TYPE_0 = 0;
    public static final int BLUE_PROFILE_TYPE_1 = 1;
    public static final int BLUE_PROFILE_TYPE_2 = 2;
    public static final int BLUE_PROFILE_TYPE_3 = 3;
    public static final int BLUE_PROFILE_TYPE_4 = 4;

    public static final int BLUE_PROFILE_TYPE_5 = 5;


    public Boolean getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Prints both values as they are, so unset fields show as null.
     */
    @Override
    public String toString() {
        return "BlueProfileBean{" +
                "type=" + type +
                ", state=" + state +
                '}';
    }
}
