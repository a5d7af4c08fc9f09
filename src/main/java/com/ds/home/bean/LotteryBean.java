/*
 * Holds the text of a lottery button and the integral it consumes, as plain fields with direct
 * getters and setters.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 抽奖
 */
public class LotteryBean extends BaseEntity {
     private  String  btnContent;
     /**
      * Reads 0 when not set.
      */
     private  int  consumerIntegral;

    public String getBtnContent() {
        return btnContent;
    }

    public int getConsumerIntegral() {
        return consumerIntegral;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setConsumerIntegral(int consumerIntegral) {
        this.consumerIntegral = consumerIntegral;
    }
}
