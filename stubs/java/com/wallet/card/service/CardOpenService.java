/*
 * Stand-in for the phone-maker wallet / TEE SDK class CardOpenService, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.wallet.card.service;

import android.os.IBinder;
import android.os.IBinder.DeathRecipient;
import java.util.Map;

public class CardOpenService {
    public CardOpenService() {
    }
    public CardOpenService asBinder() {
        return null;
    }
    public String canAddNfcCard(Map<String,String> params) {
        return null;
    }
    public String deleteCard(Map<String,String> params) {
        return null;
    }
    public String executeCommands(Map<String,String> params) {
        return null;
    }
    public String getDeviceInfo(Map<String,String> params) {
        return null;
    }
    public String issueCard(Map<String,String> params) {
        return null;
    }
    public String login(Map<String,String> params) {
        return null;
    }
    public String queryCardInfo(Map<String,String> params) {
        return null;
    }
    public void unlinkToDeath(DeathRecipient recipient, int flags) {
    }
    public static class Stub {
        public static CardOpenService asInterface(IBinder binder) {
            return null;
        }
    }
}
