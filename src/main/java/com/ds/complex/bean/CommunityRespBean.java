/*
 * Wraps one community feed entry with slots for an article model and a dynamic model, an entry id,
 * an object id, and communityType as an int that callers can compare with the nested Type
 * constants.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class CommunityRespBean extends BaseEntity {

    private InfoBean articleModel;
    /**
     * Nothing here keeps communityType consistent with which model is non-null; both models may be
     * set, or both null.
     */
    private int communityType;
    private DynamicBean dynamicModel;
    private long id;
    private long objId;

    public InfoBean getArticleModel() {
        return articleModel;
    }

    public int getCommunityType() {
        return communityType;
    }

    public DynamicBean getDynamicModel() {
        return dynamicModel;
    }

    public long getId() {
        return id;
    }

    public long getObjId() {
        return objId;
    }

    public void setArticleModel(InfoBean articleModel) {
        this.articleModel = articleModel;
    }

    public void setCommunityType(int communityType) {
        this.communityType = communityType;
    }

    public void setDynamicModel(DynamicBean dynamicModel) {
        this.dynamicModel = dynamicModel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setObjId(long objId) {
        this.objId = objId;
    }


    /**
     * ARTICLE is 1 and DYNAMIC is 2, the same numbers CommunityTabBean.TabType uses for its first
     * two tabs.
     */
    public static class Type {
        public static final int ARTICLE = 1;
        public static final int DYNAMIC = 2;
    }
}
