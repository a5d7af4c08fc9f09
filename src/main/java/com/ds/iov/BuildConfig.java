package com.ds.iov;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ds.iov";
  public static final String BUILD_TYPE = "release";
}
