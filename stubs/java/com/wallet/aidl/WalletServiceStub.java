/*
 * Stand-in for the phone-maker wallet / TEE SDK class WalletServiceStub, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.wallet.aidl;

import android.os.IBinder;
import java.util.Map;

public class WalletServiceStub {
    public WalletServiceStub() {
    }
    public String deleteCard(Map params) {
        return null;
    }
    public String deleteCardState(Map params) {
        return null;
    }
    public String issueCard(Map params) {
        return null;
    }
    public String issueCardState(Map params) {
        return null;
    }
    public String queryCardInfo(Map params) {
        return null;
    }
    public String queryCplc() {
        return null;
    }
    public String updateCard(Map params) {
        return null;
    }
    public String updateCardState(Map params) {
        return null;
    }
    public static class Stub {
        public static WalletServiceStub asInterface(IBinder binder) {
            return null;
        }
    }
}
