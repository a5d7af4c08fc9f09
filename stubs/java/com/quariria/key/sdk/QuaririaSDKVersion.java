/*
 * Stand-in for the digital-key SDK vendor internal QuaririaSDKVersion, which no registry serves: called members only.
 */
package com.quariria.key.sdk;

public class QuaririaSDKVersion {
    public QuaririaSDKVersion() {
    }
    public Object getCommitId() {
        return null;
    }
    public Object getReleaseDate() {
        return null;
    }
    public Object getVersion() {
        return null;
    }
    public void setCommitId(String commitId) {
    }
    public void setReleaseDate(String releaseDate) {
    }
    public void setVersion(String version) {
    }
}
