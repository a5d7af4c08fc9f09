/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the settings the SDK is
 * started with, built with Builder.
 */
package com.quariria.key.business.init;

import java.util.HashMap;
import java.util.Map;

public class QuaririaInitConfiguration {
    private String appId;
    private String appToken;
    private String companyId;
    private String session;
    private String baseUrl;
    private String path;
    private String mobile;
    private String userId;
    private final Map<String, HashMap<String, Object>> extraFeatures = new HashMap<>();

    public String getUserId() {
        return userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getSession() {
        return session;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public String getMobile() {
        return mobile;
    }

    public void resetMobile(String mobile) {
        this.mobile = mobile;
    }

    /** Phone identity: none is read here. */
    public String getDeviceId() {
        return "";
    }

    public Map<String, HashMap<String, Object>> getExtraFeatureList() {
        return extraFeatures;
    }

    public static class Builder {
        private final QuaririaInitConfiguration configuration = new QuaririaInitConfiguration();

        public Builder setAppId(String appId) {
            configuration.appId = appId;
            return this;
        }

        public Builder setAppToken(String appToken) {
            configuration.appToken = appToken;
            return this;
        }

        public Builder setCompanyId(String companyId) {
            configuration.companyId = companyId;
            return this;
        }

        public Builder setSession(String session) {
            configuration.session = session;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            configuration.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            configuration.path = path;
            return this;
        }

        public Builder setMobile(String mobile) {
            configuration.mobile = mobile;
            return this;
        }

        public Builder addExtraFeature(String name, HashMap<String, Object> feature) {
            configuration.extraFeatures.put(name, feature);
            return this;
        }

        public Builder setUserId(String userId) {
            configuration.userId = userId;
            return this;
        }

        public QuaririaInitConfiguration build() {
            return configuration;
        }
    }
}
