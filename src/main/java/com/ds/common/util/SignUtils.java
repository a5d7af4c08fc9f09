/*
 * Builds a request signature bundle from the app version name, the platform "android", the current
 * time in milliseconds, and an MD5 hash. The hash covers the environment's secret joined with
 * those values and the caller's data string. The version name is looked up once and kept in a
 * static field. The hash input order is secret, platform, version, timestamp, data, so changing
 * that order changes every signature.
 */
package com.ds.common.util;

import android.text.TextUtils;

import com.ds.baselib.util.AppInfoUtils;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.HashUtils;

public class SignUtils {
    /**
     * Filled from the package version name on first use; because it is checked for emptiness each
     * call, an empty lookup result is retried next time.
     */
    private static String appVersion;

    private static final String testSecret = "TEST_SIGN_SECRET_PLACEHOLDER";
    private static final String onlineSecret = "ONLINE_SIGN_SECRET_PLACEHOLDER";

    /**
     * Returns the test secret when EnvUtils.isTest() is true and the online secret otherwise.
     */
    private static String getSecretKey() {
        if (EnvUtils.isTest()) {
            return testSecret;
        } else {
            return onlineSecret;
        }
    }

    public static BaseSignBean buildSignBean(String dataString) {
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = AppInfoUtils.getVersionName(ContextUtils.getAppContext());
        }
        // Null and empty data are treated alike and add an empty suffix, so both give the same
        // hash for a given timestamp.
        if (TextUtils.isEmpty(dataString)) {
            dataString = "";
        }
        // The same timestamp string goes into the hash input and into the bean, so a receiver can
        // rebuild the hash from the bean's fields.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String code = getSecretKey() + "android" + appVersion + timestamp + dataString;
        String sign = HashUtils.md5(code);

        BaseSignBean signBean = new BaseSignBean();
        signBean.setVersion(appVersion);
        signBean.setPlatform("android");
        signBean.setTimestamp(timestamp);
        signBean.setSign(sign);
        return signBean;
    }

    public static class BaseSignBean {
        private String version;
        /**
         * Defaults to the same "android" value that buildSignBean hashes and sets.
         */
        private String platform = "android";
        private String timestamp;
        private String sign;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

}
