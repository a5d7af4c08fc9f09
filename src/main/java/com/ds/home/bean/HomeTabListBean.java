/*
 * Wraps the list of home tabs. The field is public, so code can read or replace it without going
 * through the accessors.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class HomeTabListBean  extends BaseEntity{
    public List<HomeTabBean> list;

    public List<HomeTabBean> getList() {
        return list;
    }

    public void setList(List<HomeTabBean> list) {
        this.list = list;
    }
}
