package com.ds.info;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ds.info";
  public static final String BUILD_TYPE = "release";
}
