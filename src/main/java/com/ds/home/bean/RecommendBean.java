/*
 * Holds one recommendation entry: a code, a category id, a style type, and an ObjectInfo that
 * carries the item itself. ObjectInfo has one field for each content kind, namely activity,
 * dynamic, H5 link, question, article and ad, each typed by a bean from com.ds.complex.bean.
 * Nothing here records which field is filled or links that choice to styleType, so readers have to
 * test the fields for null.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.complex.bean.AdBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.InfoBean;
import com.ds.complex.bean.LinkBean;
import com.ds.complex.bean.QaListBean;

public class RecommendBean extends BaseEntity {

    private String code;

    private String categoryId;

    /**
     * Kept as a free string; no set of allowed values is defined in this class.
     */
    private String styleType;

    /**
     * This getter is declared before its field, which sits below the setter. Java allows that
     * order.
     */
    public ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    private ObjectInfo objectInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    /**
     * Container with one field for each kind of content. Every field starts as null, and nothing
     * stops more than one from being set at the same time.
     */
    public static class ObjectInfo extends BaseEntity {

        private CampaignBean activity;
        private DynamicBean dynamic;
        private LinkBean linkH5;
        /**
         * The question is typed by QaListBean, the same class whose FileBean the comment answers
         * use for attachments.
         */
        private QaListBean question;

        private InfoBean article;

        /**
         * Null for entries that are not ads.
         */
        private AdBean ad;

        public CampaignBean getActivity() {
            return activity;
        }

        public void setActivity(CampaignBean activity) {
            this.activity = activity;
        }

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public void setDynamic(DynamicBean dynamic) {
            this.dynamic = dynamic;
        }

        public LinkBean getLinkH5() {
            return linkH5;
        }

        public void setLinkH5(LinkBean linkH5) {
            this.linkH5 = linkH5;
        }

        public QaListBean getQuestion() {
            return question;
        }

        public void setQuestion(QaListBean question) {
            this.question = question;
        }

        public InfoBean getArticle() {
            return article;
        }

        public void setArticle(InfoBean article) {
            this.article = article;
        }

        public AdBean getAd() {
            return ad;
        }

        public void setAd(AdBean ad) {
            this.ad = ad;
        }
    }
}
