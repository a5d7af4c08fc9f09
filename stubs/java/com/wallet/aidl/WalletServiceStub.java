/*
 * Stand-in for the digital-key SDK vendor internal WalletServiceStub, which no registry serves: called members only.
 */
package com.wallet.aidl;

import java.util.Map;

public class WalletServiceStub {
    public static Object Stub;
    public WalletServiceStub() {
    }
    public String deleteCard(Map p0) {
        return null;
    }
    public String deleteCardState(Map p0) {
        return null;
    }
    public String issueCard(Map p0) {
        return null;
    }
    public String issueCardState(Map p0) {
        return null;
    }
    public String queryCardInfo(Map p0) {
        return null;
    }
    public String queryCplc() {
        return null;
    }
    public String updateCard(Map p0) {
        return null;
    }
    public String updateCardState(Map p0) {
        return null;
    }
}
