/*
 * Wraps a list of items of any type together with the DgModuleBean they came from, tagged with an
 * item type that a multi-type list adapter reads through getItemType to pick a layout.
 */
package com.ds.complex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DgPageLayoutBean<T> implements MultiItemEntity, Serializable {

    public static final int TYPE_DG_BANNER = 1;
    public static final int TYPE_DG_LIN_DISTANCE = 1 + 1;
    public static final int TYPE_DG_CIRCUSEE = 1 + 2;
    public static final int TYPE_DG_LIN_WONDERFUL = 1 + 3;
    public static final int TYPE_DG_VIDEO_BANNER = 1 + 4;
    public static final int TYPE_DG_PHOTO = 1 + 5;
    public static final int TYPE_DG_GOODS = 1 + 6;

    private int itemType;

    /**
     * Java serialization of an instance succeeds only if the list, its elements and dgModuleBean
     * are serializable too.
     */
    private List<T> lists;
    private DgModuleBean dgModuleBean;

    /**
     * The no-argument constructor leaves itemType at 0, which matches none of the constants above.
     */
    public DgPageLayoutBean() {
    }

    public DgPageLayoutBean(int itemType) {
        this.itemType = itemType;
    }

    public DgModuleBean getDgModuleBean() {
        return dgModuleBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<T> getLists() {
        return lists;
    }

    public void setDgModuleBean(DgModuleBean dgModuleBean) {
        this.dgModuleBean = dgModuleBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }
}
