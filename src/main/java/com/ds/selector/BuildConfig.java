package com.ds.selector;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.ds.selector";
  public static final String buildType = "release";
}
