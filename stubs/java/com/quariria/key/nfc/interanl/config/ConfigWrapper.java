/*
 * Stand-in for the digital-key SDK vendor internal ConfigWrapper, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.config;

import com.quariria.key.nfc.interanl.NfcOperation;
import com.quariria.key.nfc.interanl.config.ConfigWrapper.NfcConfig.HWProperty;
import com.quariria.key.nfc.interanl.config.ConfigWrapper.NfcConfig.VivoProperty;

public class ConfigWrapper {
    public static class NfcConfig {
        public HWProperty huaweiProperty;
        public NfcOperation oppoProperty;
        public int protocolVersion;
        public VivoProperty vivoProperty;
        public NfcOperation xiaomiProperty;
        public boolean supportHW() {
            return false;
        }
        public boolean supportOppo() {
            return false;
        }
        public boolean supportVivo() {
            return false;
        }
        public boolean supportXM() {
            return false;
        }
        public static class HWProperty {
            public String appId;
            public String passType;
        }
        public static class VivoProperty {
            public String cardCode;
            public String spId;
        }
    }
}
