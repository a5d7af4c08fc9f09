/*
 * Stand-in for the digital-key SDK vendor internal XiaomiNfcWallet, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi;

public class XiaomiNfcWallet {
    public XiaomiNfcWallet() {
    }
    public XiaomiNfcWallet(Object p0) {
    }
}
