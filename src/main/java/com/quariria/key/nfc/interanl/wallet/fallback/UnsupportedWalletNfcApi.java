/*
 * Extends NfcOperation so that each of its four operations answers at once with the fixed code
 * 20113 and ignores params.
 */
package com.quariria.key.nfc.interanl.wallet.fallback;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.NfcOperation;

import java.util.Map;

/**
 * 此类作用：平台不支持时，所有操作都回调不支持错误码
 */
public final class UnsupportedWalletNfcApi extends NfcOperation {

    @Override
    public final void queryKeyInfo(Map<String, String> params, QuaririaNfcCallback callback) {
        // All four methods route the callback through wrapCallback from NfcOperation before
        // calling onResult, so each call yields exactly one result.
        wrapCallback(callback).onResult(new NfcApiResponse(20113));
    }

    @Override
    public final void addKey(Map<String, String> params, QuaririaNfcCallback callback) {
        wrapCallback(callback).onResult(new NfcApiResponse(20113));
    }

    @Override
    public final void deleteKey(Map<String, String> params, QuaririaNfcCallback callback) {
        wrapCallback(callback).onResult(new NfcApiResponse(20113));
    }

    @Override
    public final void canAddKey(Map<String, String> params, QuaririaNfcCallback callback) {
        wrapCallback(callback).onResult(new NfcApiResponse(20113));
    }
}
