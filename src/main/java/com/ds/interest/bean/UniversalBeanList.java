/*
 * Pairs a type number with a list of universal items; the list stays null until
 * setItemUniversalBeans is called, and the type set at construction can be changed later.
 */
package com.ds.interest.bean;

import java.util.List;

public class UniversalBeanList {
    private List<ItemUniversalBean> itemUniversalBeans;
    private int type;

    public UniversalBeanList(int type) {
        this.type = type;
    }

    public List<ItemUniversalBean> getItemUniversalBeans() {
        return itemUniversalBeans;
    }

    public int getType() {
        return type;
    }

    public void setItemUniversalBeans(List<ItemUniversalBean> itemUniversalBeans) {
        this.itemUniversalBeans = itemUniversalBeans;
    }

    public void setType(int type) {
        this.type = type;
    }
}
