/*
 * Stand-in for the digital-key SDK vendor internal WalletPassRepository, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class WalletPassRepository {
    private static final WalletPassRepository INSTANCE = new WalletPassRepository();
    public WalletPassRepository() {
    }
    public WalletPassApiResponse deletePass(String passId, String deviceId, String token) {
        return null;
    }
    public WalletPassApiResponse fetchCardData(String requestJson) {
        return null;
    }
    public WalletPassApiResponse fetchPass(String passId) {
        return null;
    }
    public static WalletPassRepository getInstance() {
        return INSTANCE;
    }
    public WalletPassApiResponse huaweiAuth(String passId, String authCode) {
        return null;
    }
    public WalletPassApiResponse personalize(String requestJson) {
        return null;
    }
    public WalletPassApiResponse personalizeInfo(String token) {
        return null;
    }
    public WalletPassApiResponse queryPassStatus(String passId, String deviceId) {
        return null;
    }
    public WalletPassApiResponse uploadRemoteKey(String token) {
        return null;
    }
    public WalletPassApiResponse verifyPass(String token) {
        return null;
    }
}
