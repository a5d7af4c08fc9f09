// Stand-in for the Alipay SDK's PayTask (billing, no Alipay app here): payV2 answers "6001" (the user
// cancelled) unless a test has set the next answer with answerNext (e.g. "9000" after it settled the order).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextStatus;

    public PayTask(Activity activity) { }

    /** For tests only: the result status the next payV2 call answers, once. */
    public static void answerNext(String resultStatus) { nextStatus = resultStatus; }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }
}
