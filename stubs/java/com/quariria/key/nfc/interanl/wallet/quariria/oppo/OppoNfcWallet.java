/*
 * Stand-in for the digital-key SDK vendor internal OppoNfcWallet, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo;

public class OppoNfcWallet {
    public OppoNfcWallet() {
    }
    public OppoNfcWallet(Object p0) {
    }
}
