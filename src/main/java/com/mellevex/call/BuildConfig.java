package com.mellevex.call;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.mellevex.call.dev";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "dev";

  public static final int VERSION_CODE = 1000;

  public static final String VERSION_NAME = "1.0.1000";

  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String MAIN_URL = "http://api.sample-host.example/";

  public static final int IM_APP_ID = 0;

  public static final String TYPE = "visitor";
}
