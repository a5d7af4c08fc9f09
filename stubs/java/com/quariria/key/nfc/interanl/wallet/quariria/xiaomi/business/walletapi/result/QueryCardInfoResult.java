/*
 * Stand-in for the digital-key SDK vendor internal QueryCardInfoResult, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result;

public class QueryCardInfoResult {
    public static String aid;
    public static int keyItemCount;
    public int resultCode;
    public String resultMsg;
    public QueryCardInfoResult() {
    }
    public QueryCardInfoResult getData() {
        return null;
    }
}
