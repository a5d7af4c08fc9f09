/*
 * A list of report types. Each type holds a numeric type, a description and a tag, all with
 * getters and setters.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * 举报类型列表
 */
public class ReportTypeBean extends BaseEntity {
    /**
     * This stays null until set or filled in.
     */
    private List<ReportMainType> typeList;

    public List<ReportMainType> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ReportMainType> typeList) {
        this.typeList = typeList;
    }

    public static class ReportMainType extends BaseEntity {
        /**
         * This is 0 until set.
         */
        private int type;
        private String desc;
        private String tag;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
