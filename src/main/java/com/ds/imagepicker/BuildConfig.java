package com.ds.imagepicker;

/** Auto-generated: do not modify. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ds.imagepicker";
    public static final String BUILD_TYPE = "release";
}
