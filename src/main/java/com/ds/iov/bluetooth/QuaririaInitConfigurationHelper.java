/*
 * Builds a QuaririaInitConfiguration by joining a statically set domain with fixed service paths
 * and adding per-user credentials. setDomain must be called before buildConfiguration, which
 * otherwise throws IllegalArgumentException. The domain is static, so one call serves every
 * instance.
 */
package com.ds.iov.bluetooth;

import android.text.TextUtils;

import com.quariria.key.business.init.QuaririaInitConfiguration;

import java.util.HashMap;

public class QuaririaInitConfigurationHelper {

    private static String domain = ""; // 现在动态设置下

    private final static String gatewayUrlPath = "/icv-app/frontend/bluetooth/quariria-vck-gateway/quariria.vck.service";
    private final static String virtualKeyCodeUrlPath = "/icv-app/frontend/bluetooth/oauth/resource/account/sense_login/virtual_key_code";
    private final static String businessOperationPath = "/apis/v3/quariria/business_operation";

    /**
     * The builder is an instance field, so calling buildConfiguration twice on one helper refills
     * the same builder rather than starting fresh.
     */
    private QuaririaInitConfiguration.Builder builder = new QuaririaInitConfiguration.Builder();

    public static void setDomain(String domain) {
        QuaririaInitConfigurationHelper.domain = domain;
    }

    public QuaririaInitConfiguration buildConfiguration(String appId,
                                                      String appToken,
                                                      String mobile,
                                                      String uid) {
        if (TextUtils.isEmpty(domain)) {
            throw new IllegalArgumentException("domain 为空, 请先设置");
        }

        // The paths start with a slash, so the domain must not end in one or the URLs get a double
        // slash.
        String gatewayUrl = domain + gatewayUrlPath;
        String virtualKeyCodeUrl = domain + virtualKeyCodeUrlPath;

        HashMap<String, Object> featureMap = new HashMap<>();
        featureMap.put("com.quariria.extra.x9e.virtual_key_code_url",  virtualKeyCodeUrl);
        // The app token is passed both as the token and as the session, and the company id is
        // always empty.
        builder.setAppId(appId)
                .setAppToken(appToken)
                .setCompanyId("")
                .setSession(appToken)
                .setBaseUrl(gatewayUrl)
                .setPath(businessOperationPath)
                .setMobile(mobile)
                .addExtraFeature("com.quariria.extra.x9e", featureMap)
                .setUserId(uid);

        return builder.build();
    }
}
