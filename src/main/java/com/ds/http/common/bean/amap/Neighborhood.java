/*
 * Same shape as Building: raw name and type lists with accessors only, so element types are
 * unchecked and each element must be cast when read.
 */
package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

import java.util.List;

@NotProguard
public class Neighborhood {
    public List name;
    public List type;

    public List getName() {
        return this.name;
    }

    public List getType() {
        return this.type;
    }

    public void setName(List list) {
        this.name = list;
    }

    public void setType(List list) {
        this.type = list;
    }
}
