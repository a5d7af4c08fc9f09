/*
 * Extends GoodsBean with a list of ConfigInfo entries, read and written through getAdConfigList
 * and setAdConfigList, which use assistConfigList.
 */
package com.ds.mall.bean;

import com.ds.common.bean.CommonPageConfigBean;

import java.util.List;

public class AssistBean extends GoodsBean {
    public List<CommonPageConfigBean.ConfigInfo> assistConfigList;

    public List<CommonPageConfigBean.ConfigInfo> getAdConfigList() {
        return assistConfigList;
    }

    public void setAdConfigList(List<CommonPageConfigBean.ConfigInfo> adConfigList) {
        this.assistConfigList = adConfigList;
    }
}
