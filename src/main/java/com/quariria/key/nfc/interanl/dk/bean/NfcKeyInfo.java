/*
 * Describes an NFC card key as a card number, a creation time and a status string, with two checks
 * that read the status.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import androidx.annotation.Keep;

@Keep
public class NfcKeyInfo {
    public static final String HAS_NFC_CARD = "0";
    public static final String NO_NFC_CARD = "1";
    /**
     * Starts as an empty string rather than null, until setCardNo replaces it.
     */
    private String cardNo = "";
    private String createTime;
    /**
     * Reads -1 until setResult runs.
     */
    @Deprecated
    private int result = -1;
    private String status;
    public int getResult() {
        return result;
    }
    @Keep
    public String getCardNo() {
        return cardNo;
    }
    @Keep
    public String getCreateTime() {
        return createTime;
    }
    @Keep
    public String getStatus() {
        return status;
    }
    /**
     * Only status "0" gives true here and only "1" gives true in noNFCCard. A null or any other
     * status makes both checks false.
     */
    public boolean hasNFCCard() {
        return status != null && status.equals(HAS_NFC_CARD);
    }
    public boolean noNFCCard() {
        return status != null && status.equals(NO_NFC_CARD);
    }
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public void setResult(int result) {
        this.result = result;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
