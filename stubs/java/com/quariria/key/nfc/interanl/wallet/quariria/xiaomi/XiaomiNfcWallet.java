/*
 * Stand-in for the digital-key SDK vendor internal XiaomiNfcWallet, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.interanl.NfcOperation;
import java.util.Map;

public class XiaomiNfcWallet extends NfcOperation {
    public XiaomiNfcWallet(Object property) {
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
