/*
 * One column: its id, name, category, news count, status, parent and cover files. Only id and name
 * have setters; the rest are read-only.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * 专栏信息
 */
public class ColumnInfoBean extends BaseEntity {
    private long id;
    private String name;
    private int categoryId;
    private int newsNum;
    private int status;
    private int parentId;
    /**
     * Each entry exposes only a littleFilePath string.
     */
    private List<CategoryFileBean> categoryFileList;

    public int getCategoryId() {
        return categoryId;
    }

    public int getNewsNum() {
        return newsNum;
    }

    public int getStatus() {
        return status;
    }

    public int getParentId() {
        return parentId;
    }

    public List<CategoryFileBean> getCategoryFileList() {
        return categoryFileList;
    }

    /**
     * 专栏封面文件
     */
    public static class CategoryFileBean extends BaseEntity {
        /**
         * This is the only field of a cover entry.
         */
        private String littleFilePath;

        public String getLittleFilePath() {
            return littleFilePath;
        }
    }

    public long getId() {
        return id;
    }

    /**
     * Together with setName, this is one of only two setters.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
