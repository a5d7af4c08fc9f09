/*
 * Request body that pairs a question id with a sign string and a timestamp. The constructor sets
 * all three, and the setters can replace them. The timestamp is kept as a String, so its format is
 * up to the caller.
 */
package com.ds.doctor.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class ReqConsumeBean extends BaseEntity {

    private long questionId;//问题id
    private String sign;//签名
    private String timestamp;//时间戳

    public ReqConsumeBean(long questionId, String sign, String timestamp) {
        this.questionId = questionId;
        this.sign = sign;
        this.timestamp = timestamp;
    }


    public long getQuestionId() {
        return questionId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
