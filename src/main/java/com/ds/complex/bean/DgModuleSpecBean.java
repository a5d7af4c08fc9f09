/*
 * Describes one spec entry of a module, with a name, image, link and object id, and has slots for
 * several content models: an article, a dynamic, a topic and a question. specType is a plain int
 * beside them; the class never reads it to decide which model is filled.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.TopicBean;

public class DgModuleSpecBean extends BaseEntity {

    private String appLinkUrl;
    private InfoBean articleModel;
    private DynamicBean dynamicModel;
    private String imgUrl;
    private String name;
    private int objId;
    /**
     * Since nothing ties specType to the model fields, any mix of them may be null; code reading a
     * model should check it for null first.
     */
    private int specType;
    private TopicBean topicModel;
    private QaListBean qaQuestionModel;

    public String getAppLinkUrl() {
        return appLinkUrl;
    }

    public InfoBean getArticleModel() {
        return articleModel;
    }

    public DynamicBean getDynamicModel() {
        return dynamicModel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getObjId() {
        return objId;
    }

    public int getSpecType() {
        return specType;
    }

    public TopicBean getTopicModel() {
        return topicModel;
    }

    public QaListBean getQaQuestionModel() {
        return qaQuestionModel;
    }

    public void setAppLinkUrl(String appLinkUrl) {
        this.appLinkUrl = appLinkUrl;
    }

    public void setArticleModel(InfoBean articleModel) {
        this.articleModel = articleModel;
    }

    public void setDynamicModel(DynamicBean dynamicModel) {
        this.dynamicModel = dynamicModel;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public void setTopicModel(TopicBean topicModel) {
        this.topicModel = topicModel;
    }

    public void setQaQuestionModel(QaListBean qaQuestionModel) {
        this.qaQuestionModel = qaQuestionModel;
    }
}
