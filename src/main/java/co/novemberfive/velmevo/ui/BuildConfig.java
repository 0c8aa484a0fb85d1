package co.novemberfive.velmevo.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "co.novemberfive.velmevo.ui";

  public static final String BUILD_TYPE = "release";
}
