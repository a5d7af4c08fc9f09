/*
 * Holds the featured topic specs as CommonPageConfigBean ad specs; the getter returns the list
 * that was set, not a copy.
 */
package com.ds.complex.bean;

import com.ds.common.bean.CommonPageConfigBean;
import java.util.List;

/**
 * The featured topics block, item type TYPE_FEATURE_TOPIC.
 */
public class FeatureTopicBean extends PageLayoutBean {
    private List<CommonPageConfigBean.AdSpecInfo> specList;

    public List<CommonPageConfigBean.AdSpecInfo> getSpecList() {
        return specList;
    }

    public void setSpecList(List<CommonPageConfigBean.AdSpecInfo> specList) {
        this.specList = specList;
    }
}
