/*
 * Wraps the map returned by Alipay's payV2 and keeps only its resultStatus and result entries. A
 * null map leaves both fields null, and so does a map without those keys.
 */
package com.ds.pay.bean;

import java.util.Map;

/**
 * Alipay's payV2 answer: resultStatus ("9000" paid, "6001" cancelled, ...) and result.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return result;
    }
}
