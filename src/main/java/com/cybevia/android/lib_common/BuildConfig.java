package com.cybevia.android.lib_common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cybevia.android.lib_common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.1.6";
  @Deprecated
  public static final String APPLICATION_ID = "com.cybevia.android.lib_common";
  public static final String JD_APP_KEY = "YOUR_JD_APP_KEY";
  public static final String JD_KEY_SECRET = "YOUR_JD_KEY_SECRET";
  public static final boolean LEO_DEBUG = false;
}
