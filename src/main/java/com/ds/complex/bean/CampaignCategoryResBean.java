/*
 * Carries one category entry: a label, a numeric value, a parent id and extra data kept as an
 * unparsed string.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class CampaignCategoryResBean extends BaseEntity {



    private String extendJson;
    private String label;
    private long parentId;
    /**
     * value is a boxed Integer, so it reads null until set; the setter takes a primitive int, so
     * once set it can never be put back to null.
     */
    private Integer value;


    public String getExtendJson() {
        return extendJson;
    }

    public String getLabel() {
        return label;
    }

    public long getParentId() {
        return parentId;
    }

    public Integer getValue() {
        return value;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public CampaignCategoryResBean(){

    }
    /**
     * Builds an entry with only its label; parentId stays 0 and value stays null.
     */
    public CampaignCategoryResBean(String label){
        this.label=label;
    }

}
