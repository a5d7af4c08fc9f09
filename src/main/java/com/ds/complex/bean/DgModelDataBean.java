/*
 * Describes one module of content and carries its data in three typed lists: goods, materials and
 * specs. Module identity (id, name, type, object id and name visibility) sits beside those lists,
 * and each value is stored and returned as given without checks.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class DgModelDataBean extends BaseEntity {
    /**
     * Any of the three lists may be null until set; nothing here chooses or fills one based on
     * moduleType.
     */
    private List<HotGoodsBean> goodsModelList;
    private int id;
    private List<DgModuleMaterialBean> materialViewInfoList;
    private String moduleName;
    private int moduleType;
    private boolean nameIsVisible;
    /**
     * objId is a long here, while DgModuleBean keeps id and objId as int, so copying objId from
     * this bean into that one needs a narrowing cast.
     */
    private long objId;
    private List<DgModuleSpecBean> specViewInfoList;

    public List<HotGoodsBean> getGoodsModelList() {
        return goodsModelList;
    }

    public int getId() {
        return id;
    }

    public List<DgModuleMaterialBean> getMaterialViewInfoList() {
        return materialViewInfoList;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleType() {
        return moduleType;
    }

    public long getObjId() {
        return objId;
    }

    public List<DgModuleSpecBean> getSpecViewInfoList() {
        return specViewInfoList;
    }

    public boolean isNameIsVisible() {
        return nameIsVisible;
    }

    public void setGoodsModelList(List<HotGoodsBean> goodsModelList) {
        this.goodsModelList = goodsModelList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterialViewInfoList(List<DgModuleMaterialBean> materialViewInfoList) {
        this.materialViewInfoList = materialViewInfoList;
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

    public void setObjId(long objId) {
        this.objId = objId;
    }

    public void setSpecViewInfoList(List<DgModuleSpecBean> specViewInfoList) {
        this.specViewInfoList = specViewInfoList;
    }
}
