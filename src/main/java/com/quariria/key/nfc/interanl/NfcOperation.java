package com.quariria.key.nfc.interanl;

import com.quariria.key.business.InitBusiness;
import com.quariria.key.context.AppContextHolder;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.tools.NetTool;

import java.util.Map;

/**
 * Serves as the base for the wallet and SIM operations. Each of the four operations reports its
 * result asynchronously through a callback. wrapCallback is final, so every subclass that uses it
 * routes results through ErrorMappingCallback. checkPrerequisites checks initialization first and
 * then the network, and returns a response whose code is 0 when both pass.
 */
public abstract class NfcOperation {

    public abstract void addKey(final Map<String, String> params, final QuaririaNfcCallback callback);

    public abstract void canAddKey(final Map<String, String> params, final QuaririaNfcCallback callback);

    public abstract void deleteKey(final Map<String, String> params, final QuaririaNfcCallback callback);

    public abstract void queryKeyInfo(final Map<String, String> params, final QuaririaNfcCallback callback);

    public final QuaririaNfcCallback wrapCallback(final QuaririaNfcCallback callback) {
        return new ErrorMappingCallback(callback);
    }

    public NfcApiResponse checkPrerequisites() {

        final NfcApiResponse response = new NfcApiResponse();

        // 先检查是否已初始化
        if (!InitBusiness.isInitialized()) {
            // Returning here means an uninitialized SDK reports 20007 even when the network is
            // also down.
            response.setCode(20007);
            return response;
        }

        // 后检查网络是否正常
        if (!NetTool.isNetOK(AppContextHolder.getContext())) {
            // The code is left at 0 when the network is fine, which makes the response a success.
            response.setCode(20006);
        }

        return response;
    }
}
