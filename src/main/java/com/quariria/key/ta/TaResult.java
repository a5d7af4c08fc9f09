/*
 * Carries the outcome of one TA operation: a success flag, an integer error code, an optional
 * message and optional data of any type. Instances are built through the static factories. setData
 * and setMessage return the same object, so they can be chained onto a factory call.
 */
package com.quariria.key.ta;

import android.text.TextUtils;

import com.quariria.key.config.constants.QuaririaErrorCode;

/**
 * TA操作结果
 * static success  成功的返回类,如果需要data返回,  init直接调用setData
 * static failure  失败的返回类, errCode与errMessage
 */
public final class TaResult {
    private boolean ok;
    private int errorCode;
    private String message;
    private Object data;

    public static TaResult success() {
        TaResult taResult = new TaResult();
        taResult.errorCode = 0;
        taResult.ok = true;
        return taResult;
    }

    public static TaResult unknownFailure() {
        TaResult taResult = new TaResult();
        // 9800 is the same code GemaltoResultParser uses for unmatched replies and for exceptions.
        taResult.errorCode = 9800;
        taResult.ok = false;
        return taResult;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        // An explicit message wins. Otherwise the text is looked up from the error code, so
        // failure(3000) with no message returns QuaririaErrorCode's description for 3000.
        return TextUtils.isEmpty(message) ? QuaririaErrorCode.getErrorCodeDes(errorCode) : message;
    }


    public boolean isSuccess() {
        return ok;
    }


    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Changes only the flag. errorCode keeps the value its factory set, so a failure switched to
     * success still reports its code.
     */
    public void setSuccess(boolean ok) {
        this.ok = ok;
    }

    public TaResult setData(Object data) {
        this.data = data;
        return this;
    }


    public static TaResult failure(int errCode) {
        TaResult taResult = new TaResult();
        taResult.errorCode = errCode;
        taResult.ok = false;
        return taResult;
    }


    public TaResult setMessage(String message) {
        this.message = message;
        return this;
    }
}
