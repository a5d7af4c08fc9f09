/*
 * Stand-in for the digital-key SDK vendor internal WalletPassRepository, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class WalletPassRepository {
    private static final WalletPassRepository INSTANCE = new WalletPassRepository();
    public WalletPassRepository() {
    }
    public WalletPassApiResponse deletePass(String p0, String p1, String p2) {
        return null;
    }
    public WalletPassApiResponse fetchCardData(String p0) {
        return null;
    }
    public WalletPassApiResponse fetchPass(String p0) {
        return null;
    }
    public static WalletPassRepository getInstance() {
        return INSTANCE;
    }
    public WalletPassApiResponse huaweiAuth(String p0, String p1) {
        return null;
    }
    public WalletPassApiResponse personalize(String p0) {
        return null;
    }
    public WalletPassApiResponse personalizeInfo(String p0) {
        return null;
    }
    public WalletPassApiResponse queryPassStatus(String p0, String p1) {
        return null;
    }
    public WalletPassApiResponse uploadRemoteKey(String p0) {
        return null;
    }
    public WalletPassApiResponse verifyPass(String p0) {
        return null;
    }
}
