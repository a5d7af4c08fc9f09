package com.ds.plate;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ds.plate";
  public static final String BUILD_TYPE = "release";
}
