/*
 * Holds a question and one answer to it for a Q&A reply message, as carried in MessageBean's
 * qaListCommentResVo field. It stores the question's id and text, the answer's id, text and time,
 * the answering user, and one picture. The time is kept as a String, so any formatting or parsing
 * is left to the reader.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.UserInfoBean;

/**
 * 问答回复
 */
public class QaListCommentResVo extends BaseEntity {
    // 回复内容
    private String answerContent;
    // 回复id
    private long answerId;
    // 回复时间
    private String answerTime;
    // 回复用户信息
    private UserInfoBean answerUserInfo;
    // 图片
    private String pic;
    // 问题内容
    private String questionContent;
    // 问题id
    private long questionId;

    public String getAnswerContent() {
        return answerContent;
    }

    public long getAnswerId() {
        return answerId;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    /**
     * The answering user comes as a full UserInfoBean object, while the question side has only an
     * id and text and no asker.
     */
    public UserInfoBean getAnswerUserInfo() {
        return answerUserInfo;
    }

    public String getPic() {
        return pic;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAnswerUserInfo(UserInfoBean answerUserInfo) {
        this.answerUserInfo = answerUserInfo;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }
}
