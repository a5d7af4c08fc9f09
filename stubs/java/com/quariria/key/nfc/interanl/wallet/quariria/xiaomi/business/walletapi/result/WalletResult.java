/*
 * Stand-in for the digital-key SDK vendor internal WalletResult, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result;

public class WalletResult {
    public int resultCode;
    public String resultMsg;
    public WalletResult() {
    }
}
