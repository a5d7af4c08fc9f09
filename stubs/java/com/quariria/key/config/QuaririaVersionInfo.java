/*
 * Stand-in for the digital-key SDK vendor internal QuaririaVersionInfo, which no registry serves: called members only.
 */
package com.quariria.key.config;

public class QuaririaVersionInfo {
    private static final QuaririaVersionInfo INSTANCE = new QuaririaVersionInfo();
    public QuaririaVersionInfo() {
    }
    public static QuaririaVersionInfo getInstance() {
        return INSTANCE;
    }
    public void setServerVersion() {
    }
}
