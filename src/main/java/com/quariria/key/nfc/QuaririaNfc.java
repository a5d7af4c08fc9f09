/*
 * Routes each public NFC key request to one of two NfcOperation implementations. The wallet
 * operation comes from NfcImplFactory and the SIM operation is a DefaultNfcOperation; both are
 * built once in the constructor and reused for every call. Each public method checks the params
 * map for SIM mode and passes the same params and callback to the chosen operation. Results come
 * back only through the callback.
 */
package com.quariria.key.nfc;

import androidx.annotation.Keep;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.factory.NfcImplFactory;
import com.quariria.key.nfc.interanl.NfcOperation;
import com.quariria.key.nfc.interanl.params.NfcParams;
import com.quariria.key.nfc.interanl.sim.DefaultNfcOperation;

import java.util.Map;

public class QuaririaNfc {

    private final NfcOperation walletOperation;
    private final NfcOperation simOperation;

    @Keep
    public QuaririaNfc() {
        walletOperation = new NfcImplFactory().createOperation();
        simOperation = new DefaultNfcOperation();
    }

    /**
     * True only when the map holds keyType equal to "1". A null map, a missing key or any other
     * value such as "2" selects the wallet operation.
     */
    private static boolean isSimMode(final Map<String, String> map) {

        if (map == null) return false;

        return "1".equals(map.get(NfcParams.keyTypeKey));
    }

    @Keep
    public void getKeyInfo(final Map<String, String> params, final QuaririaNfcCallback callback) {
        if (isSimMode(params)) {
            simOperation.queryKeyInfo(params, callback);
        } else {
            walletOperation.queryKeyInfo(params, callback);
        }
    }

    @Keep
    public void addKey(final Map<String, String> params, final QuaririaNfcCallback callback) {
        if (isSimMode(params)) {
            simOperation.addKey(params, callback);
        } else {
            walletOperation.addKey(params, callback);
        }
    }

    @Keep
    public void deleteKey(final Map<String, String> params, final QuaririaNfcCallback callback) {
        if (isSimMode(params)) {
            simOperation.deleteKey(params, callback);
        } else {
            walletOperation.deleteKey(params, callback);
        }
    }

    @Keep
    public void canAddKey(final Map<String, String> params, final QuaririaNfcCallback callback) {
        if (isSimMode(params)) {
            simOperation.canAddKey(params, callback);
        } else {
            walletOperation.canAddKey(params, callback);
        }
    }
}
