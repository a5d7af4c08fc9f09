/*
 * Display model for one vehicle-condition item, identified by a code and name given at
 * construction. It also holds status text, detail, level, availability flags and a growing list of
 * oil-car accessor entries. updateStatus maps a level of 0, 1 or 2 to the available flag and
 * status text, and returns the new flag. getOilCarAccessors returns the bean's own list, so
 * changes made through it or through addAccessors are shared.
 */
package com.ds.iov.bean;

import com.ds.iov.bean.accessor.OilCarAccessorsBean;

import java.util.ArrayList;
import java.util.List;

public class ItemDgCarSatausBean {

    // 显示状态
    private String displayValue;
    // 是否可以操作
    private boolean enabled;
    //状态
    private String statusText;
    // 状态描述
    private String detailText;
    // 状态级别
    private int level;
    //是否有可操作部分
    private boolean available;
    //车状态code
    private int code;
    //车状态名称
    private String name;

    //额外信息标识
    private String extraInfo;
    //车况点
    private List<OilCarAccessorsBean> accessors = new ArrayList();


    public ItemDgCarSatausBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public List<OilCarAccessorsBean> getOilCarAccessors() {
        return accessors;
    }


    public String getDisplayValue() {
        return displayValue;
    }

    public int getLevel() {
        return level;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return this.name;
    }

    public boolean getAvailable() {
        return available;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Appends every element of the given list and keeps the existing ones; a null list makes
     * addAll throw NullPointerException, and the raw type means element types are not checked at
     * compile time.
     */
    public void addAccessors(List accessors) {
        this.accessors.addAll(accessors);
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setCode(int newCode) {
    }

    public void setName(String name) {
    }


    // 0=未知, 1=提示(拼接名称), 2=正常
    public boolean updateStatus(int level, String name) {
        // Any level other than 0, 1 or 2 changes nothing and returns the available flag as it was;
        // the level argument is never stored in the level field.
        switch (level) {
            case 2:
                setAvailable(false);
                setStatusText("正常");
                break;
            case 1:
                setAvailable(true);
                // Joins without a separator: name "Door" and argument "Open" give "DoorOpen".
                setStatusText(getName() + name);
                break;
            case 0:
                setAvailable(false);
                setStatusText("未知");
                break;
        }
        return getAvailable();
    }


}
