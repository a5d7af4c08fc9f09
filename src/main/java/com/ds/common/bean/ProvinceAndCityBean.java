/*
 * One area record: code, name, parent code, id and level. It maps onto CityInterface so it can be
 * used in the selector.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.selector.bean.CityInterface;

/**
 * 省市区（区域编码、名称、上级编码），可在选择器中选择
 */
public class ProvinceAndCityBean extends BaseEntity implements CityInterface {
    private long id;
    private String areaCode;
    private String areaName;
    private String parentCode;
    /**
     * The id and level are not part of the CityInterface mapping.
     */
    private long level;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    @Override
    public String getCityCode() {
        // getCityCode returns areaCode, getCityName returns areaName and getParentCityCode returns
        // parentCode.
        return areaCode;
    }

    @Override
    public String getCityName() {
        return areaName;
    }

    @Override
    public String getParentCityCode() {
        // A child area's parent code equals its parent area's areaCode, which links the levels.
        return parentCode;
    }
}
