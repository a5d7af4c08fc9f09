/*
 * Page layout item for one column or category entry: ids, a parent link, name, url, a count, a
 * status and whether it is the last item.
 */
package com.ds.complex.bean;

public class ColumnBean extends PageLayoutBean {

    private int categoryId;
    /**
     * endItem is supplied from outside, not derived from position or count.
     */
    private boolean endItem;
    private int parentId;
    /**
     * status is a plain int; the nested Status constants name the values 1 and 0, but the setter
     * accepts any int.
     */
    private int status;
    private String url;
    private int count;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEndItem() {
        return endItem;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndItem(boolean endItem) {
        this.endItem = endItem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }





    /**
     * Constants for comparing against getStatus(): a stored 1 equals Status.ENABLED and a stored 0
     * equals Status.DISABLED.
     */
    public static class Status{
        public static final int ENABLED=1;
        public static final int DISABLED=0;

    }
}
