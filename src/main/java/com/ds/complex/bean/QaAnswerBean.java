/*
 * Holds one answer to a question: the answer and question ids, the text, the creation time as a
 * string, and its pictures. Ids default to 0 and the other fields to null until they are set.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * @Decription: 点评实体
 **/
public class QaAnswerBean extends BaseEntity {
    private long answerId;
    private String content;
    private String createTime;
    /**
     * This reuses QaListBean.PicVo, so questions and answers share one picture type and a change
     * to PicVo affects both beans.
     */
    private List<QaListBean.PicVo> picList;
    private long questionId;

    public long getAnswerId() {
        return answerId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<QaListBean.PicVo> getPicList() {
        return picList;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPicList(List<QaListBean.PicVo> picList) {
        this.picList = picList;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }
}
