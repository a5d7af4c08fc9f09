package com.ds.http.common;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ds.http.common";
    public static final String BUILD_TYPE = "release";
}
