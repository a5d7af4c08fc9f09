/*
 * Holds the server's answer to whether a user may join a circle: the circle and user ids, a
 * numeric result code and an error message.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

public class CheckCircleBean extends BaseEntity {

    private long   circleId;

    /**
     * errorMessage is stored apart from result; nothing here ties a message to a given code or
     * clears it when the code is 1.
     */
    private String errorMessage;
   /* 判断用户能否加如圈子校验结果
    1：允许，
    2：圈子不存在，
    3：圈子不在本人允许申请范围内
    4：圈子需要先通过认证，拥有车主后，才能申请加入此圈
    5:  圈子已经满员，可以申请候补
    6:  之前已经申请过此圈，并且还在审核中。
    7:  之前已经申请过此圈，并且审核未通过。
    8:  之前已经加入圈子，并且可以一键续圈。*/
    private int    result;
    private long   userId;

    public long getCircleId() {
        return circleId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getResult() {
        return result;
    }

    public long getUserId() {
        return userId;
    }

    public void setCircleId( long circleId ) {
        this.circleId = circleId;
    }

    public void setErrorMessage( String errorMessage ) {
        this.errorMessage = errorMessage;
    }

    public void setResult( int result ) {
        this.result = result;
    }

    public void setUserId( long userId ) {
        this.userId = userId;
    }
}
