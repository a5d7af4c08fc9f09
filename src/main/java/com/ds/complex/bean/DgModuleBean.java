/*
 * Describes one module by id, name, type, name visibility and object id, plus a local flag
 * recording whether its data has been requested yet.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class DgModuleBean extends BaseEntity {
    private int id;
    private String moduleName;
    private int moduleType;
    private boolean nameIsVisible;
    private int objId;

    /**
     * Starts false and changes only through setGetted, so any code that checks it before
     * requesting relies on setting it after the request.
     */
    private boolean isGetted; //是否已经请求过数据

    public int getId() {
        return id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleType() {
        return moduleType;
    }

    /**
     * This boolean getter uses the get prefix, unlike isGetted in the same class.
     */
    public boolean getNameIsVisible() {
        return nameIsVisible;
    }

    public int getObjId() {
        return objId;
    }

    public boolean isGetted() {
        return isGetted;
    }

    public void setGetted(boolean gettedData) {
        isGetted = gettedData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setNameIsVisible(boolean nameIsVisible) {
        this.nameIsVisible = nameIsVisible;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }
}
