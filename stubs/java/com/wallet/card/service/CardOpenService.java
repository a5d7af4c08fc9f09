/*
 * Stand-in for the digital-key SDK vendor internal CardOpenService, which no registry serves: called members only.
 */
package com.wallet.card.service;

import java.util.Map;

public class CardOpenService {
    public static Object Stub;
    public CardOpenService() {
    }
    public Object asBinder() {
        return null;
    }
    public String canAddNfcCard(Map<String,String> p0) {
        return null;
    }
    public String deleteCard(Map<String,String> p0) {
        return null;
    }
    public String executeCommands(Map<String,String> p0) {
        return null;
    }
    public String getDeviceInfo(Map<String,String> p0) {
        return null;
    }
    public String issueCard(Map<String,String> p0) {
        return null;
    }
    public String login(Map<String,String> p0) {
        return null;
    }
    public String queryCardInfo(Map<String,String> p0) {
        return null;
    }
}
