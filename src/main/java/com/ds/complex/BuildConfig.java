package com.ds.complex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ds.complex";
  public static final String BUILD_TYPE = "release";
}
