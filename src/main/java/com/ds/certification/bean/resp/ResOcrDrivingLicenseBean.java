/*
 * Holds a driving licence recognition result as a numeric result code, a message and a body
 * string. The body stays raw text, and this class does not parse it.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

/**
 * @Description: 行驶证识别
 */
public class ResOcrDrivingLicenseBean extends BaseEntity {
    private String resultBody;
    /**
     * A primitive int, so a code that was never set reads as 0.
     */
    private int resultCode;
    private String resultMessage;

    public String getResultBody() {
        return resultBody;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultBody(String resultBody) {
        this.resultBody = resultBody;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
