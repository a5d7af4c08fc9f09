/*
 * Holds an integer error code and a message. The message comes from the caller, is looked up in
 * QuaririaErrorCode by the code, or is taken from an ErrorDescriptor's description under a fixed
 * code. The getters and toString read back the two inherited fields.
 */
package com.quariria.key.compat.stone.business.error;

import androidx.annotation.NonNull;

import com.quariria.key.components.dependence.lib.error.ErrorDescriptor;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.exception.QuaririaException;

/**
 * 功能描述: 错误体类
 */
@Deprecated
public class LegacyQuaririaException extends QuaririaException
{

    /**
     * The message is looked up from QuaririaErrorCode by the code.
     */
    public LegacyQuaririaException(int errorCode)
    {
        this.errorCode = errorCode;
        this.errorMsg = QuaririaErrorCode.getErrorCodeDes(errorCode);
    }

    public LegacyQuaririaException(int errorCode, String errorMsg)
    {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public LegacyQuaririaException(@NonNull ErrorDescriptor errorDescriptor)
    {
        // Every descriptor maps to the same code, 5110, so only the message tells two
        // descriptor-based errors apart.
        setErrorCode(5110);
        setErrorMsg(errorDescriptor.getDescription());
    }

    @Override
    public int getErrorCode()
    {
        return errorCode;
    }

    @Override
    public String getErrorMsg()
    {
        return errorMsg;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "VckException{" + "errorCode = " + errorCode + ", errorMsg = '" + errorMsg + '}';
    }
}
