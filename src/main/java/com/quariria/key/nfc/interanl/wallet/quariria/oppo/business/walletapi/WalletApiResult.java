/*
 * Plain result holder for a status code and message plus token, key and aid fields; the
 * two-argument constructor sets only code and message.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.walletapi;

public final class WalletApiResult {

    public int code;
    public String message;

    public int type;
    public String token;
    public String keyId;
    public String aid;
    public Boolean success;

    public WalletApiResult() {
    }

    public WalletApiResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
