/*
 * Carries a result code and message back to wallet client callers, plus optional key item count,
 * AID and CPLC, which the client sets only for the queries that return them. 999 and 1000 come
 * from the environment check, 998 from the client's own failures, and other codes from the wallet
 * service.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi;

public final class WalletOpResult {
    public int resultCode;
    public String resultMsg;

    public int getKeyItemCount() {
        return keyItemCount;
    }

    public void setKeyItemCount(int keyItemCount) {
        this.keyItemCount = keyItemCount;
    }

    private int keyItemCount;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    private String aid;

    public void setCplc(String cplc) {
        this.cplc = cplc;
    }

    public String getCplc() {
        return cplc;
    }

    private String cplc;



    public WalletOpResult(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    /**
     * Leaves the code at 0 and every string null.
     */
    public WalletOpResult() {
    }

}
