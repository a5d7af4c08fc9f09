/*
 * Request body for posting an evaluation of a goods item. Only objBizId is set by the constructor;
 * the content, type, object id and picture list are filled in afterwards. The fields are public
 * and also have getters and setters, so both ways of access read and write the same values.
 */
package com.ds.mall.bean.req;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * 商品评价Req
 */
public class GoodsAppraiseReqBean extends BaseEntity {
    public String objBizId;
    public String objId;
    public String evaluationContent;
    public int evaluationType;
    public List<String> evaluationPicList;

    /**
     * The allowed values for evaluationType are the four constants 1 to 4. Nothing in this class
     * checks that the field holds one of them.
     */
    public static class EvaluationType {
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
        public static final int TYPE_FOUR = 4;
    }

    /**
     * evaluationType stays 0 until setEvaluationType is called, and 0 is none of the four
     * constants.
     */
    public GoodsAppraiseReqBean(String objBizId) {
        this.objBizId = objBizId;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public List<String> getEvaluationPicList() {
        return evaluationPicList;
    }

    public int getEvaluationType() {
        return evaluationType;
    }

    public String getObjBizId() {
        return objBizId;
    }

    public String getObjId() {
        return objId;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

    public void setEvaluationPicList(List<String> evaluationPicList) {
        this.evaluationPicList = evaluationPicList;
    }

    public void setEvaluationType(int evaluationType) {
        this.evaluationType = evaluationType;
    }

    public void setObjBizId(String objBizId) {
        this.objBizId = objBizId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }
}
