/*
 * Turns raw virtual-key reply strings into TaResult values, and exceptions into failure results.
 * parseResult reads only the leading eight characters as a status. It maps "00000000" to success
 * and nine listed codes to failure codes 9801 to 9809. Anything else becomes the unknown failure
 * 9800.
 */
package com.quariria.key.keystore.gemalto;

import android.text.TextUtils;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.ta.TaResult;

/**
 * gemalto 结果解析类
 */
public class GemaltoResultParser {

    public static TaResult parseResult(String tag, String result) {
        LogUtils.d(GemaltoResultParser.class, tag + " onParse result length = " + (result == null ? 0 : result.length()));
        // Null, empty, or shorter than eight characters all give 9800, because no prefix can be
        // taken. The log line above already reports null as length 0.
        if (TextUtils.isEmpty(result) || result.length() < 8) {
            return TaResult.unknownFailure();
        }
        String prefix = result.substring(0, 8);
        // The string switch compares exactly, so a lowercase reply such as "00006a80" falls
        // through to the unknown failure.
        switch (prefix) {
            case "00000000":
                return TaResult.success();
            case "00006A80":
                return TaResult.failure(9804);
            case "FFFF0008":
                return TaResult.failure(9808);
            case "00006985":
                return TaResult.failure(9802);
            case "00006700":
                return TaResult.failure(9801);
            case "00006A81":
                return TaResult.failure(9805);
            case "00006A84":
                return TaResult.failure(9806);
            case "00006A86":
                return TaResult.failure(9807);
            case "FFFF0010":
                return TaResult.failure(9809);
            case "00006988":
                return TaResult.failure(9803);

        }
        return TaResult.unknownFailure();
    }

    public static TaResult toErrorResult(Exception e) {
        TaResult taResult = TaResult.unknownFailure();
        // The exception message is appended directly after the prefix, so a null message shows up
        // as the text "null".
        String message = "TA操作发生异常" + e.getMessage();
        LogUtils.e(GemaltoResultParser.class, "TA操作发生异常 " + message);
        taResult.setMessage(message);
        return taResult;
    }
}
