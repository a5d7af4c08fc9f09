/*
 * Stand-in for the digital-key SDK vendor internal AuthStore, which no registry serves: called members only.
 */
package com.quariria.key.cache;

import android.content.Context;

public class AuthStore {
    public AuthStore() {
    }
    public Object getAppId() {
        return null;
    }
    public Object getAuthId() {
        return null;
    }
    public Object getAuthToken() {
        return null;
    }
    public Object getBaseUrl() {
        return null;
    }
    public Object getDeviceId() {
        return null;
    }
    public static AuthStore getInstance() {
        return null;
    }
    public Object getMobile() {
        return null;
    }
    public Object getToken() {
        return null;
    }
    public Object getUserId() {
        return null;
    }
    public Object record(Context p0) {
        return null;
    }
    public void setTimestamp(int p0) {
    }
    public void setToken(String p0) {
    }
}
