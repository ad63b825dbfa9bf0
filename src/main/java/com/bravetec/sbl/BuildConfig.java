package com.bravetec.sbl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravetec.sbl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arm32_64";
  public static final int VERSION_CODE = 766;
  public static final String VERSION_NAME = "6.5.3.1114";
}
