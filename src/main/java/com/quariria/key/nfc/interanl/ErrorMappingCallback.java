package com.quariria.key.nfc.interanl;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.utils.NfcErrorCode;
import com.quariria.key.tools.MainHandler;

/**
 * Wraps a caller's callback so that it logs the raw result as JSON on the calling thread. It then
 * posts to the main handler, maps the code and message through NfcErrorCode, writes them back into
 * the same response and forwards it. Callers therefore get mapped values on the main thread, even
 * though the SIM tasks report from worker threads.
 */
public final class ErrorMappingCallback implements QuaririaNfcCallback {

    public final QuaririaNfcCallback callback;

    public ErrorMappingCallback(final QuaririaNfcCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(final NfcApiResponse response) {

        LogUtils.i(this, "原始执行结果：" + new Gson().toJson(response));

        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                NfcErrorCode.ErrorInfo errorInfo = NfcErrorCode.getErrorMsg(response.getCode(), response.getMessage());
                final int code = errorInfo.code;
                final String msg = errorInfo.message;
                // The response object is changed in place, so anything still holding it also sees
                // the mapped code and message.
                response.setCode(code);
                response.setMessage(msg);
                callback.onResult(response);
            }
        });
    }
}
