/*
 * Stand-in for the digital-key SDK vendor internal QueryCardInfoResult, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result;

public class QueryCardInfoResult {
    public Object resultCode;
    public Object resultMsg;
    public QueryCardInfoResult() {
    }
    public Object getData() {
        return null;
    }
}
