package com.an.analytics.sn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.an.analytics.sn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "major";
  public static final int VERSION_CODE = 86;
  public static final String VERSION_NAME = "1.0.86";
  public static final boolean LOG_CONFIG_ENABLE = false;
}
