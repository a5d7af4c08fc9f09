package com.ds.lib.permission;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ds.lib.permission";
  public static final String BUILD_TYPE = "release";
}
