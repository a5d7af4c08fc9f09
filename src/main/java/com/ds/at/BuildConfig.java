package com.ds.at;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ds.at";
  public static final String BUILD_TYPE = "release";
}
