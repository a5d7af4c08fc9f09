/*
 * Stand-in for the digital-key SDK vendor internal NfcConfigLoader, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.config;

import com.quariria.key.nfc.interanl.config.ConfigWrapper.NfcConfig;

public class NfcConfigLoader {
    public NfcConfigLoader() {
    }
    public NfcConfig load() {
        return null;
    }
}
