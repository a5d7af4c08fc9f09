/*
 * Stand-in for the digital-key SDK vendor internal AuthStore, which no registry serves: the
 * signed-in key account (user, app, token and its time), held in memory for the process.
 */
package com.quariria.key.cache;

import android.content.Context;

public class AuthStore {
    private static final AuthStore INSTANCE = new AuthStore();
    private String userId;
    private String companyId;
    private String baseUrl;
    private String mobile;
    private String appToken;
    private String appId;
    private String deviceId;
    private String session;
    private String token;
    private long timestamp;

    public static AuthStore getInstance() {
        return INSTANCE;
    }

    /** The record kept for this phone: this store (one account at a time). */
    public AuthStore record(Context context) {
        return this;
    }

    /** Kept in memory only: nothing to write. */
    public void onSave(Context context) {
    }

    public AuthStore getAccount(Context context) {
        return this;
    }

    public String getPhone() {
        return mobile;
    }

    public AuthStore setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AuthStore setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AuthStore setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public AuthStore setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public AuthStore setAppToken(String appToken) {
        this.appToken = appToken;
        return this;
    }

    public AuthStore setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AuthStore setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AuthStore setSession(String session) {
        this.session = session;
        return this;
    }

    public AuthStore setToken(String token) {
        this.token = token;
        return this;
    }

    public AuthStore setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSession() {
        return session;
    }

    /** The SDK token issued by the key cloud. */
    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The app's own token, which the key cloud checks. */
    public String getAuthToken() {
        return appToken;
    }

    public String getAuthId() {
        return userId;
    }
}
