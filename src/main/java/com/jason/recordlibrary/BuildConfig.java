package com.jason.recordlibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jason.recordlibrary";
  public static final String BUILD_TYPE = "release";
}
