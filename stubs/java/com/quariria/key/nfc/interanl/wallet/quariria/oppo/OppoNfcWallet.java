/*
 * Stand-in for the digital-key SDK vendor internal OppoNfcWallet, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.interanl.NfcOperation;
import java.util.Map;

public class OppoNfcWallet extends NfcOperation {
    public OppoNfcWallet(Object property) {
    }
    public void addKey(Map<String,String> params, QuaririaNfcCallback callback) {
    }
    public void canAddKey(Map<String,String> params, QuaririaNfcCallback callback) {
    }
    public void deleteKey(Map<String,String> params, QuaririaNfcCallback callback) {
    }
    public void queryKeyInfo(Map<String,String> params, QuaririaNfcCallback callback) {
    }
}
