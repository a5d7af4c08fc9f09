/*
 * Picks the wallet NfcOperation from the device maker and the loaded NFC config. The config is
 * loaded once in the constructor, and its protocol version is cached. createOperation tests the
 * brands one after another, and each branch that matches overwrites the earlier choice. Most
 * brands also need protocol version 1. When no branch produces an operation, an
 * UnsupportedWalletNfcApi is returned, so the result is never null.
 */
package com.quariria.key.nfc.factory;

import com.quariria.key.nfc.interanl.NfcOperation;
import com.quariria.key.nfc.interanl.config.ConfigWrapper;
import com.quariria.key.nfc.interanl.config.NfcConfigLoader;
import com.quariria.key.nfc.interanl.wallet.fallback.UnsupportedWalletNfcApi;
import com.quariria.key.nfc.interanl.wallet.fallback2.NoOpWalletOperations;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.HuaweiWalletOperations;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.OppoNfcWallet;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.VivoNfcOperation;
import com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.XiaomiNfcWallet;
import com.quariria.key.util.Hardware;

/**
 * 根据机型与配置选择 NFC 钱包实现
 */
public final class NfcImplFactory {

    private final ConfigWrapper.NfcConfig config;
    private final int protocolVersion;

    public NfcImplFactory() {
        final NfcConfigLoader configLoader = new NfcConfigLoader();
        config = configLoader.load();
        // A null config gives version 0, which fails both version checks.
        protocolVersion = (config != null) ? config.protocolVersion : 0;
    }

    private boolean isVersionOne() {
        return protocolVersion == 1;
    }

    private boolean isVersionTwo() {
        return protocolVersion == 2;
    }

    public final NfcOperation createOperation() {
        NfcOperation currentNfcWallet = null;
        // The Huawei branch is the only one that ignores the protocol version.
        if (Hardware.isHuaWei() && config != null && config.supportHW()) {
            currentNfcWallet = new HuaweiWalletOperations(config.huaweiProperty);
        }

        if (Hardware.isXiaoMi() && config != null && config.supportXM() && isVersionOne()) {
            currentNfcWallet = new XiaomiNfcWallet(config.xiaomiProperty);
        }

        // On Oppo, version 1 gives OppoNfcWallet and version 2 gives NoOpWalletOperations. Any
        // other version, for example 0, leaves the value unset and falls through to the
        // unsupported fallback.
        if (Hardware.isOppo() && config != null && config.supportOppo()) {
            if (isVersionOne()) {
                currentNfcWallet = new OppoNfcWallet(config.oppoProperty);
            }
            if (isVersionTwo()) {
                currentNfcWallet = new NoOpWalletOperations();
            }
        }
        if (Hardware.isVivo() && config != null && config.supportVivo() && isVersionOne()) {
            currentNfcWallet = new VivoNfcOperation(config.vivoProperty);
        }

        return currentNfcWallet == null ? new UnsupportedWalletNfcApi() : currentNfcWallet;
    }
}
